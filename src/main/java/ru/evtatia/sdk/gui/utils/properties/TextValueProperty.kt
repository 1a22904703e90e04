package ru.evtatia.sdk.gui.utils.properties

import android.widget.TextView

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * The text of a view. The view is looked up on each access, so the delegate may be made before the
 * layout is inflated.
 */
class TextValueProperty(private val view: () -> TextView) : ReadWriteProperty<Any?, CharSequence?> {

    /**
     * Reads the view's live text, so changes made straight on the view show here.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? = view().text

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
        view().text = value
    }
}
