package ru.evtatia.sdk.auth.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.ColorScheme
import ru.evtatia.sdk.gui.widget.text.TextBodyView
import ru.evtatia.sdk.gui.widget.text.TextCaption1View

/**
 * An account row: a round logo on the left, the title, and under it the services the account is
 * used in. The logo shows a placeholder; [leftImageUrl] keeps the
 * logo's address for the host app, as the SDK loads no images.
 */
class ItemImageRoundIconServicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val imageView = ImageView(context)
    private val titleView = TextBodyView(context)
    private val servicesView = TextCaption1View(context)

    var title: CharSequence?
        get() = titleView.text
        set(value) {
            titleView.text = value
        }

    var leftImageUrl: String = ""

    var services: List<String> = emptyList()
        set(value) {
            field = value
            // An empty list gives empty text; e.g. ["A", "B"] shows "A, B".
            servicesView.text = value.joinToString(", ")
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // The logo is square, with one dimension for both sides.
        val size = resources.getDimensionPixelSize(R.dimen.auth_account_logo_size)
        imageView.setImageResource(R.drawable.ic_round_mask)
        // The tint picks its colour from the image view's own state: enabled, pressed or disabled.
        imageView.imageTintList = ColorScheme.backgroundStateList(context)
        addView(imageView, LayoutParams(size, size))
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(servicesView)
        }
        // Zero width with weight 1 lets the texts take all the room the logo leaves.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.auth_row_spacing)
        })
    }
}
