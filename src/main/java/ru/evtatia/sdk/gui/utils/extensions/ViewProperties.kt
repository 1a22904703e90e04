package ru.evtatia.sdk.gui.utils.extensions

import android.view.View

/**
 * False makes the view gone. Kept apart from [setVisible], whose JVM signature is the same.
 */
var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        // Never sets INVISIBLE; the getter reads INVISIBLE as false too.
        visibility = if (value) View.VISIBLE else View.GONE
    }
