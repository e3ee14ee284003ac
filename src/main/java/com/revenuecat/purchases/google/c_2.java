package com.revenuecat.purchases.google;

import android.graphics.Rect;

import com.bravelor.app.albumDetail.AlbumTutorial3;
import com.bravelor.app.custom.NkShowView;

/**
 * R8's group of the app's delayed lambdas, placed in this package by R8: kind 1 cuts the third
 * album tutorial's highlight around the rectangle it explains (shape 3, the rounded rectangle).
 */
public final class c_2 implements Runnable {
    public final Object target;
    public final Rect rect;
    public final int kind;

    public c_2(Object target, Rect rect, int kind) {
        this.target = target;
        this.rect = rect;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                NkShowView highlight = ((AlbumTutorial3) target).getBinding().nkView;
                highlight.cutoutRect = rect;
                highlight.shapeType = 3;
                highlight.invalidate();
                return;
            }
        }
    }
}
