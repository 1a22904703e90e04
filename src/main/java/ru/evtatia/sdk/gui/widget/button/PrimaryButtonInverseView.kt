package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import ru.evtatia.sdk.gui.gui.R

/**
 * Main-action button for a coloured background: light fill, accent text. Its look comes from [R.style.Widget_Gui_Button_PrimaryInverse]; the layout may override any part.
 */
class PrimaryButtonInverseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Button(context, attrs, 0, R.style.Widget_Gui_Button_PrimaryInverse)
