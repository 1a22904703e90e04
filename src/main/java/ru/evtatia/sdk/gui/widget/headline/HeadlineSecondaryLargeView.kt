package ru.evtatia.sdk.gui.widget.headline

import android.content.Context
import android.util.AttributeSet

import ru.evtatia.sdk.gui.widget.text.TextHeadline1View

/**
 * Secondary section headline, set in the headline text style.
 */
class HeadlineSecondaryLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextHeadline1View(context, attrs)
