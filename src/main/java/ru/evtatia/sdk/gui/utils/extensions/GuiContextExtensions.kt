package ru.evtatia.sdk.gui.utils.extensions

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources

object GuiContextExtensions {

    /**
     * Resolves a colour attribute of the context's theme; an attribute the theme lacks gives 0
     * (transparent).
     */
    @JvmStatic
    @ColorInt
    fun getThemedColor(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // Resolving with true follows references down to the colour itself, so data holds the ARGB
        // value.
        return value.data
    }
}

@ColorInt
fun Context.getThemedColor(@AttrRes attr: Int): Int = GuiContextExtensions.getThemedColor(this, attr)

/**
 * Null when the attribute is absent. Loaded through AppCompat so vector drawables work too.
 */
fun TypedArray.getStyleableDrawable(context: Context, @StyleableRes index: Int): Drawable? {
    // 0 is never a valid resource id, so it marks the attribute as absent.
    val id = getResourceId(index, 0)
    return if (id != 0) AppCompatResources.getDrawable(context, id) else null
}
