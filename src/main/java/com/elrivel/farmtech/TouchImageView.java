/*
 * Makes a pinch zoom the image. Every touch goes to a ScaleGestureDetector, and each scale step
 * multiplies the current image matrix about the fingers' midpoint. The view is then switched to
 * matrix scaling, so it draws with that matrix.
 */
package com.elrivel.farmtech;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView whose image zooms with a pinch, about the point between the fingers.
 */
public class TouchImageView extends AppCompatImageView {
    private final ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Starts from the matrix the image is drawn with, so the first pinch does not jump.
                Matrix matrix = new Matrix(getImageMatrix());
                // postScale builds on the existing matrix, so zoom accumulates: step factors 1.5
                // then 1.2 give 1.8 overall.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setScaleType(ScaleType.MATRIX);
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true claims every event, so the view gets the whole gesture; super is never
        // called, so no click handling runs.
        return true;
    }
}
