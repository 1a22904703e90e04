package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Top bar of the payment dialogs; the bindings that hold it need only its class.
 */
class DialogTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
