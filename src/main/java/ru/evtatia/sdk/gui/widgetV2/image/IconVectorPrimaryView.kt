package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

/**
 * A vector glyph on a round plate of the accent colour.
 */
class IconVectorPrimaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractIconImageView(context, attrs, defStyleAttr) {

    /**
     * No image tint is set here, unlike the fade views, which tint the glyph with the accent.
     */
    init {
        setCircleBackground(context.getThemedColor(R.attr.colorAccent), R.dimen.icon_vector_padding)
    }
}
