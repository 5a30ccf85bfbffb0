/*
 * Static helpers that load images with Glide into an ImageView from a resource, a file or a URL.
 * Every helper returns without doing anything if the view is null, the source is null or empty, or
 * the view's Activity is finishing or destroyed. That last check matters because Glide.with throws
 * when given a destroyed Activity. The helpers differ only in scaling, fallback image and
 * transformation.
 */
package app.update.download;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class ImageLoader {
    /**
     * 检查Context是否有效（Activity未销毁）
     */
    private static boolean isContextAlive(Context context) {
        if (context == null) return false;

        // 检查Activity状态
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isDestroyed() && !activity.isFinishing();
        }

        // 非Activity的Context视为有效
        return true;
    }
    /**
     * 加载Drawable资源图片
     * @param imageView 目标ImageView
     * @param resId drawable资源ID
     */
    public static void loadResImage(ImageView imageView, int resId) {
        if (imageView == null) return;

        // 检查Activity状态
        if (!isContextAlive(imageView.getContext())) return;

        // The resource ID is passed unchecked, so 0 or an unknown ID is left to Glide's own
        // failure handling.
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(resId)
                .fitCenter()
                .into(imageView);
    }


    /**
     * 加载本地文件图片
     * @param imageView 目标ImageView
     * @param file 本地图片文件
     * @param defaultResId 默认图片资源ID
     */
    public static void loadFileImage(ImageView imageView, File file, int defaultResId) {
        // defaultResId is shown only when the file fails to load; nothing is shown while it loads.
        if (imageView == null || file == null) return;

        // 检查Activity状态
        if (!isContextAlive(imageView.getContext())) return;

        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(file)
                .error(defaultResId) // 设置默认图片
                .into(imageView);
    }

    /**
     * 加载网络图片
     * @param imageView 目标ImageView
     * @param url 网络图片URL
     */
    public static void loadUrlImage(ImageView imageView, String url) {
        if (imageView == null || TextUtils.isEmpty(url)) return;

        // 检查Activity状态
        if (!isContextAlive(imageView.getContext())) return;

        // fitCenter scales the image to fit inside the view while keeping its aspect ratio.
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .fitCenter()
                .into(imageView);
    }

    /**
     * 加载网络图片（带默认图片）
     * @param imageView 目标ImageView
     * @param url 网络图片URL
     * @param defaultResId 默认图片资源ID
     */
    public static void loadUrlImageWithPlaceholder(ImageView imageView, String url, int defaultResId) {
        // The default image is set through error(), so it appears only after a failed load and not
        // as a placeholder while loading; an empty URL skips the load entirely and shows nothing.
        if (imageView == null || TextUtils.isEmpty(url)) return;
        // 检查Activity状态
        if (!isContextAlive(imageView.getContext())) return;
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .error(defaultResId) // 设置默认图片
                .into(imageView);
    }

    /**
     * 加载网络图片（使用原始尺寸）
     * @param imageView 目标ImageView
     * @param url 网络图片URL
     */
    public static void loadUrlImageOriginalSize(ImageView imageView, String url) {
        if (imageView == null || TextUtils.isEmpty(url)) return;
        // 检查Activity状态
        if (!isContextAlive(imageView.getContext())) return;

        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at its source
        // dimensions instead of the view's size.
        RequestOptions options = new RequestOptions().override(
                Integer.MIN_VALUE, Integer.MIN_VALUE
        );

        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .fitCenter()
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载网络图片并应用图片变换
     * @param imageView 目标ImageView
     * @param url 网络图片URL
     * @param radius 半径
     */
    public static void loadUrlImageCircle(ImageView imageView, String url, int radius) {
        if (imageView == null || TextUtils.isEmpty(url)) return;
        // 检查Activity状态
        if (!isContextAlive(imageView.getContext())) return;

        // 创建图片变换配置
        RequestOptions options = RequestOptions
                .bitmapTransform(new RoundedCorners(radius));
        com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .fitCenter()
                .apply(options)
                .into(imageView);
    }
}
