package ru.evtatia.sdk.gui.widgetV2.image

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.gui.R

/**
 * A small icon: inset within the view, e.g. the right icon of a list row.
 */
class SmallIconImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractIconImageView(context, attrs, defStyleAttr) {

    init {
        val inset = resources.getDimensionPixelOffset(R.dimen.icon_small_padding)
        // This replaces any padding given in layout XML, because it runs after the superclass
        // constructor.
        setPadding(inset, inset, inset, inset)
    }
}
