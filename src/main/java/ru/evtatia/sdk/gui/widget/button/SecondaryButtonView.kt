package ru.evtatia.sdk.gui.widget.button

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

import ru.evtatia.sdk.gui.gui.R

/**
 * Button for a secondary action: faded fill, accent text. Its look comes from [R.style.Widget_Gui_Button_Secondary]; the layout may override any part.
 */
class SecondaryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Button(context, attrs, 0, R.style.Widget_Gui_Button_Secondary)
