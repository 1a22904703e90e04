package ru.evtatia.sdk.kassa.payments.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.evtatia.sdk.kassa.payments.databinding.LoadingViewBinding

/**
 * Loading state of the payment screens (progress and a message), laid out from `ym_view_loading`.
 */
class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        LoadingViewBinding.inflate(LayoutInflater.from(context), this)
    }
}
