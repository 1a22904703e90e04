/*
 * Binds an account's title, logo and services into a list row that is marked for separator
 * padding.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.auth.view.ItemImageRoundIconServicesView

class AccountHolder(private val view: ItemImageRoundIconServicesView) :
    SelectAccountViewHolder<AccountItem>(view), PaddingItemDecoration.Separated {

    override fun bind(item: AccountItem) {
        item.account.let { account ->
            view.title = account.title
            // A null logo URL is passed on as an empty string.
            view.leftImageUrl = account.logoUrl ?: ""
            view.services = account.services
        }
    }
}
