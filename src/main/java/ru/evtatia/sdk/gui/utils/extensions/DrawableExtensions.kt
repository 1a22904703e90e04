package ru.evtatia.sdk.gui.utils.extensions

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints a mutated copy, so other users of the same drawable resource keep their colours.
 */
fun Drawable.tint(colors: ColorStateList): Drawable =
    DrawableCompat.wrap(mutate()).also { DrawableCompat.setTintList(it, colors) }

/**
 * One colour for every state, through the state-list form above.
 */
fun Drawable.tint(@ColorInt color: Int): Drawable = tint(ColorStateList.valueOf(color))
