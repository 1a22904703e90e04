/*
 * Exercises ProgressDialog on a real FragmentManager from a Robolectric activity: showing it with
 * or without a description, switching it to a success or failure mark, and hiding it. After
 * showSuccess or showFailure, each test advances the main looper by one second. Work queued within
 * that second then runs before the description switcher and the result view are read. Another test
 * shows that a second show call, while a dialog is present, returns that same fragment instead of
 * adding one.
 */
package ru.evtatia.sdk.gui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.view.ResultAnimationView
import ru.evtatia.sdk.gui.widget.text.TextCaption1View

@RunWith(RobolectricTestRunner::class)
class ProgressDialogTest {

    private val manager: FragmentManager =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().supportFragmentManager

    /**
     * requireView throws IllegalStateException when the fragment has no view, so these helpers
     * work only while the dialog's view exists.
     */
    private fun ProgressDialog.description() = requireView().findViewById<TextSwitcher>(R.id.description)
    /** Robolectric's ViewAnimator shadow keeps its own displayed index, so the text is looked for in every child. */
    private fun ProgressDialog.descriptionTexts() =
        description().let { switcher -> (0 until switcher.childCount).map { (switcher.getChildAt(it) as TextView).text.toString() } }
    private fun ProgressDialog.result() = requireView().findViewById<ResultAnimationView>(R.id.result)

    @Test
    fun showWithDescriptionThenSuccessThenHide() {
        val dialog = ProgressDialog.showWithDescription(manager, "Paying", "Paid", "Not paid")
        assertTrue(dialog.requireDialog().isShowing)
        // A non-cancelable DialogFragment cannot be closed by back or by a touch outside while it
        // is in progress.
        assertFalse(dialog.isCancelable)
        assertTrue("Paying" in dialog.descriptionTexts())
        assertTrue(dialog.description().currentView is TextCaption1View)

        dialog.showSuccess()
        // Advances the looper clock by one second, so that main-thread work scheduled within that
        // time runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("Paid" in dialog.descriptionTexts())
        // createdFromResId is the resource the drawable was loaded from, so this proves it is the
        // success icon and not just any drawable.
        assertEquals(R.drawable.ic_result_success, shadowOf(dialog.result().drawable).createdFromResId)

        ProgressDialog.hide(manager)
        // Runs the pending fragment transactions now, so getIfShown already sees the removal.
        manager.executePendingTransactions()
        assertNull(ProgressDialog.getIfShown(manager))
    }

    @Test
    fun secondShowReturnsTheShownDialog() {
        assertNull(ProgressDialog.getIfShown(manager))
        val first = ProgressDialog.show(manager)
        assertSame(first, ProgressDialog.getIfShown(manager))
        assertSame(first, ProgressDialog.show(manager))
        assertSame(first, ProgressDialog.showWithDescription(manager, "Other"))
        assertEquals(1, manager.fragments.size)
    }

    @Test
    fun withoutDescriptionFailureShowsOnlyTheMark() {
        val dialog = ProgressDialog.show(manager)
        assertEquals(View.GONE, dialog.description().visibility)
        dialog.showFailure()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.drawable.ic_result_failure, shadowOf(dialog.result().drawable).createdFromResId)
        assertEquals(0, dialog.description().childCount)
    }

    @Test
    fun failureWithDescriptionShowsFailureTextAndSpinnerShrinks() {
        val dialog = ProgressDialog.showWithDescription(manager, "Saving", failureText = "Not saved")
        val progress = dialog.requireView().findViewById<View>(R.id.progress)
        // The spinner has a real height before failure; afterwards both sides must be zero.
        assertTrue(progress.layoutParams.height > 0)
        dialog.showFailure()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue("Not saved" in dialog.descriptionTexts())
        assertEquals(0, progress.layoutParams.height)
        assertEquals(0, progress.layoutParams.width)
    }
}
