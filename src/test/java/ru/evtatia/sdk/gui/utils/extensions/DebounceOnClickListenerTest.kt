/*
 * Checks DebounceOnClickListener timing against Robolectric's main looper clock. A click passes,
 * and further clicks are ignored until the interval has elapsed on that clock. The second test
 * shows that this blocking is shared by separate listener instances on different views. The @After
 * hook therefore resets the shared flag, so one test's blocked state cannot leak into the next.
 */
package ru.evtatia.sdk.gui.utils.extensions

import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DebounceOnClickListenerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @After
    fun releaseSharedFlag() {
        // the flag is shared by all listeners and outlives the test's looper
        DebounceOnClickListener.enabled = true
    }

    @Test
    fun clickRunsOncePerInterval() {
        val view = View(activity).also { activity.setContentView(it) }
        var clicks = 0
        view.setOnClickListener(DebounceOnClickListener(500) { clicks++ })
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)

        // At 499 ms the click is still ignored; one more millisecond reaches 500 and the next
        // click passes, so the interval ends exactly at its length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        view.performClick()
        assertEquals(1, clicks)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        view.performClick()
        assertEquals(2, clicks)
    }

    @Test
    fun oneClickBlocksEveryDebouncedView() {
        val first = View(activity)
        val second = View(activity)
        activity.setContentView(LinearLayout(activity).apply { addView(first); addView(second) })
        val clicked = mutableListOf<View>()
        first.setOnClickListener(DebounceOnClickListener(300) { clicked += it })
        second.setOnClickListener(DebounceOnClickListener(300) { clicked += it })
        first.performClick()
        // The first click blocks the second view too, so this click is dropped; after 300 ms the
        // second view's click passes, giving the list [first, second].
        second.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        second.performClick()
        assertEquals(listOf(first, second), clicked)
    }
}
