/*
 * Sets up the large faded icon: a round plate in the theme's fade tint, inset by the large
 * padding, with an accent-tinted glyph.
 */
package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

/**
 * The large variant of IconVectorFadeView: the same plate, a wider inset.
 */
class IconVectorFadeLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractIconImageView(context, attrs, defStyleAttr) {

    init {
        // Only the inset dimension differs from IconVectorFadeView; the plate's size comes from
        // the layout.
        setCircleBackground(context.getThemedColor(R.attr.colorFadeTint), R.dimen.icon_vector_padding_large)
        setImageTintColor(ColorStateList.valueOf(context.getThemedColor(R.attr.colorAccent)))
    }
}
