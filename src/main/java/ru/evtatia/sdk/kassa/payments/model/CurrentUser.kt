/*
 * Declares an empty interface with no members, so any class can implement it.
 */
package ru.evtatia.sdk.kassa.payments.model

interface CurrentUser
