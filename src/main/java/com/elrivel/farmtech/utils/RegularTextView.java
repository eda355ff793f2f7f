/*
 * The constructor runs after the inherited one has applied the XML attributes, so the sans-serif
 * normal typeface replaces any font the layout set.
 */
package com.elrivel.farmtech.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView in the regular (normal-weight) sans-serif typeface.
 */
public class RegularTextView extends AppCompatTextView {

    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.create("sans-serif", Typeface.NORMAL));
    }
}
