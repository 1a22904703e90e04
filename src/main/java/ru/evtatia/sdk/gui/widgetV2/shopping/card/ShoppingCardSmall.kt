/*
 * Builds a square purchase card showing a title and one picture that is either an icon or an
 * image. The constructor inflates the layout, applies the card tint and ripple, then reads styled
 * attributes, creating the icon view in code before any icon or image is assigned. The two picture
 * setters toggle visibility, so the last non-null one set is the one on screen.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getDimensionPixelOffset
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.utils.properties.TextValueProperty
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorPrimaryView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorView

/**
 * Класс, описывающий маленькую карточку покупки
 *
 * @property title текст внутри виджета, может быть размечен ([Spannable])
 * @property icon значение иконки виджета
 * @property image значение изображения виджета
 */
class ShoppingCardSmall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseSmall(context, attrs, defStyleAttr) {

    /**
     * The lambda resolves titleTextView through its getter, so it works only after init has
     * inflated the layout.
     */
    var title by TextValueProperty { titleTextView }

    /**
     * Non-null shows the icon and hides the image view; null hides only the icon view.
     */
    var icon: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                iconImageView.setImage(value)
                imageImageView.hide()
                iconImageView.show()
            } else {
                iconImageView.hide()
            }
        }

    /**
     * A non-null image hides the icon view, though the icon field keeps its value; null hides only
     * the image view.
     */
    var image: Drawable? = null
        set(value) {
            field = value
            if (value != null) {
                imageImageView.setImageDrawable(value)
                iconImageView.hide()
                imageImageView.show()
            } else {
                imageImageView.hide()
            }
        }

    private lateinit var iconImageView: AbstractIconImageView

    /**
     * Each access calls findViewById, which finds nothing before the layout is inflated.
     */
    private val root get() = findViewById<ConstraintLayout>(R.id.root)
    private val titleTextView get() = findViewById<TextView>(R.id.shopping_card_title)
    private val imageImageView get() = findViewById<ImageView>(R.id.shopping_card_image)

    init {
        inflate(context, R.layout.view_shopping_card_small, this)

        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))

        context.theme
            .obtainStyledAttributes(attrs, R.styleable.ym_ShoppingCard, defStyleAttr, 0)
            .apply {
                // Attributes are read before recycle, after which the TypedArray must not be used.
                obtainAttrs()
                recycle()
            }

    }

    // Width spec is passed for both dimensions to keep the card square
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: an exact 120 px width spec yields a 120 × 120 card, whatever height the parent
        // offers.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    private fun TypedArray.obtainAttrs() {
        // Runs first because the icon and image setters below both call into iconImageView.
        inflateIconImageView(getInt(R.styleable.ym_ShoppingCard_ym_shopping_card_icon_type, 0))
        title = getString(R.styleable.ym_ShoppingCard_ym_shopping_card_title)
        icon = getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_icon)
        image = getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_image)
    }

    private fun inflateIconImageView(iconType: Int) {
        when (iconType) {
            ShoppingCardSmallIconViewType.PRIMARY.ordinal -> {
                iconImageView = IconVectorPrimaryView(context).apply {
                    // PRIMARY icons get a color_type_inverse tint, while the VECTOR branch sets no
                    // tint here.
                    setImageTintColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.color_type_inverse)))
                }
            }
            ShoppingCardSmallIconViewType.VECTOR.ordinal -> {
                iconImageView = IconVectorView(context)
            }
        }
        // Sized image_size square with shopping_card_small_padding margins and constrained to the
        // root's bottom and end, which places it in the lower trailing corner.
        root.addView(iconImageView)
        val size = getDimensionPixelOffset(R.dimen.image_size)
        iconImageView.layoutParams = ConstraintLayout.LayoutParams(size, size).apply {
            val margin = getDimensionPixelOffset(R.dimen.shopping_card_small_padding)
            setMargins(margin, margin, margin, margin)

            bottomToBottom = root.id
            endToEnd = root.id
        }
        iconImageView.requestLayout()
    }
}
