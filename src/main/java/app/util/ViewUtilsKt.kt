/*
 * View extensions for click throttling and endless animations: clickProxy installs a
 * DelayedClickListener, and startRotation and startPulse each build an AnimatorSet that starts at
 * once and repeats forever.
 */
package app.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

fun View.clickProxy(delayMillis: Long = 1000, onClick: () -> Unit) {
    // With the default 1000 ms, a second tap within one second of the first is ignored because the
    // view is not clickable.
    setOnClickListener(DelayedClickListener(this, onClick, delayMillis))
}

/**
 * 视图无限旋转
 * @receiver View?
 * @param duration Long 动画时长
 */
fun View?.startRotation(duration: Long = 3000) {
    if (this != null) {
        val animator1 = ObjectAnimator.ofFloat(this@startRotation, "rotation", 0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE
        }
        AnimatorSet().apply {
            this.play(animator1)
            // The set's duration replaces the animator's own, so each 360-degree turn takes
            // duration ms, and linear timing keeps the speed even between turns.
            this.duration = duration
            this.interpolator = LinearInterpolator()
            start()
        }
    }
}

/**
 * 视图循环缩放
 * @receiver View?
 */
fun View?.startPulse() {
    this?.apply {
        AnimatorSet().apply {
            // Each cycle scales from 1.0 to 0.9 and back to 1.0 over one second, on both axes
            // together.
            this.duration = 1000
            val animator2 = ObjectAnimator.ofFloat(this@startPulse, "scaleX", 1.0f, 0.9f, 1.0f).apply {
                repeatCount = ValueAnimator.INFINITE
            }
            val animator3 = ObjectAnimator.ofFloat(this@startPulse, "scaleY", 1.0f, 0.9f, 1.0f).apply {
                repeatCount = ValueAnimator.INFINITE
            }
            playTogether(animator2, animator3)
            start()
        }
    }
}

/**
 * 禁用所有ViewGroup类型的直接子视图
 * @receiver ViewGroup
 */
fun ViewGroup.setEnable() {
    (0 until childCount).map { getChildAt(it) }.forEach { if (it is ViewGroup) it.isEnabled = false }
}
