/*
 * Builds a medium shopping card by inflating its layout into the medium card base, then maps each
 * public property onto child views found by id. Most setters store the backing field first and
 * then push the value to a view, so the getters return the last value set; isBookmarkEnabled has
 * no field and reads the bookmark view's enabled flag instead. The image and isLink setters both
 * change the photo view and the placeholder view, so whichever runs last decides what is visible.
 * The init block inflates the layout before reading styled attributes, because the setters that
 * obtainAttrs calls look up child views that exist only after inflation.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.applyAppCompatRippleEffect
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.hide
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widget.text.TextCaption2View
import ru.evtatia.sdk.gui.widgetV2.sticker.StickerView

/**
 * Medium shopping card
 */
class ShoppingCardMedium @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShoppingCardBaseMedium(context, attrs, defStyleAttr) {

    /**
     * Each child getter runs findViewById on every access instead of caching the view, so these
     * getters only work once init has inflated the layout.
     */
    private val photoImageView: AppCompatImageView
        get() = findViewById(R.id.photoImageView)

    private val photoPlaceholderImageView: AppCompatImageView
        get() = findViewById(R.id.photoPlaceholderImageView)

    private val bookmarkImageView: AppCompatImageView
        get() = findViewById(R.id.bookmarkImageView)

    private val offerStickerView: StickerView
        get() = findViewById(R.id.offerStickerView)

    private val creditStickerView: StickerView
        get() = findViewById(R.id.creditStickerView)

    private val percentStickerView: StickerView
        get() = findViewById(R.id.percentStickerView)

    private val titleTextView: TextCaption1View
        get() = findViewById(R.id.titleTextView)

    private val valueTextView: TextCaption1View
        get() = findViewById(R.id.valueTextView)

    private val advertisingTextView: TextCaption2View
        get() = findViewById(R.id.advertisingTextView)

