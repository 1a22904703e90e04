package ru.evtatia.sdk.gui.widget.text

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import ru.evtatia.sdk.gui.gui.R

/**
 * Title text, second size. The theme gives its default style in [R.attr.ym_TextTitle2_Style]; the layout may override any part.
 */
open class TextTitle2View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_TextTitle2_Style
) : AppCompatTextView(context, attrs, defStyleAttr)
