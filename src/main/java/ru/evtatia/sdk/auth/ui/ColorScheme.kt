package ru.evtatia.sdk.auth.ui

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources
import ru.evtatia.sdk.auth.R

/** The auth screens' colours. */
object ColorScheme {

    /** The background of round icons: its colour when enabled, pressed and disabled. */
    fun backgroundStateList(context: Context): ColorStateList =
        AppCompatResources.getColorStateList(context, R.color.auth_background_state_list)
}
