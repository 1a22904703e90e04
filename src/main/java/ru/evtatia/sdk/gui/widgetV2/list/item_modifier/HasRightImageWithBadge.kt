package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

/**
 * A list item with a tintable right image that can carry a badge and a notify badge.
 */
interface HasRightImageWithBadge {
    /**
     * The right-side counterpart of HasLeftImageWithBadge, with an added tint for the image.
     */
    var rightImage: Drawable?
    var rightIconTint: ColorStateList?
    var rightBadge: Drawable?
    var rightNotifyBadge: Drawable?
}
