/*
 * List entry that wraps one account for the account-selection list.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

import ru.evtatia.sdk.auth.api.model.Account

data class AccountItem(
    val account: Account
) : SelectAccountItem()
