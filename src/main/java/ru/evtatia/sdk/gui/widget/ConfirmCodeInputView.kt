package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

/**
 * Field for a confirmation code: a digits-only text input.
 */
class ConfirmCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
    }
}
