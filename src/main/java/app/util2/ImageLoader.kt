package app.util2

import android.content.Context
import android.widget.ImageView
import app.util.dpToPx
import com.dorromex.weather.R
import app.AppContext
import f.h.a.q.r.d.e0

const val TIMEOUT_MS: Int = 3000

fun ImageView?.loadRoundedImage(
    mContext: Context,
    path: Any?,
    errorImageView: Int,
    radius: Float? = null
) {
    // A null view skips loading entirely, so calling on an unbound view is a no-op.
    if (this == null) return
    // A null path becomes an empty string, so the request still runs and the error image is shown
    // instead.
    f.h.a.b.C(mContext).j(path ?: "").u().t(f.h.a.q.p.j.a).y0(errorImageView).C1(0.1f)
        .z(errorImageView).K0(TIMEOUT_MS)
        .L0(e0((radius ?: 8f).dpToPx().toInt())).k1(this)
}

/**
 * Radius is in dp and converted to pixels, so 8f becomes 8 dp whatever the screen density.
 */
fun ImageView?.loadRounded(path: String?, errorImageView: Int, radius: Float = 8f) {
    if (this == null) return
    f.h.a.b.C(AppContext.getContext()).m(path ?: "").L0(e0(radius.dpToPx().toInt())).u()
        .t(f.h.a.q.p.j.a)
        .y0(errorImageView).C1(0.1f).z(errorImageView).K0(TIMEOUT_MS).k1(this)
}

fun ImageView?.loadImage(path: String?, errorImageView: Int = R.drawable.A4) {
    if (this == null) return
    f.h.a.b.C(AppContext.getContext()).m(path ?: "").u().t(f.h.a.q.p.j.a).y0(errorImageView)
        .C1(0.1f).z(errorImageView).K0(TIMEOUT_MS).k1(this)
}

fun ImageView?.loadBitmap(path: String?, errorImageView: Int = R.drawable.A4) {
    if (this == null) return
    // Unlike loadImage, this requests a bitmap before the path is set.
    f.h.a.b.C(AppContext.getContext()).t().m(path ?: "").t(f.h.a.q.p.j.a).y0(errorImageView)
        .C1(0.1f).z(errorImageView).K0(TIMEOUT_MS).k1(this)
}

fun ImageView?.clear(){
}
