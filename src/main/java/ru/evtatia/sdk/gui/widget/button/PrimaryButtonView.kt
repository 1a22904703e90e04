package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import ru.evtatia.sdk.gui.gui.R

/**
 * Filled accent button for the main action. Its look comes from [R.style.Widget_Gui_Button_Primary]; the layout may override any part.
 */
open class PrimaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Button(context, attrs, 0, R.style.Widget_Gui_Button_Primary)
