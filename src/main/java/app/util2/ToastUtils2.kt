/*
 * Shows short messages in a toast whose view is replaced by the R.layout.X9 layout, with the
 * message placed in its KE text view. Null or empty text shows nothing, and a null context falls
 * back to AppContext. showToast centres the toast, clears the text view's compound drawables and
 * sets fixed padding. showToastWithState instead takes a duration and gravity and marks the text
 * as selected when the message reports success.
 */
package app.util2

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.util.dpToPx
import com.dorromex.weather.R
import app.AppContext

// 自定义 Toast
fun String?.showToast(context: Context? = null) {
    if (this.isNullOrEmpty()) return
    // The text given to makeText is not what appears, because the custom view set below replaces
    // the toast's view and its own text view receives the message.
    val toast = Toast.makeText(if (context == null) AppContext.getContext() else context, this, Toast.LENGTH_SHORT)
    toast.setGravity(Gravity.CENTER, 0, 0) // 或你想要的位置
    val view = View.inflate(if (context == null) AppContext.getContext() else context, R.layout.X9, null)
    val tvToast = view.findViewById<TextView>(R.id.KE)
    tvToast?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    (view.findViewById(R.id.KE) as TextView?)?.text = this
    (view.findViewById(R.id.KE) as TextView?)?.setPadding(18.dpToPx().toInt(),16.dpToPx().toInt(),18.dpToPx().toInt(),16.dpToPx().toInt())
    toast.view = view
    toast.show()
}

fun String?.showToastWithState(context: Context? = null, isSeccess: Boolean=true,duration: Int=Toast.LENGTH_SHORT,gravity: Int=Gravity.CENTER) {
    if (this.isNullOrEmpty()) return
    val toast = Toast.makeText(if (context == null) AppContext.getContext() else context, this, duration)
    toast.setGravity(gravity, 0, 0)
    val view = View.inflate(if (context == null) AppContext.getContext() else context, R.layout.X9, null)
    (view.findViewById(R.id.KE) as TextView?)?.text = this
    (view.findViewById(R.id.KE) as TextView?)?.isSelected = isSeccess// 是否选中状态
    toast.view = view
    toast.show()
}

object ToastUtils2 {
    @JvmStatic
    fun showToast(msg: String?, context: Context?) = msg.showToast(context)

    /**
     * This variant passes no context, so the application context from AppContext is used.
     */
    @JvmStatic
    fun showToastText(msg: String?) = msg.showToast()

    @JvmStatic
    fun showToastWithState(msg: String?, context: Context?) = msg.showToastWithState(context)
}
