package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The payment screens' flat button: the gui kit's flat button.
 */
class FlatButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ru.evtatia.sdk.gui.widget.button.FlatButtonView(context, attrs)
