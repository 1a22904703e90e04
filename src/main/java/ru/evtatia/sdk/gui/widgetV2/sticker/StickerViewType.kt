/*
 * Sticker kinds; view attributes are matched against their declaration-order ordinals.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

enum class StickerViewType {
    CASHBACK,
    CREDIT,
    PERCENT,
    OFFER
}
