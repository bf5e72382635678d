/*
 * Robolectric tests for three helpers: loading an image into an ImageView from a file URI, an HTTP
 * URL, or an empty, null or missing source that falls back to a placeholder resource; a text
 * watcher that inserts thousands separators while digits are typed; and a builder for a shadowed
 * background drawable. Every view is built against G.context. Asynchronous loads are waited for
 * through LoopbackServer.await, whose supplier returns null until the expected state is reached.
 */
package com.alsarix.app.utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.alsarix.app.AppTestCase;
import com.alsarix.app.LoopbackServer;
import com.alsarix.app.app.G;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;

public class UtilityTest extends AppTestCase {

    @Test
    public void imagesLoadFromAFileOrTheNetworkAndEmptyOrMissingOnesShowTheDefault() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x3 RGB PNG; checking the 4-pixel width after loading shows the bitmap came from this
        // image and not from the placeholder.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        File file = new File(G.context.getCacheDir(), "image.png");
        Files.write(file.toPath(), png.toByteArray());

        // The same PNG bytes are served at /image.png, so the file and network paths must give
        // identical results.
        try (LoopbackServer server = new LoopbackServer(Map.of("/image.png", png.toByteArray()))) {
            for (String url : new String[]{Uri.fromFile(file).toString(), server.url("/image.png")}) {
                ImageView imageView = new ImageView(G.context);
                // A one-element array lets the lambda count success callbacks, and the count must
                // end at exactly 1.
                int[] successes = new int[1];
                ImageHelper.loadImage(imageView, url, android.R.drawable.ic_delete, () -> successes[0]++);
                LoopbackServer.await(() -> successes[0] == 1 ? url : null);
                assertEquals(url, 1, successes[0]);
                assertEquals(url, 4, ((BitmapDrawable) imageView.getDrawable()).getBitmap().getWidth());
            }
        }

        // Empty and null URLs pass no callback, and the placeholder is asserted at once without
        // waiting.
        for (String url : new String[]{"", null}) {
            ImageView imageView = new ImageView(G.context);
            ImageHelper.loadImage(imageView, url, android.R.drawable.ic_delete, null);
            assertEquals(android.R.drawable.ic_delete, shadowOf(imageView.getDrawable()).getCreatedFromResId());
        }

        ImageView imageView = new ImageView(G.context);
        // This file URI points at a file that does not exist, so the placeholder is expected
        // immediately.
        ImageHelper.loadImageCenterInside(Uri.fromFile(new File(G.context.getCacheDir(), "missing.png")).toString(),
                imageView, android.R.drawable.ic_delete);
        assertEquals(android.R.drawable.ic_delete, shadowOf(imageView.getDrawable()).getCreatedFromResId());
        // Clearing the drawable and waiting for a new one checks that the failing load's later
        // result also sets the placeholder.
        imageView.setImageDrawable(null);
        LoopbackServer.await(imageView::getDrawable);
        assertEquals(android.R.drawable.ic_delete, shadowOf(imageView.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void thousandsAreSeparatedWhileTyping() {
        EditText editText = new EditText(G.context);
        editText.addTextChangedListener(new NumberTextWatcherForThousand(editText));
        // Appending one character at a time runs the watcher after each keystroke, as typing
        // would.
        for (char c : "1234567.89".toCharArray())
            editText.append(String.valueOf(c));
        assertEquals("1,234,567.89", editText.getText().toString());
        // 12 is the length of "1,234,567.89", so the cursor sits after the last typed digit.
        assertEquals(12, editText.getSelectionStart());
        assertEquals("1234567.89", NumberTextWatcherForThousand.trimCommaOfString("1,234,567.89"));

        // A lone decimal point gains a leading zero, while a leading zero before a digit clears
        // the field entirely.
        editText.setText(".");
        assertEquals("0.", editText.getText().toString());
        editText.setText("05");
        assertEquals("", editText.getText().toString());
    }

    @Test
    public void shadowedBackgroundIsTheColourInsetByTheElevation() {
        View view = new View(G.context);
        // Pairs of gravity and expected top padding: TOP gives 24, twice the inset, while BOTTOM
        // and CENTER keep 12.
        int[][] gravities = {{Gravity.TOP, 24}, {Gravity.BOTTOM, 12}, {Gravity.CENTER, 12}};
        for (int[] gravity : gravities) {
            // With the test's display metrics an elevation of 12.7 yields insets of 12 on every
            // side, so the fraction is dropped rather than rounded.
            LayerDrawable background = (LayerDrawable) ViewUtils.generateBackgroundWithShadow(
                    view, android.R.color.white, 9f, android.R.color.black, 12.7f, gravity[0]);
            assertEquals(12, background.getLayerInsetLeft(0));
            assertEquals(12, background.getLayerInsetTop(0));
            assertEquals(12, background.getLayerInsetRight(0));
            assertEquals(12, background.getLayerInsetBottom(0));
            ShapeDrawable shape = (ShapeDrawable) background.getDrawable(0);
            assertEquals(Color.WHITE, shape.getPaint().getColor());
            Rect padding = new Rect();
            shape.getPadding(padding);
            assertEquals(new Rect(12, gravity[1], 12, 12), padding);
        }
        // Building the shadowed background also switches the view to a software layer.
        assertEquals(View.LAYER_TYPE_SOFTWARE, view.getLayerType());
    }
}
