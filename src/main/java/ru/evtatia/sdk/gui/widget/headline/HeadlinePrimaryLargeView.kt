package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.widget.text.TextTitle1View

/**
 * Large primary section headline, set in the largest title text style.
 */
class HeadlinePrimaryLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextTitle1View(context, attrs)
