/*
 * Draws a dimming overlay behind its children and erases one shape from it. dispatchDraw fills the
 * whole view with fillColor at alpha fillAlpha, then draws the chosen shape with a CLEAR paint so
 * those pixels become transparent. Only then does it draw the children, so they are not dimmed.
 * setFocusCenter moves the center, sizes the radius from the view width and requests a redraw.
 */
package com.bravelor.app.custom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import s.h_2;

// Dims the whole view and cuts out a circle, rectangle or rounded rectangle
public class NkShowView extends RelativeLayout {
    public float circleRadius;
    /**
     * Its alpha is replaced by fillAlpha when drawing, so only the RGB parts of the color matter.
     */
    public int fillColor = -16777216;
    /**
     * Ranges from 0 to 255, so 200 leaves the overlay mostly opaque.
     */
    public int fillAlpha = 200;
    public float centerX = 150.0F;
    public float centerY = 150.0F;
    public int shapeType = 1;
    public Rect cutoutRect = new Rect();

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // If either center coordinate is 0, centerX becomes the radius, since a 0 dp offset
        // converts to 0 px; centerY keeps its value.
        if (centerX == 0.0F || centerY == 0.0F) {
            float radius = this.circleRadius;
            Resources system = Resources.getSystem();
            centerX = TypedValue.applyDimension(1, 0.0F, system.getDisplayMetrics()) + radius;
        }
        RectF rectF = new RectF(0.0F, 0.0F, getWidth(), getHeight());
        // 1 is Paint.ANTI_ALIAS_FLAG, so the cut edges are smoothed.
        Paint paint = new Paint(1);
        paint.setColor(fillColor);
        paint.setAlpha(fillAlpha);
        canvas.drawRect(rectF, paint);
        paint.setColor(0);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // The value from h_2.b selects the cutout: 0 a circle, 1 cutoutRect, and 2 cutoutRect with
        // 5 dp rounded corners. Any other value leaves the overlay whole.
        int shape = h_2.b(shapeType);
        if (shape != 0) {
            if (shape != 1) {
                if (shape == 2) {
                    Resources system = Resources.getSystem();
                    float cornerRadius = TypedValue.applyDimension(1, 5.0F, system.getDisplayMetrics());
                    Rect rect = cutoutRect;
                    canvas.drawRoundRect(rect.left, rect.top, rect.right, rect.bottom, cornerRadius, cornerRadius,
                            paint);
                }
            } else {
                canvas.drawRect(cutoutRect, paint);
            }
        } else {
            canvas.drawCircle(centerX, centerY, this.circleRadius, paint);
        }
        super.dispatchDraw(canvas);
    }

    public NkShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setFocusCenter(float x, float y) {
        this.centerX = x;
        this.centerY = y;
        // The radius is a sixth of the current width, for example 100 px for a 600 px view. The
        // width is 0 before layout, so the radius is 0 then.
        circleRadius = getWidth() / 6.0F;
        shapeType = 1;
        invalidate();
    }
}
