/*
 * Extension functions that load an image path into a nullable ImageView through Glide, returning
 * at once when the view is null. Every loader builds the same request: full disk caching, a
 * tenth-size thumbnail, the given drawable as both placeholder and error image, and a TIMEOUT_MS
 * timeout. The two rounded variants add a RoundedCorners transform whose radius is converted from
 * dp to pixels.
 */
package app.util2

import android.content.Context
import android.widget.ImageView
import app.util.dpToPx
import com.dorromex.weather.R
import app.AppContext
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Timeout in milliseconds passed to every Glide request below.
 */
const val TIMEOUT_MS: Int = 3000

fun ImageView?.loadRoundedImage(
    mContext: Context,
    path: Any?,
    errorImageView: Int,
    radius: Float? = null
) {
    if (this == null) return
    // A null path is loaded as an empty string, and a null radius falls back to 8, which dpToPx
    // converts to pixels before toInt truncates it.
    Glide.with(mContext).load(path ?: "").dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(errorImageView).thumbnail(0.1f)
        .error(errorImageView).timeout(TIMEOUT_MS)
        .transform(RoundedCorners((radius ?: 8f).dpToPx().toInt())).into(this)
}

fun ImageView?.loadRounded(path: String?, errorImageView: Int, radius: Float = 8f) {
    if (this == null) return
    // This loader is bound to the AppContext context rather than a caller's context, so the
    // request does not follow a screen's lifecycle.
    Glide.with(AppContext.getContext()).load(path ?: "").transform(RoundedCorners(radius.dpToPx().toInt())).dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(errorImageView).thumbnail(0.1f).error(errorImageView).timeout(TIMEOUT_MS).into(this)
}

fun ImageView?.loadImage(path: String?, errorImageView: Int = R.drawable.A4) {
    if (this == null) return
    Glide.with(AppContext.getContext()).load(path ?: "").dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(errorImageView)
        .thumbnail(0.1f).error(errorImageView).timeout(TIMEOUT_MS).into(this)
}

fun ImageView?.loadBitmap(path: String?, errorImageView: Int = R.drawable.A4) {
    if (this == null) return
    // asBitmap decodes the result as a single Bitmap, so an animated source shows one frame.
    Glide.with(AppContext.getContext()).asBitmap().load(path ?: "").diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(errorImageView)
        .thumbnail(0.1f).error(errorImageView).timeout(TIMEOUT_MS).into(this)
}

fun ImageView?.clear(){
}
