package ru.evtatia.sdk.gui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import ru.evtatia.sdk.gui.utils.extensions.withAlphaPercent

/**
 * A frame that sweeps a light band across its content while it is attached to a window, the usual
 * placeholder look of content that is still loading.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** Position of the band's centre, as a fraction of the width; it runs from off the left to off the right. */
    private var position = START_POSITION

    private val animator = ValueAnimator.ofFloat(START_POSITION, END_POSITION).apply {
        duration = SWEEP_DURATION_MS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            position = it.animatedValue as Float
            invalidate()
        }
    }

    init {
        setWillNotDraw(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Sweeps only while attached; the infinite animator would otherwise keep running and
        // invalidating after the view leaves its window.
        animator.start()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Nothing is swept before layout gives a width; with zero width both ends of the gradient
        // would meet.
        if (width == 0) return
        // E.g. width 1000 and position 0.2 put the band's centre at 200 px, spanning -100 to 500.
        val centre = width * position
        val half = width * BAND_WIDTH / 2
        val light = withAlphaPercent(Color.WHITE, BAND_ALPHA_PERCENT)
        paint.shader = LinearGradient(
            centre - half, 0f, centre + half, 0f,
            intArrayOf(Color.TRANSPARENT, light, Color.TRANSPARENT), null, Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    private companion object {
        /**
         * From -0.5 to 1.5 the band, 0.6 of the width wide, starts and ends fully outside the
         * view.
         */
        const val START_POSITION = -0.5f
        const val END_POSITION = 1.5f
        const val BAND_WIDTH = 0.6f
        const val BAND_ALPHA_PERCENT = 50
        const val SWEEP_DURATION_MS = 1200L
    }
}
