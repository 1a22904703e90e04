package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import ru.evtatia.sdk.gui.gui.R

/**
 * Body text. The theme gives its default style in [R.attr.ym_TextBody_Style]; the layout may override any part.
 */
open class TextBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_TextBody_Style
) : AppCompatTextView(context, attrs, defStyleAttr)
