package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.evtatia.sdk.kassa.payments.databinding.PaymentOptionBinding

/**
 * Row view that exposes parts of the inflated layout: the included item's views, plus the delete
 * view as the swipe menu.
 */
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

    val contentContainer: View
        get() = binding.item.root

    val swipeMenuContainer: View
        get() = binding.delete

    init {
        // Inflated with attachToParent set to true, so the layout becomes a child of this
        // FrameLayout; binding must be set before the fields below read from it.
        binding = PaymentOptionBinding.inflate(LayoutInflater.from(context), this, true)

        image = binding.item.image
        primaryText = binding.item.primaryText
        secondaryText = binding.item.secondaryText
        divider = binding.item.divider.root
        delete = binding.delete
        options = binding.item.options
    }
}
