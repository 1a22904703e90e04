package ru.evtatia.sdk.kassa.payments.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.evtatia.sdk.kassa.payments.databinding.ErrorViewBinding

/**
 * Error state of the payment screens (icon, title, message, action), laid out from `ym_view_error`.
 */
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        ErrorViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
