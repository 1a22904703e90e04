package ru.evtatia.sdk.kassa.payments.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * Text input of the checkout screen.
 */
class CheckoutTextInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs)
