/*
 * Wraps Glide so every load goes through canLoad first and binds to the view's lifecycle through
 * Glide.with(imageView). The many alias names end in three request shapes: a URL cached on disk, a
 * resource ID, and a URL with placeholder and error drawables (also available as a Bitmap).
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.weather.R;

/**
 * Glide image loading into an ImageView, skipped for a null view or a finished Activity.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /**
     * Glide throws for a destroyed Activity, so loads into it are skipped. A Context that only
     * wraps an Activity is not an Activity instance and always passes.
     */
    private static boolean canLoad(ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }
        return true;
    }

    public static void load(ImageView imageView, String url) {
        if (!canLoad(imageView)) return;
        Glide.with(imageView).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void load(ImageView imageView, int resId) {
        if (!canLoad(imageView)) return;
        // Resource loads set no disk cache strategy and use Glide's defaults.
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void display(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void loadUrl(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url);
    }

    /**
     * Uses a fixed app drawable for both the placeholder and the error image.
     */
    public static void loadWithDefault(ImageView imageView, String url) {
        loadImage(imageView, url, R.drawable.A4);
    }

    /** Loads url, showing errorResId while loading and when it fails. */
    public static void loadImage(ImageView imageView, String url, int errorResId) {
        if (!canLoad(imageView)) return;
        // A null url is passed to Glide as an empty string.
        Glide.with(imageView).load(url == null ? "" : url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(errorResId).error(errorResId).into(imageView);
    }

    public static void loadBitmap(ImageView imageView, String url, int errorResId) {
        if (!canLoad(imageView)) return;
        // asBitmap decodes to a still Bitmap, so an animated image shows only one frame.
        Glide.with(imageView).asBitmap().load(url == null ? "" : url).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(errorResId).error(errorResId).into(imageView);
    }

    public static void loadImageResource(ImageView imageView, int resId) {
        load(imageView, resId);
    }

    public static void loadResource(ImageView imageView, int resId) {
        load(imageView, resId);
    }

    /**
     * Sets the image synchronously without Glide, so there is no Activity check and any pending
     * Glide request on the view is not cleared.
     */
    public static void setResource(ImageView imageView, int resId) {
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }
}
