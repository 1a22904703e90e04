package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import ru.evtatia.sdk.kassa.payments.databinding.SwitchWithDescriptionBinding

/**
 * A switch with a description under it, laid out from `ym_switch_with_description_view`.
 */
class SwitchWithDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    init {
        SwitchWithDescriptionBinding.inflate(LayoutInflater.from(context), this)
    }
}
