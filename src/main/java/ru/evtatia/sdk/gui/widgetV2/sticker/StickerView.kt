package ru.evtatia.sdk.gui.widgetV2.sticker

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.ConfigurationCompat

import ru.evtatia.sdk.gui.gui.R

/**
 * Language codes compared against the first configured locale's language.
 */
private const val EN_LANGUAGE_TAG = "en"
private const val RU_LANGUAGE_TAG = "ru"

/**
 * A sticker: an image with a caption, chosen by the ym_sticker_type attribute and the locale. The
 * counterpart of [StickerInverseView] for light backgrounds.
 */
class StickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.ym_StickerView, defStyleAttr, 0).apply {
            // The styleable int is compared with StickerViewType ordinals; unknown values fall back
            // to the English cashback sticker.
            setImageResource(getLocaledImageResForStickerType(getInt(R.styleable.ym_StickerView_ym_sticker_type, 0)))
            recycle()
        }
    }

    private fun getLocaledImageResForStickerType(stickerType: Int): Int {
        // Only the first locale is used; a language other than "en" or "ru" (or none) falls back to
        // the English drawables.
        val currentLanguage = ConfigurationCompat.getLocales(resources.configuration)[0]?.language

        return when (stickerType) {
            StickerViewType.CASHBACK.ordinal -> {
                when (currentLanguage) {
                    RU_LANGUAGE_TAG -> R.drawable.ic_sticker_cashback_ru
                    EN_LANGUAGE_TAG -> R.drawable.ic_sticker_cashback_en
                    else -> R.drawable.ic_sticker_cashback_en
                }
            }
            StickerViewType.OFFER.ordinal -> {
                when (currentLanguage) {
                    RU_LANGUAGE_TAG -> R.drawable.ic_sticker_offer_ru
                    EN_LANGUAGE_TAG -> R.drawable.ic_sticker_offer_en
                    else -> R.drawable.ic_sticker_offer_en
                }
            }
            // Credit and percent stickers have a single drawable regardless of language.
            StickerViewType.CREDIT.ordinal -> R.drawable.ic_sticker_credit
            StickerViewType.PERCENT.ordinal -> R.drawable.ic_sticker_percent
            else -> R.drawable.ic_sticker_cashback_en
        }
    }
}
