/*
 * Enumerates the row kinds: new-account row, header and account entry.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

enum class SelectAccountItemType {
    NEW_ACCOUNT_ITEM, HEADER_ITEM, ACCOUNT_ITEM
}
