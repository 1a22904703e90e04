/*
 * Runs the click handler at most once per interval, dropping further clicks until a posted
 * runnable resets the flag after intervalMillis.
 */
package ru.evtatia.sdk.gui.utils.extensions

import android.view.View

class DebounceOnClickListener(
    private val intervalMillis: Long,
    private val doClick: (View) -> Unit
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            v.postDelayed(ENABLE_AGAIN, intervalMillis)
            doClick(v)
        }
    }

    companion object {

        /**
         * Shared across all instances, so one click blocks every debounced view.
         */
        var enabled = true

        private val ENABLE_AGAIN = Runnable { enabled = true }
    }
}
