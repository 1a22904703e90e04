package ru.evtatia.sdk.gui.widgetV2.list.item_detail

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.isVisible
import ru.evtatia.sdk.gui.widget.text.TextBodyView
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView
import ru.evtatia.sdk.gui.widgetV2.image.IconImageRoundView

/**
 * Detail row with a round left image and a title. The left image is set with [setLeftImage]; it has
 * no leftImage property, whose setter would clash with that function on the JVM.
 */
open class ItemImageRoundDetailView @JvmOverloads constructor(context: Context,
                                                              attrs: AttributeSet? = null,
                                                              defStyleAttr: Int = R.attr.ym_ListItemIcon_Style)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the lookup runs only after init has inflated the layout, and is cached from then
     * on.
     */
    private val leftImageContainer: FrameLayout by lazy { findViewById<FrameLayout>(R.id.left_image_container) }
    private val titleView: TextBodyView by lazy { findViewById<TextBodyView>(R.id.title) }

    /**
     * The first (only) child of left_image_container.
     */
    private val leftImageView: AbstractIconImageView = IconImageRoundView(context)

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    init {
        // The layout must be inflated before addView, since leftImageContainer exists only in the
        // inflated layout.
        inflate(context, R.layout.ym_gui_item_detail, this)
        leftImageContainer.addView(leftImageView)
        // A default for rows built in code; when the row is inflated from XML, the inflater sets
        // its own params afterwards.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        minHeight = resources.getDimensionPixelSize(R.dimen.item_min_height_normal)
    }

    /**
     * A null image collapses the left container.
     */
    fun setLeftImage(image: Drawable?) {
        // The visibility is set first, so a null image also collapses the container's space.
        leftImageContainer.isVisible = image != null
        leftImageView.setImage(image)
    }
}
