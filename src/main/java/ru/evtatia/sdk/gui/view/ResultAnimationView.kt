/*
 * Shows a success or failure mark and animates it in. Each call swaps the image, sets alpha and
 * scale to zero, then runs a 300 ms overshoot animation up to full size and opacity.
 */
package ru.evtatia.sdk.gui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.OvershootInterpolator

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

import ru.evtatia.sdk.gui.gui.R

/**
 * Empty until a result is shown; then the success or failure mark grows in.
 */
class ResultAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    fun showSuccess() = showResult(R.drawable.ic_result_success)

    fun showFailure() = showResult(R.drawable.ic_result_failure)

    private fun showResult(@DrawableRes mark: Int) {
        setImageResource(mark)
        // Resetting to zero first makes every call, even a repeated one, grow the mark in from
        // nothing.
        alpha = 0f
        scaleX = 0f
        scaleY = 0f
        animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(ANIMATION_DURATION_MS)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    private companion object {
        /**
         * The overshoot interpolator scales briefly past 1 and settles back within this time.
         */
        const val ANIMATION_DURATION_MS = 300L
    }
}
