/*
 * Checks under Robolectric which drawable resource StickerView and StickerInverseView pick, given
 * the sticker type attribute and the language of their context. Every case goes through `shown`.
 * It builds an attribute set with the optional type and wraps the activity in a themed context
 * whose configuration carries the requested language. It then builds the view with the constructor
 * reference it is given and returns the resource id that the view's drawable was loaded from. The
 * tests compare those ids with the expected drawable resources.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import ru.evtatia.sdk.gui.gui.R

import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class StickerViewTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The override has to be applied right after the wrapper is constructed: ContextThemeWrapper
     * only accepts an override configuration before it first hands out resources.
     */
    private fun inLocale(language: String) = ContextThemeWrapper(activity, R.style.Theme_Evtatia).apply {
        applyOverrideConfiguration(Configuration().apply { setLocale(Locale(language)) })
    }

    /**
     * Taking a constructor reference lets one helper cover both view classes. The result is the id
     * Robolectric recorded when the view's current drawable was created.
     */
    private fun shown(locale: String, type: String?, make: (Context, AttributeSet) -> ImageView): Int {
        val attrs = Robolectric.buildAttributeSet().apply {
            // A null type leaves the attribute out entirely, so the view falls back to its
            // declared default instead of parsing a value.
            if (type != null) addAttribute(R.attr.ym_sticker_type, type)
        }.build()
        return shadowOf(make(inLocale(locale), attrs).drawable).createdFromResId
    }

    @Test
    fun stickerShowsDrawableOfItsTypeAndLocale() {
        // Example: the language "ru" with type "cashback" on the plain view resolves to the
        // Russian cashback drawable.
        assertEquals(R.drawable.ic_sticker_cashback_ru, shown("ru", "cashback", ::StickerView))
    }

    @Test
    fun everyTypeAndLocaleOfBothStickers() {
        // cashback and offer follow the locale; a language other than en/ru takes the English art
        val byLocale = mapOf(
            "en" to listOf(R.drawable.ic_sticker_cashback_en, R.drawable.ic_sticker_offer_en,
                R.drawable.ic_sticker_cashback_inverse_en, R.drawable.ic_sticker_offer_inverse_en),
            "ru" to listOf(R.drawable.ic_sticker_cashback_ru, R.drawable.ic_sticker_offer_ru,
                R.drawable.ic_sticker_cashback_inverse_ru, R.drawable.ic_sticker_offer_inverse_ru),
            "de" to listOf(R.drawable.ic_sticker_cashback_en, R.drawable.ic_sticker_offer_en,
                R.drawable.ic_sticker_cashback_inverse_en, R.drawable.ic_sticker_offer_inverse_en)
        )
        // The locale is the assertion message, so a failure names the language that broke. The
        // four expected ids are cashback then offer on StickerView, followed by the same pair on
        // StickerInverseView.
        for ((locale, expected) in byLocale) {
            assertEquals(locale, expected, listOf(
                shown(locale, "cashback", ::StickerView), shown(locale, "offer", ::StickerView),
                shown(locale, "cashback", ::StickerInverseView), shown(locale, "offer", ::StickerInverseView)))
        }
        // credit and percent have one drawable each, whatever the locale
        assertEquals(listOf(R.drawable.ic_sticker_credit, R.drawable.ic_sticker_percent,
            R.drawable.ic_sticker_credit_inverse, R.drawable.ic_sticker_percent_inverse), listOf(
            shown("ru", "credit", ::StickerView), shown("ru", "percent", ::StickerView),
            shown("ru", "credit", ::StickerInverseView), shown("ru", "percent", ::StickerInverseView)))
        // no type attribute: cashback (ordinal 0)
        assertEquals(R.drawable.ic_sticker_cashback_ru, shown("ru", null, ::StickerView))
    }
}
