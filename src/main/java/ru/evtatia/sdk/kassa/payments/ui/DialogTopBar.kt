package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.evtatia.sdk.kassa.payments.databinding.DialogTopBarBinding

/**
 * Top bar of the payment dialogs (back button, logo, title), laid out from `ym_dialog_top_bar`.
 */
class DialogTopBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        DialogTopBarBinding.inflate(LayoutInflater.from(context), this)
    }
}
