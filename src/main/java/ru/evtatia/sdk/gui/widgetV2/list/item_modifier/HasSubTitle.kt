package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

/**
 * A list item with a subtitle.
 */
interface HasSubTitle {
    /**
     * Mirrors HasTitle; subtitleAppearance uses the same -1 convention for none.
     */
    var subTitle: CharSequence?

    /** Style id of the subtitle's text appearance; -1 when none was given. */
    var subtitleAppearance: Int
}
