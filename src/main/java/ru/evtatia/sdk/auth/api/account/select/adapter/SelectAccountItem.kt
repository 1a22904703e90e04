/*
 * Sealed base type shared by the entries of the account-selection list.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

sealed class SelectAccountItem
