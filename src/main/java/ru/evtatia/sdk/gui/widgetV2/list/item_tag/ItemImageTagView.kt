package ru.evtatia.sdk.gui.widgetV2.list.item_tag

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.evtatia.sdk.gui.gui.databinding.YmGuiItemTagBinding

/**
 * List row with a left image, a title and a tag button, laid out from `ym_gui_item_tag`.
 */
class ItemImageTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        YmGuiItemTagBinding.inflate(LayoutInflater.from(context), this)
    }
}
