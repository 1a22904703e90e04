/*
 * Inflates the payment option layout into this FrameLayout and exposes its inner views as fields,
 * most read once in init and two containers read through getters.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.evtatia.sdk.kassa.payments.databinding.PaymentOptionBinding

internal class PaymentOptionItemView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PaymentOptionBinding

    val image: ImageView
    val primaryText: TextView
    val secondaryText: TextView
    val divider: View
    val delete: ImageView
    val options: ImageView

    /**
     * Read through the binding on each access; this is the inner item layout's root.
     */
    val contentContainer: View
        get() = binding.itemBinding.root

    /**
     * The same button that the delete field holds.
     */
    val swipeMenuContainer: View
        get() = binding.deleteButton

    init {
        // The binding always attaches the layout, so it becomes a child of this
        // FrameLayout; binding must be set before the fields below read from it.
        binding = PaymentOptionBinding.inflate(LayoutInflater.from(context), this)

        image = binding.itemBinding.imageView
        primaryText = binding.itemBinding.primaryText
        secondaryText = binding.itemBinding.secondaryText
        // Taken from the root of a binding nested inside the item binding.
        divider = binding.itemBinding.dividerBinding.root
        delete = binding.deleteButton
        options = binding.itemBinding.optionsView
    }
}
