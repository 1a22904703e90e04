package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import ru.evtatia.sdk.gui.gui.R

/**
 * Large primary section headline. The theme gives its default style in [R.attr.ym_HeadlinePrimaryLarge_Style].
 */
open class HeadlinePrimaryLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.ym_HeadlinePrimaryLarge_Style
) : AppCompatTextView(context, attrs, defStyleAttr)
