package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A switch with a description; the bindings that hold it need only its class.
 */
class SwitchWithDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
