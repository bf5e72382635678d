/*
 * Static helpers that load a URL into an ImageView through the shared Picasso instance, always
 * replacing spaces with %20 before the request is built. Most variants make a first attempt with
 * NetworkPolicy.OFFLINE, so only Picasso's cache can answer it. Their error callback then issues
 * the request again without that policy, which lets Picasso go to the network. A null or empty URL
 * is handled before Picasso is called: most overloads show the default resource, while the
 * two-argument loadImage leaves the view untouched. loadImageWithThumbnail chains two loads, first
 * the thumbnail and then the full image into the same view.
 */
package com.alsarix.app.utility;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alsarix.app.app.G;
import com.alsarix.app.app.Logger;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * Holds no state; everything goes through Picasso.get(), so the memory cache is shared by every
 * caller. A new into() on an ImageView replaces any request still pending for that view.
 */
public class ImageHelper {

    /// Load images with RGB_565 format with SCALE_CENTER_CROP

    public static void loadImage(final String url, final ImageView imgView) {
        // There is no default image here, so an empty URL keeps whatever the view already shows.
        if (url == null || url.isEmpty()) return;
        // fit() waits for the view's measured size and centerCrop fills it. RGB_565 stores 2 bytes
        // per pixel with no alpha, against 4 for ARGB_8888.
        Picasso.get()
                .load(url.replace(" ", "%20"))
                .config(Bitmap.Config.RGB_565)
                .fit()
                .centerCrop()
                .networkPolicy(NetworkPolicy.OFFLINE)

                .into(imgView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        // The retry is the same request without the offline policy, so it may
                        // fetch from the network. It has no callback and no error drawable.
                        Picasso.get()
                                .load(url.replace(" ", "%20"))
                                .fit()
                                .centerCrop()
                                .config(Bitmap.Config.RGB_565)
                                .into(imgView);

                    }
                });
    }

    /**
     * Removes the url from Picasso's memory cache only, under the same %20 replacement used when
     * loading. A null url does nothing.
     */
    public static void invalidateImage(String url) {
        Picasso.get().invalidate(url == null ? null : url.replace(" ", "%20"));
    }

    /**
     * A Target receives the bitmap instead of the view, so FIT_CENTER is applied only when a real
     * bitmap arrives. The placeholder and error drawables keep the view's current scale type.
     */
    public static void loadImageCenterInside(final String url, final ImageView imgView, final int imgDefault) {
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imgView.setImageBitmap(bitmap);
                imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // errorDrawable is the imgDefault resource registered through error() below, and
                // placeholderDrawable is the one from placeholder().
                imgView.setImageDrawable(errorDrawable);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                imgView.setImageDrawable(placeHolderDrawable);
            }
        };

        // This variant makes a single attempt, with no offline policy and no fit or resize, so the
        // bitmap is decoded at its full size.
        if (url != null && !url.isEmpty())
            Picasso.get()
                    .load(url.replace(" ", "%20"))
                    .placeholder(imgDefault)
                    .error(imgDefault)
                    .config(Bitmap.Config.RGB_565)
                    .into(target);
        else
            imgView.setImageResource(imgDefault);
    }

    public static void loadImageWithFixedSize(final String url, final ImageView imgView, final int imgDefault,
                                              final int width, final int height) {
        if (url == null || url.isEmpty()) {
            imgView.setImageResource(imgDefault);
            return;
        }

        // onlyScaleDown stops a small source from being enlarged to width x height. For example, a
        // 2000x1000 source with 400x400 requested: the central 1000x1000 region is scaled by 0.4,
        // giving 400x400.
        Picasso.get()
                .load(url.replace(" ", "%20"))
                .placeholder(imgDefault)
                .error(imgDefault)
                .resize(width, height)
                .onlyScaleDown()
                .centerCrop()
                .config(Bitmap.Config.RGB_565)
                .networkPolicy(NetworkPolicy.OFFLINE)

                .into(imgView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        // The retry keeps the same size, crop and defaults and only drops the
                        // offline restriction.
                        Picasso.get()
                                .load(url.replace(" ", "%20"))
                                .placeholder(imgDefault)
                                .error(imgDefault)
                                .resize(width, height)
                                .onlyScaleDown()
                                .centerCrop()
                                .config(Bitmap.Config.RGB_565)
                                .into(imgView);
                    }
                });

    }

    /**
     * Unlike the other variants, the first attempt here has no network policy, so it already
     * follows Picasso's usual cache-then-network path. The error path logs the exception and then
     * repeats the same request.
     */
    public static void loadImage(final String finalUrl, final ImageView imgView, final int imgDefault) {
        if (finalUrl == null || finalUrl.isEmpty()) {
            imgView.setImageResource(imgDefault);
            return;

        }

        Picasso.get()
                .load(finalUrl.replace(" ", "%20"))
                .placeholder(imgDefault)
                .error(imgDefault)
                .fit()
                .centerCrop()
                .config(Bitmap.Config.RGB_565)


                .into(imgView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        // Writes the failure of the first attempt through Logger before the second
                        // attempt starts.
                        Logger.Log("LOG: " + e.toString());
                        Picasso.get()
                                .load(finalUrl.replace(" ", "%20"))
                                .placeholder(imgDefault)
                                .error(imgDefault)
                                .fit()
                                .centerCrop()
                                .config(Bitmap.Config.RGB_565)


                                .into(imgView);
                    }
                });

    }

    /**
     * The first, cache-only attempt has no fit or centerCrop, so the bitmap keeps its decoded size
     * and the view's own scale type applies. Only the network retry adds fit and centerCrop.
     */
    public static void loadImagePost(final String url, final ImageView imgView, final int imgDefault) {
        if (url == null || url.isEmpty()) {
            imgView.setImageResource(imgDefault);
            return;

        }

        Picasso.get()
                .load(url.replace(" ", "%20"))
                .placeholder(imgDefault)
                .error(imgDefault)

                .config(Bitmap.Config.RGB_565)
                .networkPolicy(NetworkPolicy.OFFLINE)

                .into(imgView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get()
                                .load(url.replace(" ", "%20"))
                                .placeholder(imgDefault)
                                .error(imgDefault)
                                .fit()
                                .centerCrop()
                                .config(Bitmap.Config.RGB_565)
                                .into(imgView);
                    }
                });

    }

    /**
     * No placeholder on either attempt, so whatever the view already shows stays until this image
     * replaces it.
     */
    public static void loadImageWithoutPlaceholder(final String url, final ImageView imgView, final int imgDefault) {
        if (url == null || url.isEmpty()) {
            imgView.setImageResource(imgDefault);
            return;
        }

        // The first attempt is cache-only. If both attempts fail, imgDefault is shown through
        // error().
        Picasso.get().load(url.replace(" ", "%20"))
                .error(imgDefault)
                .fit()
                .centerCrop()
                .config(Bitmap.Config.RGB_565)
                .networkPolicy(NetworkPolicy.OFFLINE)

                .into(imgView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        // noPlaceholder() is stated explicitly on the network retry, and
                        // error(imgDefault) remains the final fallback.
                        Picasso.get().load(url.replace(" ", "%20"))
                                .noPlaceholder()
                                .error(imgDefault)
                                .fit()
                                .centerCrop()
                                .config(Bitmap.Config.RGB_565)
                                .into(imgView);
                    }
                });

    }

    /**
     * An empty thumbnail URL falls back to the three-argument loadImage with the full URL.
     * Otherwise the thumbnail is tried from cache only, with no network retry. Whether it succeeds
     * or fails, the full URL is then loaded by loadImageWithoutPlaceholder. If url is empty at
     * that point, imgDefault replaces the thumbnail.
     */
    public static void loadImageWithThumbnail(final String thumbnailUrl, final String url, final ImageView imgView, final int imgDefault) {
        if (thumbnailUrl == null || thumbnailUrl.isEmpty())
            loadImage(url, imgView, imgDefault);
        else
            Picasso.get().load(thumbnailUrl.replace(" ", "%20"))
                    .placeholder(imgDefault)
                    .error(imgDefault)
                    .fit()
                    .centerCrop()
                    .config(Bitmap.Config.RGB_565)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(imgView, new Callback() {
                        @Override
                        public void onError(Exception e) {
                            loadImageWithoutPlaceholder(url, imgView, imgDefault);
                        }

                        @Override
                        public void onSuccess() {
                            // Runs only after the thumbnail is in the view, so the full image is
                            // drawn over it.
                            loadImageWithoutPlaceholder(url, imgView, imgDefault);
                        }
                    });

    }

    /**
     * This variant sets no placeholder, error drawable, fit or crop, so the view's scale type
     * decides the layout. The listener may be null, and it is called once by whichever of the two
     * attempts succeeds.
     */
    public static void loadImage(ImageView imageView, String url, int imgDefault
            , OnSuccessPicasso onSuccessPicasso) {
        if (url == null || url.isEmpty()) {
            imageView.setImageDrawable(G.resources.getDrawable(imgDefault));
            return;
        }
        Picasso.get()
                .load(url.replace(" ", "%20"))
                .config(Bitmap.Config.RGB_565)
                .networkPolicy(NetworkPolicy.OFFLINE)

                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        if (onSuccessPicasso != null)
                            onSuccessPicasso.onSuccess();
                    }

                    @Override
                    public void onError(Exception e) {
                        // The network retry has its own callback, so success here still reaches
                        // the listener.
                        Picasso.get()
                                .load(url.replace(" ", "%20"))
                                .config(Bitmap.Config.RGB_565)
                                .into(imageView, new Callback() {
                                    @Override
                                    public void onSuccess() {
                                        if (onSuccessPicasso != null)
                                            onSuccessPicasso.onSuccess();
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        // Both attempts have failed, so the default comes from
                                        // G.resources rather than from Picasso's error().
                                        imageView.setImageDrawable(G.resources.getDrawable(imgDefault));
                                    }
                                });
                    }
                });



    }

    /**
     * Builds the same request chain as loadImageWithFixedSize: a cache-only attempt resized with
     * onlyScaleDown and centerCrop, then a network retry with the same settings.
     */
    public static void loadImage(final String url, final ImageView imgView, final int imgDefault,
                                 final int width, final int height) {
        if (url == null || url.isEmpty()) {
            imgView.setImageResource(imgDefault);
            return;
        }

        Picasso.get()
                .load(url.replace(" ", "%20"))
                .placeholder(imgDefault)
                .error(imgDefault)
                .resize(width, height)
                .onlyScaleDown()
                .centerCrop()
                .config(Bitmap.Config.RGB_565)
                .networkPolicy(NetworkPolicy.OFFLINE)

                .into(imgView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception e) {
                        Picasso.get()
                                .load(url.replace(" ", "%20"))
                                .placeholder(imgDefault)
                                .error(imgDefault)
                                .resize(width, height)
                                .onlyScaleDown()
                                .centerCrop()
                                .config(Bitmap.Config.RGB_565)
                                .into(imgView);
                    }
                });

    }

    /**
     * Callback for the loadImage overload that takes a listener; it is invoked only on a
     * successful load.
     */
    public interface OnSuccessPicasso {
        void onSuccess();
    }
}
