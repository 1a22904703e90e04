/*
 * Inflates the medium shimmer layout into the shared medium card base and tints the card with the
 * theme's card color; it has no properties or state of its own.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor

/**
 * Medium shopping card shimmer
 */
class ShoppingCardShimmerMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseMedium(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_shopping_card_shimmer_medium, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
    }
}
