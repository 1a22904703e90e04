/*
 * Builds a list row with a title, a subtitle and two image views, each able to show an image, a
 * badge and a notify badge. Construction runs inflate(), then onViewInflated(), then init() in
 * that fixed order, and subclasses can override each step or the two image-view factories. Styled
 * ym_ListItem attributes are read in obtainAttrs() and assigned through the same property setters
 * that callers use, so XML and code share one path. Badge and tint setters keep their value in a
 * backing field for the getter, while image getters read back from the image views.
 */
package ru.evtatia.sdk.gui.widgetV2.list.item_icon

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getStyleableDrawable
import ru.evtatia.sdk.gui.utils.extensions.isVisible
import ru.evtatia.sdk.gui.utils.extensions.setTextAndVisibility
import ru.evtatia.sdk.gui.utils.properties.TextAppearanceProperty
import ru.evtatia.sdk.gui.widget.text.TextBodyView
import ru.evtatia.sdk.gui.widget.text.TextCaption1View
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconImageRoundView
import ru.evtatia.sdk.gui.widgetV2.image.SmallIconImageView
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasLeftImageWithBadge
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasRightImageWithBadge
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasSubTitle
import ru.evtatia.sdk.gui.widgetV2.list.item_modifier.HasTitle

/**
 * Used both as the field's initial value and as the fallback when the ym_title_maxLines attribute
 * is absent.
 */
private const val TITLE_MAX_LINES_DEFAULT = 2

