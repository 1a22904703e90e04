/*
 * Creates the two icon views through overridable factory methods and puts them into the inherited
 * containers as soon as the layout is inflated. Each icon is exposed as a drawable, and a null
 * drawable hides its container. XML icons are read from the same attribute array before the base
 * attributes. The enabled state is passed on to both images.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.setVisible
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconImageView

open class TipDoubleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = R.attr.ym_TipImageView_Style
) : AbstractTipDoubleImageView(context, attrs, defStyleAttr) {

    /**
     * Assigned in onViewInflated during the base constructor. Having no initializer means this
     * subclass's own initialization does not overwrite them later.
     */
    private lateinit var leftImageView: AbstractIconImageView
    private lateinit var rightImageView: AbstractIconImageView

    var leftIcon: Drawable?
        get() = leftImageView.image
        set(value) {
            // A null icon hides its whole container, click target included.
            leftIconContainer.setVisible(value != null)

            leftImageView.image = value
        }

    var rightIcon: Drawable?
        get() = rightImageView.image
        set(value) {
            rightIconContainer.setVisible(value != null)

            rightImageView.image = value
        }

    override fun onViewInflated() {
        super.onViewInflated()

        // These factories run inside the base constructor, so overrides must not rely on state
        // that a subclass initializes later.
        leftImageView = createLeftImageView()
        rightImageView = createRightImageView()

        leftIconContainer.addView(leftImageView)
        rightIconContainer.addView(rightImageView)
    }

    override fun obtainAttrs(a: TypedArray) = with(a) {
        leftIcon = getDrawable(R.styleable.ym_TipView_ym_tip_left_icon)

        rightIcon = getDrawable(R.styleable.ym_TipView_ym_tip_right_icon)

        // Icons are set first because the base call ends by setting isEnabled, and the setEnabled
        // override here touches both image views.
        super.obtainAttrs(this)
    }

    protected open fun createLeftImageView(): AbstractIconImageView = IconImageView(context)

    protected open fun createRightImageView(): AbstractIconImageView = IconImageView(context)

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        leftImageView.isEnabled = enabled
        rightImageView.isEnabled = enabled
    }
}
