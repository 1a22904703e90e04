package ru.evtatia.sdk.gui.widgetV2.shopping.card

/**
 * Which icon view a small shopping card builds. The ym_shopping_card_icon_type attribute stores
 * these ordinals (primary = 0, vector = 1), so the constant order must not change.
 */
enum class ShoppingCardSmallIconViewType {
    /**
     * Ordinal 0 is stored in ym_shopping_card_icon_type; new constants go after VECTOR.
     */
    PRIMARY,
    VECTOR
}
