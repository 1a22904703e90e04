package ru.evtatia.sdk.gui.utils.properties

import android.widget.TextView

import androidx.core.widget.TextViewCompat

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The text appearance (a style id) of a view. A TextView cannot report its appearance, so the last
 * value set is kept; a value of 0 or below (-1: no style given) changes nothing on the view. The
 * view is looked up on each set, so the delegate may be made before the layout is inflated.
 */
class TextAppearanceProperty(private val view: () -> TextView) : ReadWriteProperty<Any?, Int> {

    /**
     * Stays -1 until the first set, so a read before then reports no style.
     */
    private var appearance = -1

    override fun getValue(thisRef: Any?, property: KProperty<*>): Int = appearance

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) {
        appearance = value
        // The value is kept even when it is not applied, so a later read returns it.
        if (value > 0) TextViewCompat.setTextAppearance(view(), value)
    }
}
