/*
 * Verifies the Snackbar notices built from an anchor view. The checks cover message and action
 * text from strings or resource ids, background tint and text colours per notice kind, duration,
 * action visibility and text size. Message and action are read through Material's own
 * snackbar_text and snackbar_action views. The background tint is read by reflection. An action
 * shows only when both an action text and a callback are given; the notice then stays
 * indefinitely, otherwise it lasts LENGTH_LONG with the action hidden.
 */
package ru.evtatia.sdk.gui.utils.notice

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.android.material.snackbar.Snackbar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.utils.extensions.withAlphaPercent

@RunWith(RobolectricTestRunner::class)
class YooNoticeBarTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The anchor is set as the content view so that it sits in a window hierarchy, where the
     * Snackbar looks for its parent.
     */
    private val anchor = FrameLayout(activity).also { activity.setContentView(it) }

    private fun Snackbar.message() = view.findViewById<TextView>(R.id.snackbar_text)
    private fun Snackbar.action() = view.findViewById<TextView>(R.id.snackbar_action)
    private fun color(id: Int) = ContextCompat.getColor(activity, id)

    /** The snackbar layout keeps its tint in a private field instead of the View's own tint list. */
    private fun Snackbar.backgroundTint(): Int {
        var type: Class<*>? = view.javaClass
        // getDeclaredField sees only fields of one exact class, so the loop climbs superclasses
        // until one declares backgroundTint; if none does, requireNotNull throws
        // IllegalArgumentException.
        while (type != null && type.declaredFields.none { it.name == "backgroundTint" }) type = type.superclass
        val field = requireNotNull(type).getDeclaredField("backgroundTint").apply { isAccessible = true }
        return (field.get(view) as ColorStateList).defaultColor
    }

    @Test
    fun successNoticeWithActionStaysAndRunsTheAction() {
        var clicks = 0
        val notice = anchor.makeSuccessNotice("Saved", "Undo") { clicks++ }
        assertEquals("Saved", notice.message().text.toString())
        assertEquals(Snackbar.LENGTH_INDEFINITE, notice.duration)
        assertEquals(color(R.color.color_success), notice.backgroundTint())
        assertEquals(color(R.color.color_type_inverse), notice.message().currentTextColor)
        // The action colour is the inverse type colour at 60 percent alpha, computed with the same
        // helper that the assertion uses.
        assertEquals(withAlphaPercent(color(R.color.color_type_inverse), 60), notice.action().currentTextColor)
        assertEquals("Undo", notice.action().text.toString())
        // The action text must keep its given casing rather than being shown in all caps.
        assertFalse(notice.action().isAllCaps)
        notice.action().performClick()
        assertEquals(1, clicks)
    }

    @Test
    fun errorAndNormalNoticesTakeTheirColoursAndStringIds() {
        // The resource-id overloads resolve their text through the activity's strings.
        val error = anchor.makeErrorNotice(R.string.shopping_card_medium_add_to_wishlist)
        assertEquals(activity.getString(R.string.shopping_card_medium_add_to_wishlist), error.message().text.toString())
        assertEquals(color(R.color.color_alert), error.backgroundTint())

        val normal = anchor.makeNormalNotice(
            R.string.shopping_card_medium_add_to_wishlist, R.string.shopping_card_medium_remove_from_wishlist) {}
        // The normal notice's colours come from theme attributes rather than fixed colour
        // resources, so they follow the activity's theme.
        assertEquals(activity.getThemedColor(R.attr.colorFadeTint), normal.backgroundTint())
        assertEquals(activity.getThemedColor(R.attr.colorNormalNotice), normal.message().currentTextColor)
        assertEquals(activity.getString(R.string.shopping_card_medium_remove_from_wishlist), normal.action().text.toString())
        assertEquals(Snackbar.LENGTH_INDEFINITE, normal.duration)
    }

    @Test
    fun actionNeedsTextAndCallbackOtherwiseTheNoticeTimesOut() {
        // One notice lacks a callback and the other has an empty action text; both must fall back
        // to a timed notice with the action hidden.
        for (notice in listOf(
            anchor.makeNormalNotice("Text only", "Retry"),
            anchor.makeErrorNotice("Empty text", "") {}
        )) {
            assertEquals(Snackbar.LENGTH_LONG, notice.duration)
            assertEquals(View.GONE, notice.action().visibility)
        }
    }

    @Test
    fun messageTakesTheThemeSnackbarTextSizeAndThreeLines() {
        val notice = anchor.makeSuccessNotice("Saved")
        // The expected 15sp is converted with the test display metrics; the 0.01 tolerance absorbs
        // float rounding.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, activity.resources.displayMetrics)
        assertEquals(size, notice.message().textSize, 0.01f)
        assertEquals(size, notice.action().textSize, 0.01f)
        assertEquals(3, notice.message().maxLines)
    }
}
