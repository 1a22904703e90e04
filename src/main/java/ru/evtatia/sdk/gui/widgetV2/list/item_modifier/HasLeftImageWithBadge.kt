package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

import android.graphics.drawable.Drawable

/**
 * A list item with a left image that can carry a badge and a notify badge.
 */
interface HasLeftImageWithBadge {
    /**
     * In ItemIconView, a null leftImage hides the whole left container.
     */
    var leftImage: Drawable?
    var badge: Drawable?
    var leftNotifyBadge: Drawable?
}
