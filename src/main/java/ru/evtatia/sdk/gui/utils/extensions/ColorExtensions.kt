package ru.evtatia.sdk.gui.utils.extensions

import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * The same colour with its alpha set to the given percent of opaque, e.g. 60 gives alpha 153.
 */
@ColorInt
fun withAlphaPercent(@ColorInt color: Int, percent: Int): Int =
    ColorUtils.setAlphaComponent(color, 255 * percent / 100)
