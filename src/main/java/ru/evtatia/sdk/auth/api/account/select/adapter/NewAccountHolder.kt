/*
 * Builds the fixed create-new-account row: a tinted round background, an inverse-coloured icon and
 * a localized title. The item carries no data, so every bind sets the same content.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.children
import android.view.ViewGroup

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ui.ColorScheme
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.gui.utils.extensions.tint
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView

class NewAccountHolder(private val view: ItemImageRoundDetailView) :
    SelectAccountViewHolder<NewAccountItem>(view), PaddingItemDecoration.Separated {

    override fun bind(item: NewAccountItem) {
        // Runs inside the view's context, so drawable, colour and string lookups resolve through
        // the row's context.
        with(view.context) {

            // Takes the first child of the left image container, so that container must have at
            // least one child or first() throws.
            view.findViewById<ViewGroup>(R.id.left_image_container).children.first()
                .background = AppCompatResources.getDrawable(
                this,
                R.drawable.ic_round_mask
            )?.tint(ColorScheme.backgroundStateList(this))
            view.setLeftImage(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.auth_ic_socialnetworks_l
                )?.tint(ContextCompat.getColor(this, R.color.color_type_inverse))
            )
            view.title = getText(R.string.auth_select_account_create_new_account)
        }
    }
}
