/*
 * A tip variant that swaps in fade-style vector image views for both icons and uses its own
 * default style attribute, inheriting everything else.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeInverseView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeView

class TipMarketingDoubleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_TipMarketingView_Style
) : TipDoubleImageView(context, attrs, defStyleAttr) {

    /**
     * The left side uses the inverse fade and the right side uses the plain fade.
     */
    override fun createLeftImageView(): AbstractIconImageView = IconVectorFadeInverseView(context)

    override fun createRightImageView(): AbstractIconImageView = IconVectorFadeView(context)
}
