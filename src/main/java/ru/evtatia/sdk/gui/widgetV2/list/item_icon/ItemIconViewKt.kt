package ru.evtatia.sdk.gui.widgetV2.list.item_icon

/**
 * File-private, so it can coexist with ItemDoubleImageView's default of 2.
 */
private const val TITLE_MAX_LINES_DEFAULT = 1
