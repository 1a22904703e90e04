package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.widget.BaseCardView

/**
 * Base of the small shopping card and its shimmer; each inflates its own content and keeps itself
 * square in onMeasure.
 */
abstract class ShoppingCardBaseSmall(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseCardView(context, attrs, defStyleAttr)
