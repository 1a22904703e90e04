package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import ru.evtatia.sdk.gui.gui.R

/**
 * Flat button for dismissing ("hide"): secondary-coloured text on no fill. Its look comes from [R.style.Widget_Gui_Button_Flat_Disable]; the layout may override any part.
 */
class FlatButtonDisableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Button(context, attrs, 0, R.style.Widget_Gui_Button_Flat_Disable)
