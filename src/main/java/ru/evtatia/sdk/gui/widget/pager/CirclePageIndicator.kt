package ru.evtatia.sdk.gui.widget.pager

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Place of the page dots under an image pager; nothing in the kit feeds it pages yet.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs)
