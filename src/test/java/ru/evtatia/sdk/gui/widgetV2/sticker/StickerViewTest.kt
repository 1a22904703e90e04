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

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun inLocale(language: String) = ContextThemeWrapper(activity, R.style.Theme_Evtatia).apply {
        applyOverrideConfiguration(Configuration().apply { setLocale(Locale(language)) })
    }

    private fun shown(locale: String, type: String?, make: (Context, AttributeSet) -> ImageView): Int {
        val attrs = Robolectric.buildAttributeSet().apply {
            if (type != null) addAttribute(R.attr.ym_sticker_type, type)
        }.build()
        return shadowOf(make(inLocale(locale), attrs).drawable).createdFromResId
    }

    @Test
    fun stickerShowsDrawableOfItsTypeAndLocale() {
        assertEquals(R.drawable.ic_sticker_cashback_ru, shown("ru", "cashback", ::StickerView))
    }

    @Test
    fun everyTypeAndLocaleOfBothStickers() {
        // locale -> cashback, offer, credit, percent; a language other than en/ru takes the English art
        val plain = mapOf(
            "en" to listOf(R.drawable.ic_sticker_cashback_en, R.drawable.ic_sticker_offer_en),
            "ru" to listOf(R.drawable.ic_sticker_cashback_ru, R.drawable.ic_sticker_offer_ru),
            "de" to listOf(R.drawable.ic_sticker_cashback_en, R.drawable.ic_sticker_offer_en)
        )
        val inverse = mapOf(
            "en" to listOf(R.drawable.ic_sticker_cashback_inverse_en, R.drawable.ic_sticker_offer_inverse_en),
            "ru" to listOf(R.drawable.ic_sticker_cashback_inverse_ru, R.drawable.ic_sticker_offer_inverse_ru),
            "de" to listOf(R.drawable.ic_sticker_cashback_inverse_en, R.drawable.ic_sticker_offer_inverse_en)
        )
        for (locale in listOf("en", "ru", "de")) {
            val expectedPlain = plain.getValue(locale) + listOf(R.drawable.ic_sticker_credit, R.drawable.ic_sticker_percent)
            val expectedInverse = inverse.getValue(locale) +
                listOf(R.drawable.ic_sticker_credit_inverse, R.drawable.ic_sticker_percent_inverse)
            listOf("cashback", "offer", "credit", "percent").forEachIndexed { i, type ->
                assertEquals("$locale $type", expectedPlain[i], shown(locale, type, ::StickerView))
                assertEquals("$locale $type inverse", expectedInverse[i], shown(locale, type, ::StickerInverseView))
            }
        }
        // no type attribute: cashback (ordinal 0)
        assertEquals(R.drawable.ic_sticker_cashback_ru, shown("ru", null, ::StickerView))
    }
}
