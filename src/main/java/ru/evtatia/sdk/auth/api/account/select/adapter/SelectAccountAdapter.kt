/*
 * Adapts a fixed list of items to three kinds of row. The view type is chosen from the item's
 * class, and each row's widget is built in code. Clicks are wired in onBindViewHolder, where the
 * row's item is known, so a rebound row gets the listener for its new position.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.evtatia.sdk.auth.view.ItemImageRoundIconServicesView
import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView
import ru.evtatia.sdk.gui.widgetV2.list.item_detail.ItemImageRoundDetailView

/**
 * The rows of the select-account list; a tap on an account row gives its uid to [onAccountClick],
 * a tap on the new-account row calls [onNewAccountClick].
 */
internal class SelectAccountAdapter(
    private val items: List<SelectAccountItem>,
    private val onAccountClick: (String) -> Unit,
    private val onNewAccountClick: () -> Unit
) : RecyclerView.Adapter<SelectAccountViewHolder<*>>() {

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the enum's ordinal, and onCreateViewHolder maps it back by index, so both
     * sides stay in step even if the enum is reordered.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is HeaderItem -> SelectAccountItemType.HEADER_ITEM
        is AccountItem -> SelectAccountItemType.ACCOUNT_ITEM
        // NewAccountItem is a single object, so it is matched by equality, not by type.
        NewAccountItem -> SelectAccountItemType.NEW_ACCOUNT_ITEM
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectAccountViewHolder<*> {
        val holder = when (SelectAccountItemType.values()[viewType]) {
            SelectAccountItemType.HEADER_ITEM -> HeaderHolder(HeadlinePrimaryLargeView(parent.context))
            SelectAccountItemType.ACCOUNT_ITEM -> AccountHolder(ItemImageRoundIconServicesView(parent.context))
            SelectAccountItemType.NEW_ACCOUNT_ITEM -> NewAccountHolder(ItemImageRoundDetailView(parent.context))
        }
        // Views made in code have no layout params. This makes each row span the list's width and
        // wrap its content's height.
        holder.itemView.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return holder
    }

    override fun onBindViewHolder(holder: SelectAccountViewHolder<*>, position: Int) {
        // Each cast holds as long as getItemViewType and onCreateViewHolder agree on the kind of
        // row at this position.
        when (holder) {
            is HeaderHolder -> holder.bind(items[position] as HeaderItem)
            is AccountHolder -> {
                val item = items[position] as AccountItem
                holder.bind(item)
                // The uid comes from the item bound here, so a recycled row reports its current
                // account.
                holder.itemView.setOnClickListener { onAccountClick(item.account.uid) }
            }
            is NewAccountHolder -> {
                holder.bind(NewAccountItem)
                holder.itemView.setOnClickListener { onNewAccountClick() }
            }
        }
    }
}
