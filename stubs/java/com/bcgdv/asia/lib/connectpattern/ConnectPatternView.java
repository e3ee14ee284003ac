package com.bcgdv.asia.lib.connectpattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Small replacement for the pattern-lock view ConnectPatternView (com.bcgdv.asia.lib.connectpattern),
 * which the registry does not serve: a 3 x 3 grid of dots, numbered 0 to 8 row by row. A stroke tells
 * the listener that it starts (a()) and, when lifted, hands it the dots it passed through in order
 * (b(pattern)). The listener keeps the names the app's callers use.
 */
public class ConnectPatternView extends View {
    /** Listener of a drawn pattern. */
    public interface b_2 {
        /** A new stroke starts. */
        void a();

        /** The stroke ended after passing through these dots. */
        void b(ArrayList<Integer> pattern);
    }

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<Integer> pattern = new ArrayList<>();
    private b_2 listener;

    public ConnectPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.GRAY);
        selectedPaint.setColor(Color.rgb(0x62, 0x00, 0xEE));
    }

    public void setOnConnectPatternListener(b_2 listener) {
        this.listener = listener;
    }

    /** The dot under (x, y), or -1 when the point lies outside every dot's cell. */
    private int dotAt(float x, float y) {
        if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight()) {
            return -1;
        }
        return (int) (y * 3 / getHeight()) * 3 + (int) (x * 3 / getWidth());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                if (listener != null) {
                    listener.a();
                }
                // fall through: the first dot is the one touched
            case MotionEvent.ACTION_MOVE:
                int dot = dotAt(event.getX(), event.getY());
                if (dot >= 0 && !pattern.contains(dot)) {
                    pattern.add(dot);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.b(new ArrayList<>(pattern));
                }
                pattern.clear();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        float radius = Math.min(cellWidth, cellHeight) / 6f;
        for (int dot = 0; dot < 9; dot++) {
            canvas.drawCircle(cellWidth * (dot % 3 + 0.5f), cellHeight * (dot / 3 + 0.5f), radius,
                    pattern.contains(dot) ? selectedPaint : dotPaint);
        }
    }
}
