package ru.evtatia.sdk.gui.widgetV2.list.item_modifier

/**
 * A list item with a title.
 */
interface HasTitle {
    /**
     * ItemIconView fills both from ym_ListItem attributes when it is constructed.
     */
    var title: CharSequence?

    /** Style id of the title's text appearance; -1 when none was given. */
    var titleAppearance: Int
}
