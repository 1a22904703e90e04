/*
 * Builds a card-style tip with a message and two icon containers, and reads its settings from XML.
 * Construction runs in a fixed order: the layout is inflated, the onViewInflated hook runs, then
 * init reads the ym_TipView attributes through obtainAttrs and maxLines from the TextInputView
 * attributes. The message view and icon containers are looked up lazily in the inflated layout, so
 * they are only safe to touch after inflate has run. Background and ripple colors are applied
 * together to the card by one private helper.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.widget.BaseCardView
import ru.evtatia.sdk.gui.widget.text.TextBodyView

/**
 * A view that is able to show a tip [message] with left and right icons.
 *
 * @property isEnabled Supports managing a is view enabled state.
 * @property message Supports managing a tip view message.
 * @property background Background color of the view.
 * @property messageAppearance Supports managing a tip view message appearance.
 * @see obtainAttrs for attributes that are managed from XML.
 */
abstract class AbstractTipDoubleImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseCardView(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, which must come after inflate has added the layout to this view.
     */
    private val messageView: TextBodyView by lazy { findViewById<TextBodyView>(R.id.message) }

    protected val leftIconContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.left_icon_container)
    }

    protected val rightIconContainer: FrameLayout by lazy {
        findViewById<FrameLayout>(R.id.right_icon_container)
    }

    /**
     * Kotlin property initializers do not run the setter, so during construction the card color
     * comes from obtainAttrs instead.
     */
    var background: Int = context.getThemedColor(R.attr.colorCardTint)
        set(value) {
            field = value

            // The ripple always falls back to the default ripple color here, even if XML gave a
            // different one.
            setBackgroundColor(value, ContextCompat.getColor(context, R.color.color_ripple))
        }

    /**
     * A value of 0 leaves the current text appearance untouched.
     */
    var messageAppearance: Int = R.style.Text_Body_Medium
        set(value) {
            if (value != 0) {
                TextViewCompat.setTextAppearance(messageView, value)
            }
        }

    init {
        // Subclasses need the children in place before onViewInflated and attribute reading run.
        inflate()

        onViewInflated()

        init(attrs, defStyleAttr)
    }

    /**
     * @see obtainAttrs to set message from xml.
     */
    var message: CharSequence?
        get() = messageView.text
        set(value) {
            messageView.text = value
        }

    protected open fun inflate() {
        View.inflate(context, R.layout.ym_tip_double_icon, this)
    }

    protected open fun init(attrs: AttributeSet?, defStyleAttr: Int) {
        // The TypedArray is recycled once obtainAttrs returns, so overrides must read every value
        // inside that call.
        context.theme.obtainStyledAttributes(attrs, R.styleable.ym_TipView, defStyleAttr, 0).apply {
            obtainAttrs(this)

            recycle()
        }

        context.theme.obtainStyledAttributes(attrs, R.styleable.TextInputView, defStyleAttr, 0).apply {
            // Without android:maxLines the message has no line limit, because the default is
            // Integer.MAX_VALUE.
            messageView.maxLines = getInt(R.styleable.TextInputView_android_maxLines, Integer.MAX_VALUE)

            recycle()
        }
    }

    protected open fun obtainAttrs(a: TypedArray) = with(a) {
        setBackgroundColor(
                getColor(R.styleable.ym_TipView_ym_tip_background_color, context.getThemedColor(R.attr.colorCardTint)),
                getColor(R.styleable.ym_TipView_ym_tip_background_ripple_color, ContextCompat.getColor(context, R.color.color_ripple))
        )

        // If the attribute is missing this is 0, so the setter keeps the layout's own appearance.
        messageAppearance = getResourceId(R.styleable.ym_TipView_ym_tip_message_text_appearance, 0)

        // A missing attribute gives null, which clears the message.
        message = getString(R.styleable.ym_TipView_ym_tip_message)

        // The tip is enabled unless XML says otherwise, and this goes through the setEnabled
        // override.
        isEnabled = getBoolean(R.styleable.ym_TipView_ym_tip_enabled, true)
    }

    fun setRightIconClickListener(listener: () -> Unit) {
        rightIconContainer.setOnClickListener { listener() }
    }

    fun setLeftIconClickListener(listener: () -> Unit) {
        leftIconContainer.setOnClickListener { listener() }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Passes the state on to the message view so its state-dependent styling matches the card.
        messageView.isEnabled = enabled
    }

    private fun setBackgroundColor(bg: Int, ripple: Int) {
        setCardBackgroundColor(bg)

        applyRippleEffect(ripple)
    }

    protected open fun onViewInflated() = Unit
}
