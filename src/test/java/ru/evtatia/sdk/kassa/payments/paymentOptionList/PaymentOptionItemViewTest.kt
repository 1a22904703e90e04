/*
 * Builds a PaymentOptionItemView in a set-up activity under Robolectric and checks each exposed
 * view against the view with the matching id under the row's single child. assertSame is used, so
 * a separately inflated or copied view would fail the check. It also checks that
 * swipeMenuContainer is the delete view itself.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.kassa.payments.R

/** The row inflates `ym_item_payment_option` into itself and exposes its views. */
@RunWith(RobolectricTestRunner::class)
class PaymentOptionItemViewTest {

    @Test
    fun exposesTheInflatedViews() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Null attributes and style 0, so only the view's own inflation runs.
        val view = PaymentOptionItemView(activity, null, 0)

        // the layout's root is the row's only child; the ids are looked up from it
        val row = view.getChildAt(0)
        assertEquals(1, view.childCount)
        assertSame(row.findViewById<View>(R.id.item), view.contentContainer)
        assertSame(row.findViewById<View>(R.id.image), view.image)
        assertSame(row.findViewById<View>(R.id.primaryText), view.primaryText)
        assertSame(row.findViewById<View>(R.id.secondaryText), view.secondaryText)
        assertSame(row.findViewById<View>(R.id.divider), view.divider)
        assertSame(row.findViewById<View>(R.id.options), view.options)
        assertSame(row.findViewById<View>(R.id.delete), view.delete)
        // swipeMenuContainer is not a separate view; it is the same object as delete.
        assertSame(view.delete, view.swipeMenuContainer)
    }
}
