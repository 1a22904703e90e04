package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat

/**
 * Base of the kit's icon views: an image that may carry a badge (bottom-end corner) and a notify
 * badge (top-end corner), and whose image may be tinted.
 */
abstract class AbstractIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var badgeDrawable: Drawable? = null
    private var notifyBadgeDrawable: Drawable? = null

    init {
        // The image is shown whole; a subclass that crops says so in its own init.
        scaleType = ScaleType.CENTER_INSIDE
    }

    /**
     * The shown image. Callers also use the function form [setImage]; the setter has its own JVM
     * name so that the two do not clash.
     */
    var image: Drawable?
        get() = drawable
        @JvmName("setImageValue")
        set(value) = setImage(value)

    fun setImage(image: Drawable?) {
        setImageDrawable(image)
    }

    fun setBadge(badge: Drawable?) {
        badgeDrawable = badge
        // A redraw is needed because badges are drawn in onDraw, not held by the image.
        invalidate()
    }

    fun setNotifyBadge(badge: Drawable?) {
        notifyBadgeDrawable = badge
        invalidate()
    }

    /**
     * Null removes the tint.
     */
    fun setImageTintColor(tint: ColorStateList?) {
        ImageViewCompat.setImageTintList(this, tint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Badges are drawn after the image so they sit on top; the notify badge comes last, over
        // the other where they overlap.
        badgeDrawable?.let { drawInCorner(canvas, it, top = false) }
        notifyBadgeDrawable?.let { drawInCorner(canvas, it, top = true) }
    }

    /**
     * A badge keeps its intrinsic size; one without it takes a third of the view.
     */
    private fun drawInCorner(canvas: Canvas, badge: Drawable, top: Boolean) {
        // E.g. a 48 px view with a badge of no intrinsic size gets a 16 px badge; integer division
        // rounds down.
        val badgeWidth = badge.intrinsicWidth.takeIf { it > 0 } ?: (width / BADGE_FRACTION)
        val badgeHeight = badge.intrinsicHeight.takeIf { it > 0 } ?: (height / BADGE_FRACTION)
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        // The end corner is the left one in right-to-left layouts, the right one otherwise.
        val left = if (rtl) 0 else width - badgeWidth
        val topEdge = if (top) 0 else height - badgeHeight
        // Bounds are set on each draw, so a change of size or direction needs no extra step.
        badge.setBounds(left, topEdge, left + badgeWidth, topEdge + badgeHeight)
        badge.draw(canvas)
    }

    /**
     * For the vector icons drawn on a round coloured plate: the glyph is inset by [padding].
     */
    protected fun setCircleBackground(@ColorInt color: Int, @DimenRes padding: Int) {
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
        val inset = resources.getDimensionPixelOffset(padding)
        // The same inset goes on all sides, replacing any padding set before.
        setPadding(inset, inset, inset, inset)
    }

    private companion object {
        const val BADGE_FRACTION = 3
    }
}
