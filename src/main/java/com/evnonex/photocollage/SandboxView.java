package com.evnonex.photocollage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * A picture placed in a collage cell. It is drawn to fill the cell, centred, with what overflows
 * cut off; a one-finger drag moves it and a two-finger pinch scales it. After setAdVisible(true)
 * it ignores touches until setAdVisible(false).
 */
public class SandboxView extends View {
    private final Bitmap bitmap;
    private final Matrix matrix = new Matrix();
    /**
     * How far a drag has moved the picture from the centre, in pixels, and how much a pinch has
     * grown it (1 is the size that just fills the cell).
     */
    float offsetX, offsetY, scale = 1f;
    private boolean adVisible;
    private float lastX, lastY, lastSpan;

    public SandboxView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
    }

    public void setAdVisible(boolean adVisible) {
        this.adVisible = adVisible;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float fill = scale * Math.max((float) getWidth() / bitmap.getWidth(),
                (float) getHeight() / bitmap.getHeight());
        matrix.setScale(fill, fill);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * fill) / 2 + offsetX,
                (getHeight() - bitmap.getHeight() * fill) / 2 + offsetY);
        canvas.drawBitmap(bitmap, matrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adVisible) {
            // While an ad is open, a touch neither moves the picture nor reaches the cell beneath.
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is now.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(stays);
                lastY = event.getY(stays);
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    if (lastSpan > 0) {
                        scale *= span / lastSpan;
                    }
                    lastSpan = span;
                } else {
                    offsetX += event.getX() - lastX;
                    offsetY += event.getY() - lastY;
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
