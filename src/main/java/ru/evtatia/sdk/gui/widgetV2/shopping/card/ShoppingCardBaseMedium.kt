package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.util.AttributeSet
import android.view.View

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widget.BaseCardView

/**
 * Base of the medium shopping card and its shimmer. Both layouts hold a bookmarkLayout, which the
 * subclass inflates in its own init.
 */
abstract class ShoppingCardBaseMedium(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * Looked up on each call, since the layout is inflated after this constructor.
     */
    fun getBookmarkLayout(): View = findViewById(R.id.bookmarkLayout)

    /**
     * Throws if called before the subclass inflates its layout, because the lookup then finds no
     * bookmarkLayout.
     */
    fun setBookmarkVisible(enabled: Boolean) {
        getBookmarkLayout().setVisible(enabled)
    }
}
