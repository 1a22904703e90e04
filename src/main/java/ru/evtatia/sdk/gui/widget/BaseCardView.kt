package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.cardview.widget.CardView

/**
 * Base of the kit's card widgets (tips, shopping cards).
 */
abstract class BaseCardView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : CardView(context, attrs, defStyleAttr)
