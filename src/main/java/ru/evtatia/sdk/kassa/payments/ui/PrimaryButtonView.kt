package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The payment screens' main-action button: the gui kit's primary button.
 */
class PrimaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ru.evtatia.sdk.gui.widget.button.PrimaryButtonView(context, attrs)
