/*
 * Card networks as the SDK tags them, plus an UNKNOWN value.
 */
package ru.evtatia.sdk.kassa.payments.model

enum class CardType {
    MASTER_CARD,
    VISA,
    MIR,
    UNKNOWN
}
