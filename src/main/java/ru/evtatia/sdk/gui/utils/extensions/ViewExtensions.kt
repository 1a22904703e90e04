package ru.evtatia.sdk.gui.utils.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Gone, not invisible: a hidden view leaves no empty space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * The function form of [isVisible]; it lives in another file so the two JVM methods do not clash.
 */
fun View.setVisible(visible: Boolean) {
    // Only VISIBLE or GONE, never INVISIBLE.
    if (visible) show() else hide()
}

/**
 * Null or empty text hides the view, so an empty line takes no space.
 */
fun TextView.setTextAndVisibility(text: CharSequence?) {
    this.text = text
    // Whitespace counts as text, so " " keeps the view shown.
    setVisible(!text.isNullOrEmpty())
}

/**
 * The offset form truncates to whole pixels, e.g. 4.7 px gives 4.
 */
fun View.getDimensionPixelOffset(@DimenRes id: Int): Int = resources.getDimensionPixelOffset(id)

/**
 * Draws a ripple of the given colour over the whole view; the mask keeps it inside the view's bounds.
 */
fun FrameLayout.applyRippleEffect(@ColorInt rippleColor: Int) {
    // The white mask matters only for its shape, so the ripple covers the whole view; null content
    // leaves the view's own look unchanged.
    foreground = RippleDrawable(ColorStateList.valueOf(rippleColor), null, ColorDrawable(Color.WHITE))
}

/**
 * The compat form of [applyRippleEffect]; on every API level the kit runs on (21 and up) it is the same ripple.
 */
fun FrameLayout.applyAppCompatRippleEffect(@ColorInt rippleColor: Int) = applyRippleEffect(rippleColor)
