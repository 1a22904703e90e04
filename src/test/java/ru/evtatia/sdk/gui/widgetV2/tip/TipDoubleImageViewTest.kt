/*
 * Exercises TipDoubleImageView and TipMarketingDoubleImageView under Robolectric, built either
 * from XML attributes or from defaults. Each check looks up the inflated children by id. The tests
 * cover several things: the message text and line limit reaching the message TextView; each icon
 * container being visible only when its icon is set; click listeners firing through the
 * containers; the enabled flag reaching the message and both icon views; and the themed colour
 * used as the card background.
 */
package ru.evtatia.sdk.gui.widgetV2.tip

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeInverseView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorFadeView

@RunWith(RobolectricTestRunner::class)
class TipDoubleImageViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Shortcut for the FrameLayout that holds an icon; the icon view itself is that container's
     * first child.
     */
    private fun View.container(id: Int) = findViewById<FrameLayout>(id)

    @Test
    fun tipFromXmlShowsMessageAndOnlyGivenIconAndPassesClicks() {
        // Only the left icon is given, so the right container is expected to be GONE and rightIcon
        // to stay null. maxLines uses the platform attribute, not an ym_ one.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ym_tip_message, "Pay in parts")
            .addAttribute(R.attr.ym_tip_left_icon, "@drawable/ic_link")
            .addAttribute(android.R.attr.maxLines, "2")
            .build()
        val tip = TipDoubleImageView(activity, attrs)
        val message = tip.findViewById<TextView>(R.id.message)
        // The property may be a CharSequence, so it is turned into a String before comparing.
        assertEquals("Pay in parts", tip.message.toString())
        assertEquals(2, message.maxLines)
        assertEquals(View.VISIBLE, tip.container(R.id.left_icon_container).visibility)
        assertEquals(View.GONE, tip.container(R.id.right_icon_container).visibility)
        assertNull(tip.rightIcon)

        var left = 0
        var right = 0
        // Both listeners are set even though the right container is hidden. The second click below
        // shows that performClick still reaches the right listener while the container is GONE.
        tip.setLeftIconClickListener { left++ }
        tip.setRightIconClickListener { right++ }
        tip.container(R.id.left_icon_container).performClick()
        // Pairs compare element by element, so one assertion checks both counters: after the left
        // click, only the left count has moved.
        assertEquals(1 to 0, left to right)
        tip.container(R.id.right_icon_container).performClick()
        assertEquals(1 to 1, left to right)
    }

    @Test
    fun defaultsAndEnabledStateReachMessageAndIcons() {
        val tip = TipDoubleImageView(activity)
        // no maxLines attribute: no line limit; the theme's tip style gives the medium body appearance
        assertEquals(Integer.MAX_VALUE, tip.findViewById<TextView>(R.id.message).maxLines)
        // The default card background is the activity theme's colorCardTint, resolved through
        // getThemedColor.
        assertEquals(activity.getThemedColor(R.attr.colorCardTint), tip.cardBackgroundColor.defaultColor)

        // Setting rightIcon after construction shows its container, the opposite of the null case
        // in the XML test.
        tip.rightIcon = ContextCompat.getDrawable(activity, R.drawable.ic_link)
        assertEquals(View.VISIBLE, tip.container(R.id.right_icon_container).visibility)
        // Disabling the tip reaches the message and the first child of each icon container, which
        // is where the icon views sit.
        tip.isEnabled = false
        assertFalse(tip.findViewById<View>(R.id.message).isEnabled)
        assertFalse(tip.container(R.id.left_icon_container).getChildAt(0).isEnabled)
        assertFalse(tip.container(R.id.right_icon_container).getChildAt(0).isEnabled)

        // With ym_tip_enabled set to "false" in the attributes, the tip is disabled from
        // construction. This is checked on the right icon view even though no right icon was set.
        val disabled = TipDoubleImageView(activity,
            Robolectric.buildAttributeSet().addAttribute(R.attr.ym_tip_enabled, "false").build())
        assertFalse(disabled.container(R.id.right_icon_container).getChildAt(0).isEnabled)
    }

    @Test
    fun marketingTipUsesFadeIconsAndFadeBackground() {
        val tip = TipMarketingDoubleImageView(activity)
        // The marketing variant puts a fade inverse icon on the left and a plain fade icon on the
        // right, and its card starts with colorFadeTint instead of colorCardTint.
        assertTrue(tip.container(R.id.left_icon_container).getChildAt(0) is IconVectorFadeInverseView)
        assertTrue(tip.container(R.id.right_icon_container).getChildAt(0) is IconVectorFadeView)
        assertEquals(activity.getThemedColor(R.attr.colorFadeTint), tip.cardBackgroundColor.defaultColor)

        // Here background is the view's own colour-int property, and it replaces the card
        // background colour.
        tip.background = ContextCompat.getColor(activity, R.color.color_alert)
        assertEquals(ContextCompat.getColor(activity, R.color.color_alert), tip.cardBackgroundColor.defaultColor)
    }
}
