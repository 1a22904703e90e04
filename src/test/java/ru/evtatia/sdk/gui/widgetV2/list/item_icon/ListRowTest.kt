/*
 * Covers the ItemDoubleImageView and ItemIconView rows, built from a Robolectric attribute set and
 * also driven from code. Each row is checked through its child views by id. The checks cover
 * subtitle and image-container visibility, icon tint lists, title line limits and text appearance,
 * icon click forwarding and the faded disabled state. Icons are reached as the first child of
 * their FrameLayout container.
 */
package ru.evtatia.sdk.gui.widgetV2.list.item_icon

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.widgetV2.image.AbstractIconImageView

@RunWith(RobolectricTestRunner::class)
class ListRowTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun View.text(id: Int) = findViewById<TextView>(id)
    /**
     * The cast throws ClassCastException if a container's first child is not an
     * AbstractIconImageView, so the tests depend on that child order.
     */
    private fun View.firstChild(id: Int) = findViewById<FrameLayout>(id).getChildAt(0) as AbstractIconImageView
    private fun sp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, activity.resources.displayMetrics)

    @Test
    fun doubleImageRowFromXmlShowsTextsImagesAndTint() {
        // The attribute values are resource references given as strings, such as
        // @drawable/ic_link; they are resolved when the row reads its attributes.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ym_title, "Card *4242")
            .addAttribute(R.attr.ym_leftIcon, "@drawable/ic_link")
            .addAttribute(R.attr.ym_rightIcon, "@drawable/ic_camera_l")
            .addAttribute(R.attr.ym_rightIconTintColor, "@color/color_alert")
            .build()
        val row = ItemDoubleImageView(activity, attrs)
        assertEquals("Card *4242", row.title.toString())
        // no subtitle: the line is hidden
        assertEquals(View.GONE, row.text(R.id.sub_title).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.left_image_container).visibility)
        // assertSame proves that leftImage returns the very drawable instance set on the
        // container's image view.
        assertSame(row.leftImage, row.firstChild(R.id.left_image_container).drawable)
        assertEquals(ContextCompat.getColor(activity, R.color.color_alert),
            ImageViewCompat.getImageTintList(row.firstChild(R.id.right_image_container))!!.defaultColor)
        assertEquals(2, row.text(R.id.title).maxLines)
    }

    @Test
    fun doubleImageRowFromCode() {
        val row = ItemDoubleImageView(activity)
        row.subTitle = "Expires 12/30"
        assertEquals(View.VISIBLE, row.text(R.id.sub_title).visibility)
        // An empty subtitle hides the line just as a missing one does.
        row.subTitle = ""
        assertEquals(View.GONE, row.text(R.id.sub_title).visibility)

        row.rightImage = ContextCompat.getDrawable(activity, R.drawable.ic_link)
        row.rightIconTint = ColorStateList.valueOf(Color.RED)
        assertEquals(Color.RED, ImageViewCompat.getImageTintList(row.firstChild(R.id.right_image_container))!!.defaultColor)
        // Clearing the right image hides its whole container, not only the image view.
        row.rightImage = null
        assertEquals(View.GONE, row.findViewById<View>(R.id.right_image_container).visibility)

        // A value of 0 means no limit: the TextView receives Integer.MAX_VALUE, while the property
        // still reads back 0.
        row.titleMaxLines = 0
        assertEquals(Integer.MAX_VALUE, row.text(R.id.title).maxLines)
        assertEquals(0, row.titleMaxLines)

        // Text_Title1 gives 28sp. Setting -1 afterwards keeps the last appearance, so the size
        // stays at 28sp.
        row.titleAppearance = R.style.Text_Title1
        assertEquals(sp(28f), row.text(R.id.title).textSize, 0.01f)
        row.titleAppearance = -1
        assertEquals(sp(28f), row.text(R.id.title).textSize, 0.01f)

        var clicks = 0
        row.setLeftIconClickListener { clicks++ }
        // The listener fires from a click on the icon child itself, not on the row.
        row.firstChild(R.id.left_image_container).performClick()
        assertEquals(1, clicks)

        row.isEnabled = false
        // Disabling fades both title and subtitle to exactly 0.3 alpha, with zero tolerance.
        assertEquals(0.3f, row.text(R.id.title).alpha, 0f)
        assertEquals(0.3f, row.text(R.id.sub_title).alpha, 0f)
    }

    @Test
    fun iconRowFromXmlAndCode() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.ym_title, "About")
            .addAttribute(R.attr.ym_rightIcon, "@drawable/ic_link")
            .addAttribute(R.attr.ym_rightIconTintColor, "@color/color_success")
            .build()
        val row = ItemIconView(activity, attrs)
        assertEquals("About", row.title.toString())
        // one title line by default, unlike the double-image row
        assertEquals(1, row.text(R.id.title).maxLines)
        // The icon row has its own right-side ImageView with id icon, tinted from
        // ym_rightIconTintColor.
        val icon = row.findViewById<ImageView>(R.id.icon)
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals(ContextCompat.getColor(activity, R.color.color_success), ImageViewCompat.getImageTintList(icon)!!.defaultColor)
        // With no left icon attribute the left container starts hidden, and it appears once
        // leftImage is set.
        assertEquals(View.GONE, row.findViewById<View>(R.id.left_image_container).visibility)

        row.leftImage = ContextCompat.getDrawable(activity, R.drawable.ic_camera_l)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.left_image_container).visibility)
        // Setting icon to null hides the view, and the getter then returns null.
        row.icon = null
        assertEquals(View.GONE, icon.visibility)
        assertNull(row.icon)
    }
}
