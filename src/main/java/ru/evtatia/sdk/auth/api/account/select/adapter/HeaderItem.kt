/*
 * List entry carrying the header text shown above the accounts.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

data class HeaderItem(
    val title: CharSequence
) : SelectAccountItem()
