/*
 * Picks the inverse-styled sticker drawable from the ym_sticker_type attribute and the current
 * language, and sets it once during construction.
 */
package ru.evtatia.sdk.gui.widgetV2.sticker

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.ConfigurationCompat

import ru.evtatia.sdk.gui.gui.R

/**
 * Compared with the language code of the first configured locale.
 */
private const val EN_LANGUAGE_TAG = "en"
private const val RU_LANGUAGE_TAG = "ru"

/**
 * Класс, описывающий внешний вид стикера. Стикер представляет собой иконку или изображение с подписью
 */
class StickerInverseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        setImageResource(
            getLocaledImageResForStickerType(
                context.theme
                    .obtainStyledAttributes(attrs, R.styleable.ym_StickerView, defStyleAttr, 0)
                    .run {
                        // A missing attribute reads as 0, the CASHBACK ordinal; the value is taken
                        // before recycle returns the array.
                        getInt(R.styleable.ym_StickerView_ym_sticker_type, 0).also { recycle() }
                    }
            )
        )
    }

    private fun getLocaledImageResForStickerType(stickerType: Int): Int {

        // Only the first locale in the configuration counts, so a list of de then ru gives de.
        val currentLanguage = ConfigurationCompat.getLocales(resources.configuration)[0].language

        // Attribute integers must follow StickerViewType declaration order. Example: 3 selects
        // OFFER, which gives the _ru drawable for ru and the _en drawable for en or any other
        // language.
        return when (stickerType) {
            StickerViewType.CASHBACK.ordinal -> {
                when (currentLanguage) {
                    EN_LANGUAGE_TAG -> R.drawable.ic_sticker_cashback_inverse_en
                    RU_LANGUAGE_TAG -> R.drawable.ic_sticker_cashback_inverse_ru
                    else -> R.drawable.ic_sticker_cashback_inverse_en
                }
            }
            StickerViewType.OFFER.ordinal -> {
                when (currentLanguage) {
                    EN_LANGUAGE_TAG -> R.drawable.ic_sticker_offer_inverse_en
                    RU_LANGUAGE_TAG -> R.drawable.ic_sticker_offer_inverse_ru
                    else -> R.drawable.ic_sticker_offer_inverse_en
                }
            }
            StickerViewType.CREDIT.ordinal -> {
                R.drawable.ic_sticker_credit_inverse
            }
            StickerViewType.PERCENT.ordinal -> {
                R.drawable.ic_sticker_percent_inverse
            }
            else -> {
                // Unknown type values fall back to the English cashback drawable.
                R.drawable.ic_sticker_cashback_inverse_en
            }
        }
    }
}