open class ItemDoubleImageView @JvmOverloads constructor(context: Context,
                                                         attrs: AttributeSet? = null,
                                                         defStyleAttr: Int = R.attr.ym_ListItemIcon_Style)
    : ConstraintLayout(context, attrs, defStyleAttr),
        HasTitle, HasSubTitle, HasLeftImageWithBadge, HasRightImageWithBadge {
    /**
     * Resolved lazily on first access, so it is only valid after inflate() has run; an overriding
     * inflate() must produce a layout containing these ids.
     */
    protected val leftIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.left_image_container) }
    protected val rightIconContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.right_image_container) }
    private val titleView: TextBodyView by lazy { findViewById<TextBodyView>(R.id.title) }
    private val subTitleView: TextCaption1View by lazy { findViewById<TextCaption1View>(R.id.sub_title) }
    /**
     * Assigned in onViewInflated(); any image property touched before that throws
     * UninitializedPropertyAccessException, so an override of onViewInflated() must assign both.
     */
    private lateinit var leftImageView: AbstractIconImageView
    private lateinit var rightImageView: AbstractIconImageView

    /**
     * Backing fields exist so the getters return exactly what was last set, without asking the
     * image views.
     */
    private var _leftNotifyBadge: Drawable? = null
    private var _rightNotifyBadge: Drawable? = null
    private var _rightIconTint: ColorStateList? = null
    private var _rightBadge: Drawable? = null
    private var _badge: Drawable? = null

    /**
     * obtainAttrs() passes -1 here when the appearance attribute is missing.
     */
    override var titleAppearance by TextAppearanceProperty { titleView }
    override var subtitleAppearance by TextAppearanceProperty { subTitleView }

    override var leftImage: Drawable?
        get() = leftImageView.image
        set(value) {
            // Null hides the whole left container, not only the image.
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

    override var rightImage: Drawable?
        get() = rightImageView.image
        set(value) {
            rightIconContainer.isVisible = value != null
            rightImageView.setImage(value)
        }

    override var rightIconTint: ColorStateList?
        get() = _rightIconTint
        set(value) {
            _rightIconTint = value
            // Reads back the field just written, so it passes the same value the caller gave.
            rightImageView.setImageTintColor(rightIconTint)
        }

    override var rightBadge: Drawable?
        get() = _rightBadge
        set(value) {
            _rightBadge = value
            rightImageView.setBadge(value)
        }

    override var rightNotifyBadge: Drawable?
        get() = _rightNotifyBadge
        set(value) {
            _rightNotifyBadge = value
            rightImageView.setNotifyBadge(value)
        }

    override var title: CharSequence?
        get() {
            return titleView.text
        }
        set(value) {
            titleView.text = value
        }

    // A non-positive value removes the line limit
    var titleMaxLines: Int = TITLE_MAX_LINES_DEFAULT
        set(value) {
            // For example, 3 gives 3 lines, while 0 or -1 gives Integer.MAX_VALUE; the field keeps
            // the raw value, so the getter returns -1 rather than MAX_VALUE.
            titleView.maxLines = if (value > 0) value else Integer.MAX_VALUE
            field = value
        }

    override var subTitle: CharSequence?
        get() {
            return subTitleView.text
        }
        set(value) {
            subTitleView.setTextAndVisibility(value)
        }

    /**
     * Order matters: the containers only exist after inflate(), and the setters in obtainAttrs()
     * need the image views that onViewInflated() creates. These open methods run from the
     * constructor, before any subclass fields are initialized.
     */
    init {
        inflate()
        onViewInflated()
        init(attrs, defStyleAttr)
    }

    /**
     * The listener goes on the image view, not its container; each call replaces the previous
     * listener.
     */
    fun setRightIconClickListener(listener: () -> Unit) {
        rightImageView.setOnClickListener { listener() }
    }

    fun setLeftIconClickListener(listener: () -> Unit) {
        leftImageView.setOnClickListener { listener() }
    }

    protected open fun inflate() {
        // Inflates the layout and attaches it directly to this view as its root.
        inflate(context, R.layout.ym_gui_item_double_image, this)
    }

    protected open fun onViewInflated() {
        leftImageView = createLeftImageView()
        leftIconContainer.addView(leftImageView)
        rightImageView = createRightImageView()
        // During construction _rightIconTint is still null, so this applies a null tint until
        // obtainAttrs() sets the real one.
        rightImageView.setImageTintColor(rightIconTint)
        rightIconContainer.addView(rightImageView)
    }

    protected open fun init(attrs: AttributeSet?,
                            defStyleAttr: Int) {
        // Gives views created in code a full-width, content-height default; layout params supplied
        // later by XML inflation or by a parent replace it.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minHeight = resources.getDimensionPixelSize(R.dimen.item_min_height_normal)
        // Values come from the XML attributes first, then from the theme style named by
        // defStyleAttr; no default style resource is used.
        val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ym_ListItem,
                defStyleAttr,
                0
        )
        obtainAttrs(array)
        // The array must not be read after recycle().
        array.recycle()
    }

    protected open fun obtainAttrs(a: TypedArray) {
        titleAppearance = a.getResourceId(R.styleable.ym_ListItem_ym_TitleTextAppearance, -1)
        subtitleAppearance = a.getResourceId(R.styleable.ym_ListItem_ym_SubtitleTextAppearance, -1)
        titleMaxLines = a.getInt(R.styleable.ym_ListItem_ym_title_maxLines, TITLE_MAX_LINES_DEFAULT)

        title = a.getText(R.styleable.ym_ListItem_ym_title)
        subTitle = a.getText(R.styleable.ym_ListItem_ym_subtitle)

        leftImage = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_leftIcon)
        badge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_badge)
        leftNotifyBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_notifyBadge)

        rightImage = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_rightIcon)
        rightIconTint = a.getColorStateList(R.styleable.ym_ListItem_ym_rightIconTintColor)
        rightBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_right_badge)
        rightNotifyBadge = a.getStyleableDrawable(context, R.styleable.ym_ListItem_ym_notifyRightBadge)

        // Goes through the setEnabled override below, so a disabled item in XML is dimmed from the
        // start.
        isEnabled = a.getBoolean(R.styleable.ym_ListItem_ym_item_enabled, true)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Only the two text views are dimmed, to 0.3 when disabled; the image views keep full
        // alpha.
        val alpha = if (enabled)
            1f
        else
            0.3f
        titleView.alpha = alpha
        subTitleView.alpha = alpha
    }

    /**
     * Called from onViewInflated() during construction, so an override cannot rely on its own
     * class's fields being initialized yet.
     */
    open fun createLeftImageView(): AbstractIconImageView {
        return IconImageRoundView(context)
    }

    open fun createRightImageView(): AbstractIconImageView {
        return SmallIconImageView(context)
    }
}
