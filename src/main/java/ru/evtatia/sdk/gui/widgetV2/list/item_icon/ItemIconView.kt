/*
 * A simpler list row with a left image carrying a badge and a notify badge, a title, and a right
 * icon taken directly from the inflated layout. The init block inflates the layout, adds a round
 * image view to the left container, and then pushes the styled ym_ListItem attributes through the
 * public setters. Unlike the double-image row, its construction steps are fixed and private, so
 * subclasses cannot replace the layout or the left image view. The right icon's drawable and tint
 * are read back from the view itself, so only the badges need backing fields.
 */
package ru.evtatia.sdk.gui.widgetV2.list.item_icon

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ImageViewCompat
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.isVisible
import ru.evtatia.sdk.gui.utils.properties.TextAppearanceProperty
import ru.evtatia.sdk.gui.widget.text.TextBodyView
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconImageRoundView
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasLeftImageWithBadge
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasTitle

/**
 * Top-level private constants are file-private, so this does not clash with the constant of the
 * same name in ItemDoubleImageView.kt.
 */
private const val TITLE_MAX_LINES_DEFAULT = 1

/**
 * List row with a left image (with a badge and a notify badge), a one-line title and a plain icon
 * on the right, e.g. an arrow. Reads the ym_ListItem attributes: the right icon comes from
 * ym_rightIcon, tinted by ym_rightIconTintColor.
 */
open class ItemIconView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = R.attr.ym_ListItemIcon_Style)
    : ConstraintLayout(context, attrs, defStyleAttr), HasTitle, HasLeftImageWithBadge {

    protected val leftIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.left_image_container) }
    private val titleView: TextBodyView by lazy { findViewById<TextBodyView>(R.id.title) }
    /**
     * Comes from the layout with id icon, unlike the left image view, which is created in code.
     */
    private val iconView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.icon) }

    /**
     * Assigned in the init block before obtainAttrs() runs, so the image setters can use it there.
     */
    private lateinit var leftImageView: AbstractIconImageView

    private var _badge: Drawable? = null
    private var _leftNotifyBadge: Drawable? = null

    override var titleAppearance by TextAppearanceProperty { titleView }

    override var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    // A non-positive value removes the line limit
    var titleMaxLines: Int = TITLE_MAX_LINES_DEFAULT
        set(value) {
            titleView.maxLines = if (value > 0) value else Integer.MAX_VALUE
            // The raw value is stored, so a non-positive input reads back unchanged, not as
            // MAX_VALUE.
            field = value
        }

    override var leftImage: Drawable?
        get() = leftImageView.image
        set(value) {
            // A null image collapses the whole container.
            leftIconContainer.isVisible = value != null
            leftImageView.setImage(value)
        }

    override var badge: Drawable?
        get() = _badge
        set(value) {
            _badge = value
            leftImageView.setBadge(value)
        }

    override var leftNotifyBadge: Drawable?
        get() = _leftNotifyBadge
        set(value) {
            _leftNotifyBadge = value
            leftImageView.setNotifyBadge(value)
        }

    /**
     * The right icon; null hides it.
     */
    var icon: Drawable?
        get() = iconView.drawable
        set(value) {
            iconView.isVisible = value != null
            iconView.setImageDrawable(value)
        }

    /**
     * No backing field is needed because the tint is read back from the view.
     */
    var iconTint: ColorStateList?
        get() = ImageViewCompat.getImageTintList(iconView)
        set(value) {
            // ImageViewCompat also applies the tint on older API levels; null clears it.
            ImageViewCompat.setImageTintList(iconView, value)
        }

    init {
        inflate(context, R.layout.ym_gui_item_icon, this)
        leftImageView = IconImageRoundView(context)
        leftIconContainer.addView(leftImageView)

        // Only a default for views built in code; params from XML or a parent replace it.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minHeight = resources.getDimensionPixelSize(R.dimen.item_min_height_normal)
        // XML attributes take precedence over the defStyleAttr theme style; no default style
        // resource is used.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ym_ListItem, defStyleAttr, 0)
        obtainAttrs(array)
        array.recycle()
    }

    private fun obtainAttrs(a: TypedArray) {
        titleAppearance = a.getResourceId(R.styleable.ym_ListItem_ym_TitleTextAppearance, -1)
        // Falls back to one line when the attribute is absent.
        titleMaxLines = a.getInt(R.styleable.ym_ListItem_ym_title_maxLines, TITLE_MAX_LINES_DEFAULT)
        title = a.getText(R.styleable.ym_ListItem_ym_title)

        leftImage = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_leftIcon)
        badge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_badge)
        leftNotifyBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_notifyBadge)

        // The icon is set before its tint; the tint is applied to whatever drawable the view
        // holds.
        icon = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_rightIcon)
        iconTint = a.getColorStateList(R.styleable.ym_ListItem_ym_rightIconTintColor)
    }
}
