/*
 * Sets up an icon on a round plate. The plate takes a fixed inverse colour and the standard inset,
 * and the glyph is tinted with the theme's accent colour.
 */
package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

/**
 * The inverse of IconVectorFadeView, for coloured backgrounds: an accent glyph on an inverse-coloured plate.
 */
class IconVectorFadeInverseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractIconImageView(context, attrs, defStyleAttr) {

    init {
        // Unlike the other fade icons, the plate colour is read from a colour resource rather than
        // a theme attribute.
        setCircleBackground(ContextCompat.getColor(context, R.color.color_type_inverse), R.dimen.icon_vector_padding)
        // A single-colour tint list gives the glyph the accent in every state.
        setImageTintColor(ColorStateList.valueOf(context.getThemedColor(R.attr.colorAccent)))
    }
}
