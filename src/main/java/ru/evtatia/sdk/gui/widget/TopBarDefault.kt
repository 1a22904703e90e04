package ru.evtatia.sdk.gui.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.Toolbar

import ru.evtatia.sdk.gui.gui.R

/**
 * The kit's default top bar: a toolbar with the theme's toolbar style.
 */
class TopBarDefault @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr)