    /**
     * Image drawable
     */
    var image: Drawable? = null
        set(value) {
            field = value
            photoImageView.setImageDrawable(field)
            // A non-null drawable shows the photo and hides the placeholder; null hides the photo
            // and puts the camera icon in the placeholder.
            if (value != null) {
                photoImageView.show()
                photoPlaceholderImageView.hide()
            } else {
                photoImageView.hide()
                photoPlaceholderImageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        photoPlaceholderImageView.context,
                        R.drawable.ic_camera_l
                    )
                )
                photoPlaceholderImageView.show()
            }
        }

    /**
     * Title
     */
    var title: String? = null
        set(value) {
            field = value
            titleTextView.text = value
        }

    /**
     * Value
     */
    var value: String? = null
        set(value) {
            field = value
            valueTextView.text = value
        }

    /**
     * Offer sticker visibility state
     */
    var isOfferVisible = false
        set(value) {
            field = value
            if (value) offerStickerView.show() else offerStickerView.hide()
        }

    /**
     * Credit sticker visibility state
     */
    var isCreditVisible = false
        set(value) {
            field = value
            if (value) creditStickerView.show() else creditStickerView.hide()
        }

    /**
     * Percent sticker visibility state
     */
    var isPercentVisible = false
        set(value) {
            field = value
            if (value) percentStickerView.show() else percentStickerView.hide()
        }

    /**
     * Bookmark button state
     */
    var isBookmarkEnabled: Boolean
        get() = bookmarkImageView.isEnabled
        set(value) {
            // The content description is chosen before the enabled flag changes: true picks the
            // remove-from-wishlist string and false the add-to-wishlist string.
            if (value) {
                bookmarkImageView.contentDescription =
                    context.getString(R.string.shopping_card_medium_remove_from_wishlist)
            } else {
                bookmarkImageView.contentDescription =
                    context.getString(R.string.shopping_card_medium_add_to_wishlist)
            }
            bookmarkImageView.isEnabled = value
        }

    /**
     * Whether shopping card is link
     */
    var isLink: Boolean = false
        set(value) {
            field = value
            // Link mode hides the photo, gives the value text the accent color, and shows a link
            // icon in the placeholder tinted with the same accent color.
            if (value) {
                photoImageView.hide()
                valueTextView.setTextColor(context.getThemedColor(R.attr.colorAccent))

                photoPlaceholderImageView.setImageDrawable(
                    AppCompatResources.getDrawable(
                        photoPlaceholderImageView.context,
                        R.drawable.ic_link
                    )
                )
                photoPlaceholderImageView.setColorFilter(
                    photoPlaceholderImageView.context.getThemedColor(
                        R.attr.colorAccent
                    )
                )
                photoPlaceholderImageView.show()
            } else {
                // Leaving link mode shows the photo view whatever image holds; when image is null,
                // the placeholder gets the camera icon back but is not shown again here, so it
                // keeps its current visibility.
                photoImageView.show()
                valueTextView.setTextColor(ContextCompat.getColor(context, R.color.color_type_primary))

                // The accent tint from link mode is cleared so that the camera icon, or a
                // placeholder shown again later, is not drawn tinted.
                photoPlaceholderImageView.clearColorFilter()
                if (image != null) {
                    photoPlaceholderImageView.hide()
                } else {
                    photoPlaceholderImageView.setImageDrawable(
                        AppCompatResources.getDrawable(
                            photoPlaceholderImageView.context,
                            R.drawable.ic_camera_l
                        )
                    )
                }
            }
        }

    /**
     * Bookmark listener
     */
    var bookmarkListener: ((Boolean) -> Unit)? = null
        set(value) {
            // The click handler checks the captured value only for null and then calls the
            // bookmarkListener property, which holds the new value after the assignment below;
            // setting null leaves a handler that does nothing. The listener receives the current
            // isBookmarkEnabled.
            getBookmarkLayout().setOnClickListener {
                value ?: return@setOnClickListener
                bookmarkListener?.invoke(isBookmarkEnabled)
            }
            field = value
        }

    /**
     * Advertising text
     */
    var advertisingText: String? = null
        set(value) {
            field = value
            advertisingTextView.text = value
        }

    /**
     * Advertising listener
     */
    var advertisingListener: (() -> Unit)? = null
        set(value) {
            // Uses the same pattern as bookmarkListener; the text is marked clickable even when
            // the listener is set to null.
            advertisingTextView.isClickable = true
            advertisingTextView.setOnClickListener {
                value ?: return@setOnClickListener
                advertisingListener?.invoke()
            }
            field = value
        }

    /**
     * Shows the bookmark at full opacity when enabled, hides it and dims the card otherwise
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setBookmarkVisible(enabled)
        alpha = if (enabled) 1f else 0.3f
    }

    init {
        // Inflation must come first because the property setters called from obtainAttrs find
        // their child views through findViewById.
        inflate(context, R.layout.view_shopping_card_medium, this)
        setCardBackgroundColor(context.getThemedColor(R.attr.colorCardTint))
        applyAppCompatRippleEffect(ContextCompat.getColor(context, R.color.color_ripple))

        // Reads the ym_ShoppingCard attributes using defStyleAttr, with no default style resource;
        // the TypedArray is recycled immediately after obtainAttrs reads it.
        val typedArray =
            context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ym_ShoppingCard,
                defStyleAttr,
                0
            )
        obtainAttrs(typedArray)
        typedArray.recycle()
    }

    private fun obtainAttrs(a: TypedArray) {
        title = a.getString(R.styleable.ym_ShoppingCard_ym_shopping_card_title)
        value = a.getString(R.styleable.ym_ShoppingCard_ym_shopping_card_value)
        // The image setter runs even when the attribute yields null, so a card declared without an
        // image starts with the camera placeholder visible.
        image = a.getStyleableDrawable(context, R.styleable.ym_ShoppingCard_ym_shopping_card_image)
    }
}
