/*
 * Exercises the shopping card widgets. For the medium card it covers texts, photo and placeholder,
 * link styling, stickers, bookmark and advertising callbacks and the enabled state. For the small
 * card it covers the icon view chosen by type, the rule that icon and image never show together,
 * and the square measuring of small cards. Cards are built from Robolectric attribute sets or from
 * the context alone. Image checks compare the shadow drawable's source resource id to tell which
 * drawable was set.
 */
package ru.evtatia.sdk.gui.widgetV2.shopping.card

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.getThemedColor
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorPrimaryView
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorView

@RunWith(RobolectricTestRunner::class)
class ShoppingCardTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun attrs(vararg pairs: Pair<Int, String>) = Robolectric.buildAttributeSet().apply {
        pairs.forEach { addAttribute(it.first, it.second) }
    }.build()

    private fun View.image(id: Int) = findViewById<AppCompatImageView>(id)
    private fun createdFrom(view: AppCompatImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun mediumCardFromXmlShowsTextsAndPlaceholderAndReportsBookmark() {
        val card = ShoppingCardMedium(activity, attrs(
            R.attr.ym_shopping_card_title to "Headphones",
            R.attr.ym_shopping_card_value to "1 990"
        ))
        assertEquals("Headphones", card.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertEquals("1 990", card.findViewById<TextView>(R.id.valueTextView).text.toString())
        // no image attribute: the camera placeholder replaces the photo
        assertEquals(View.GONE, card.image(R.id.photoImageView).visibility)
        // With no image attribute the photo view is hidden, and the placeholder shows ic_camera_l.
        assertEquals(R.drawable.ic_camera_l, createdFrom(card.image(R.id.photoPlaceholderImageView)))

        val states = mutableListOf<Boolean>()
        // The listener records what each click reports: the state set just before that click, so
        // true and then false.
        card.bookmarkListener = { states += it }
        card.isBookmarkEnabled = true
        card.getBookmarkLayout().performClick()
        card.isBookmarkEnabled = false
        card.getBookmarkLayout().performClick()
        assertEquals(listOf(true, false), states)
        // With the bookmark last set off, the icon describes the add-to-wishlist action.
        assertEquals(activity.getString(R.string.shopping_card_medium_add_to_wishlist),
            card.image(R.id.bookmarkImageView).contentDescription)
    }

    @Test
    fun mediumCardImageLinkStickersAndEnabledState() {
        val card = ShoppingCardMedium(activity)
        card.image = ContextCompat.getDrawable(activity, R.drawable.ic_link)
        assertEquals(View.VISIBLE, card.image(R.id.photoImageView).visibility)
        assertEquals(View.GONE, card.image(R.id.photoPlaceholderImageView).visibility)

        val value = card.findViewById<TextView>(R.id.valueTextView)
        // Link mode hides the photo even though an image is set, shows ic_link in the placeholder
        // slot and paints the value in the theme accent. Turning it off restores the primary type
        // colour and hides the placeholder.
        card.isLink = true
        assertEquals(View.GONE, card.image(R.id.photoImageView).visibility)
        assertEquals(R.drawable.ic_link, createdFrom(card.image(R.id.photoPlaceholderImageView)))
        assertEquals(activity.getThemedColor(R.attr.colorAccent), value.currentTextColor)
        card.isLink = false
        assertEquals(ContextCompat.getColor(activity, R.color.color_type_primary), value.currentTextColor)
        assertEquals(View.GONE, card.image(R.id.photoPlaceholderImageView).visibility)

        // Showing the credit sticker leaves the offer sticker hidden.
        card.isCreditVisible = true
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.creditStickerView).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.offerStickerView).visibility)
        card.isCreditVisible = false
        assertEquals(View.GONE, card.findViewById<View>(R.id.creditStickerView).visibility)

        // Disabling hides the bookmark and fades the whole card to 0.3 alpha; enabling brings the
        // bookmark back.
        card.isEnabled = false
        assertFalse(card.isEnabled)
        assertEquals(View.GONE, card.getBookmarkLayout().visibility)
        assertEquals(0.3f, card.alpha, 0f)
        card.isEnabled = true
        assertEquals(View.VISIBLE, card.getBookmarkLayout().visibility)
    }

    @Test
    fun advertisingListenerIsCalledOnlyWhenSet() {
        val card = ShoppingCardMedium(activity)
        var calls = 0
        card.advertisingText = "Ad"
        // The listener is set after the text. Once it is cleared to null a click does nothing, so
        // calls stays at 1.
        card.advertisingListener = { calls++ }
        val ad = card.findViewById<TextView>(R.id.advertisingTextView)
        ad.performClick()
        card.advertisingListener = null
        ad.performClick()
        assertEquals(1, calls)
    }

    @Test
    fun smallCardBuildsIconViewByTypeAndKeepsIconAndImageExclusive() {
        val primary = ShoppingCardSmall(activity, attrs(
            R.attr.ym_shopping_card_title to "Gifts",
            R.attr.ym_shopping_card_icon to "@drawable/ic_link"
        ))
        val root = primary.findViewById<View>(R.id.root) as android.view.ViewGroup
        val icon = root.getChildAt(root.childCount - 1)
        assertTrue(icon is IconVectorPrimaryView)
        assertEquals("Gifts", primary.title.toString())
        assertEquals(View.VISIBLE, icon.visibility)
        assertEquals(View.GONE, primary.findViewById<View>(R.id.shopping_card_image).visibility)

        // Setting an image hides the icon, and clearing the image hides the image view again.
        primary.image = ContextCompat.getDrawable(activity, R.drawable.ic_camera_l)
        assertEquals(View.GONE, icon.visibility)
        assertEquals(View.VISIBLE, primary.findViewById<View>(R.id.shopping_card_image).visibility)
        primary.image = null
        assertEquals(View.GONE, primary.findViewById<View>(R.id.shopping_card_image).visibility)

        val vector = ShoppingCardSmall(activity, attrs(R.attr.ym_shopping_card_icon_type to "vector"))
        val vectorRoot = vector.findViewById<android.view.ViewGroup>(R.id.root)
        assertTrue(vectorRoot.getChildAt(vectorRoot.childCount - 1) is IconVectorView)
        // A vector type given without an icon attribute leaves icon null.
        assertNull(vector.icon)
    }

    @Test
    fun smallCardsAreSquare() {
        for (card in listOf(ShoppingCardSmall(activity), ShoppingCardShimmerSmall(activity))) {
            // With an exact width of 300 and an exact height of 120, the card still measures 300
            // high: its height follows the width.
            card.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY))
            assertEquals(300, card.measuredHeight)
        }
    }
}
