package ru.evtatia.sdk.gui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * A dialog fragment whose window has no title bar; subclasses give the content.
 */
abstract class BaseNoTitleDialogFragment : AppCompatDialogFragment() {

    /**
     * Keeps the theme already chosen; only the title bar goes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NO_TITLE, theme)
    }
}
