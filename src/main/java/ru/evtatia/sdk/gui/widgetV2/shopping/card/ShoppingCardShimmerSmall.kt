/*
 * Inflates the small shimmer layout into the small card base, tints it with the theme's card
 * color, and keeps the card square by measuring its height from the width spec.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

/**
 * Small shopping card shimmer
 */
class ShoppingCardShimmerSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_shopping_card_shimmer_small, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
    }

    // Square card: height follows the width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is ignored: for example, a width spec of exactly 120 px is also
        // passed as the height spec, so the card measures 120 by 120 whatever height the parent
        // offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
