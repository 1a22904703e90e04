/*
 * Singleton list entry for the create-new-account row; it holds no data.
 */
package ru.evtatia.sdk.auth.api.account.select.adapter

object NewAccountItem : SelectAccountItem()
