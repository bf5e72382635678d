package com.alsarix.app.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alsarix.app.app.G;

/**
 * The TextView of the layouts, drawn in the app's typeface.
 */
public class CustomTextView extends TextView {

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(G.typeface);
    }
}
