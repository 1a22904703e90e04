/*
 * Crops its picture to a circle. The image fills the view by centre-crop, and an oval outline the
 * size of the view clips what is drawn.
 */
package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

/**
 * A picture cropped to a circle, e.g. an avatar.
 */
class IconImageRoundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractIconImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ScaleType.CENTER_CROP
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The oval is taken from the view's width and height, so a non-square view is
                // cropped to an ellipse.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Without this the outline is not used to crop the view's drawing.
        clipToOutline = true
    }
}
