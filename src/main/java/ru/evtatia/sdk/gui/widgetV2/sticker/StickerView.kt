package ru.evtatia.sdk.gui.widgetV2.sticker

/**
 * Language codes compared against the first configured locale's language.
 */
private const val EN_LANGUAGE_TAG = "en"
private const val RU_LANGUAGE_TAG = "ru"
