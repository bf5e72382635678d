/*
 * Builds a rounded-rectangle background whose paint casts a shadow in the given color. The fill is
 * inset on each side by the elevation inside a LayerDrawable, leaving room for the shadow. Gravity
 * shifts the shadow vertically.
 */
package com.alsarix.app.utility;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

public class ViewUtils {
    public static Drawable generateBackgroundWithShadow(View view, @ColorRes int backgroundColor,
                                                        float cornerRadius, @ColorRes int shadowColor, float elevation, int gravity) {
        // The elevation is truncated, so 4.7 becomes 4 pixels of inset and padding.
        int elevationInt = (int) elevation;
        int color = ContextCompat.getColor(view.getContext(), shadowColor);
        int bgcolor = ContextCompat.getColor(view.getContext(), backgroundColor);

        float r = cornerRadius;
        float[] outerRadius = {r, r, r, r, r, r, r, r};

        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShadowLayer(cornerRadius, 0.0f, 0.0f, 0);

        Rect padding = new Rect();

        padding.left = elevationInt;
        padding.right = elevationInt;

        int offsetFix = 0;

        switch (gravity) {
            case Gravity.CENTER:
                padding.top = elevationInt;
                padding.bottom = elevationInt;
                offsetFix = 0;
                break;

            case Gravity.TOP:
                padding.top = elevationInt * 2;
                padding.bottom = elevationInt;
                // Integer division truncates: elevation 12 gives -4 (shadow moved up), and
                // elevation 10 gives -3.
                offsetFix = -1 * elevationInt / 3;
                break;

            // BOTTOM
            case Gravity.BOTTOM:
            default:
                padding.top = elevationInt;
                padding.bottom = elevationInt;
                // BOTTOM and any unlisted gravity move the shadow down, for example elevation 12
                // gives 3 and elevation 10 gives 2.
                offsetFix = elevationInt / 4;
        }


        ShapeDrawable shapeDrawable = new ShapeDrawable();
        shapeDrawable.setPadding(padding);

        Paint paint = shapeDrawable.getPaint();
        paint.setColor(bgcolor);
        // The blur radius is a third of the corner radius, and only the y offset varies, by
        // gravity.
        paint.setShadowLayer(cornerRadius / 3, 0, offsetFix, color);

        // Software rendering is used so the paint's shadow layer is drawn on this non-text shape.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, shapeDrawable.getPaint());
        shapeDrawable.setShape(new RoundRectShape(outerRadius, null, null));

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shapeDrawable});
        // The inset keeps the shape away from the bounds so the shadow has space to draw.
        layerDrawable.setLayerInset(0, elevationInt, elevationInt, elevationInt, elevationInt);

        return layerDrawable;
    }

}
