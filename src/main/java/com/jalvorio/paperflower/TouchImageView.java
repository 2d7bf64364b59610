/*
 * Passes every touch to a ScaleGestureDetector. On the first scale step it switches to MATRIX
 * scaling, seeded from the matrix that the layout's scale type produced, and then multiplies in
 * each step's factor about the gesture's focus point.
 */
package com.jalvorio.paperflower;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image zooms with a pinch.
 */
public class TouchImageView extends ImageView {

    private final Matrix zoomMatrix = new Matrix();
    private final ScaleGestureDetector detector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                if (getScaleType() != ScaleType.MATRIX) {
                    // Zoom from the fitted image as it is drawn now.
                    zoomMatrix.set(getImageMatrix());
                    setScaleType(ScaleType.MATRIX);
                }
                float factor = gesture.getScaleFactor();
                // postScale composes, so steps of 1.5 then 1.2 give 1.8 overall, with the focus
                // point kept fixed on screen.
                zoomMatrix.postScale(factor, factor, gesture.getFocusX(), gesture.getFocusY());
                setImageMatrix(zoomMatrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        // Consumes every event, so the rest of the pointer sequence keeps arriving.
        return true;
    }
}
