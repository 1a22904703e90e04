/*
 * Shows a header item's title text in a large headline row.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import ru.evtatia.sdk.gui.widget.headline.HeadlinePrimaryLargeView

class HeaderHolder(private val view: HeadlinePrimaryLargeView) :
    SelectAccountViewHolder<HeaderItem>(view) {

    override fun bind(item: HeaderItem) {
        view.text = item.title
    }
}
