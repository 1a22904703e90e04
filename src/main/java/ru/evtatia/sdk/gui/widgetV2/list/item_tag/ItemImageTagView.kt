package ru.evtatia.sdk.gui.widgetV2.list.item_tag

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * List row with a left image, a title and a tag button; the binding that holds it needs only its class.
 */
class ItemImageTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs)
