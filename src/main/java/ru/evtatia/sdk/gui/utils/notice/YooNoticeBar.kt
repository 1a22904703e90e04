package ru.evtatia.sdk.gui.utils.notice

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.snackbar.Snackbar

import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.utils.extensions.GuiContextExtensions
import ru.evtatia.sdk.gui.utils.extensions.withAlphaPercent

private const val MAX_INLINE_ACTION_WIDTH_PX = 1
private const val MESSAGE_TEXT_MAX_LINES = 3
private const val ACTION_TEXT_ALPHA_PERCENT = 60

/**
 * Show positive notice message at the bottom of the view with optional action.
 *
 * @param message notice
 * @param actionText text for the action button, if null - no action
 * @param onActionClick callback to be invoked when action button is clicked
 *
 * @see [Snackbar] for details
 */
@JvmOverloads
fun View.makeSuccessNotice(message: CharSequence, actionText: CharSequence? = null, onActionClick: (() -> Unit)? = null): Snackbar {
    val snackbar = createSnackbar(message, actionText, onActionClick)
    snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.view.context, R.color.color_success))
    withTextColor(snackbar, ContextCompat.getColor(snackbar.context, R.color.color_type_inverse))
    return snackbar
}

/**
 * Show positive notice message at the bottom of the view with optional action.
 *
 * @param messageResId message resource to display
 * @param actionResId text resource for the action button, if null - no action
 * @param onActionClick callback to be invoked when action button is clicked
 *
 * @see [Snackbar] for details
 */
@JvmOverloads
fun View.makeSuccessNotice(@StringRes messageResId: Int, @StringRes actionResId: Int? = null, onActionClick: (() -> Unit)? = null): Snackbar {
    // Passing null for the action resource skips the string lookup, which leaves the notice
    // without an action.
    return makeSuccessNotice(resources.getString(messageResId), actionResId?.let { resources.getString(it) }, onActionClick)
}

/**
 * Show negative notice message at the bottom of the view with optional action.
 *
 * @param message notice
 * @param actionText text for the action button, if null - no action
 * @param onActionClick callback to be invoked when action button is clicked
 *
 * @see [Snackbar] for details
 */
@JvmOverloads
fun View.makeErrorNotice(message: CharSequence, actionText: CharSequence? = null, onActionClick: (() -> Unit)? = null): Snackbar {
    val snackbar = createSnackbar(message, actionText, onActionClick)
    snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.view.context, R.color.color_alert))
    withTextColor(snackbar, ContextCompat.getColor(snackbar.context, R.color.color_type_inverse))
    return snackbar
}

/**
 * Show negative notice message at the bottom of the view with optional action.
 *
 * @param messageResId message resource to display
 * @param actionResId text resource for the action button, if null - no action
 * @param onActionClick callback to be invoked when action button is clicked
 *
 * @see [Snackbar] for details
 */
@JvmOverloads
fun View.makeErrorNotice(@StringRes messageResId: Int, @StringRes actionResId: Int? = null, onActionClick: (() -> Unit)? = null): Snackbar {
    return makeErrorNotice(resources.getString(messageResId), actionResId?.let { resources.getString(it) }, onActionClick)
}

/**
 * Show neutral notice message at the bottom of the view with optional action.
 *
 * @param message notice
 * @param actionText text for the action button, if null - no action
 * @param onActionClick callback to be invoked when action button is clicked
 *
 * @see [Snackbar] for details
 */
@JvmOverloads
fun View.makeNormalNotice(message: CharSequence, actionText: CharSequence? = null, onActionClick: (() -> Unit)? = null): Snackbar {
    val snackbar = createSnackbar(message, actionText, onActionClick)
    // Neutral notices take their colours from theme attributes, so they follow the active theme,
    // while success and error notices use fixed colour resources.
    snackbar.setBackgroundTint(GuiContextExtensions.getThemedColor(snackbar.context, R.attr.colorFadeTint))
    withTextColor(snackbar, GuiContextExtensions.getThemedColor(snackbar.context, R.attr.colorNormalNotice))
    return snackbar
}

/**
 * Show neutral notice message at the bottom of the view with optional action.
 *
 * @param messageResId message resource to display
 * @param actionResId text resource for the action button, if null - no action
 * @param onActionClick callback to be invoked when action button is clicked
 *
 * @see [Snackbar] for details
 */
@JvmOverloads
fun View.makeNormalNotice(@StringRes messageResId: Int, @StringRes actionResId: Int? = null, onActionClick: (() -> Unit)? = null): Snackbar {
    return makeNormalNotice(resources.getString(messageResId), actionResId?.let { resources.getString(it) }, onActionClick)
}

private fun View.createSnackbar(message: CharSequence, actionText: CharSequence?, actionClick: (() -> Unit)?): Snackbar {
    // An action needs both non-empty text and a callback; with only one of them the button is left
    // out and the notice closes by itself.
    val hasAction = !actionText.isNullOrEmpty() && actionClick != null
    // A notice with an action stays until it is dismissed, so the user has time to press the
    // button; a notice without one uses the long timeout.
    val duration = if (hasAction) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
    val snackbar = Snackbar.make(this, message, duration)

    snackbar.view.findViewById<TextView>(R.id.snackbar_text).apply {
        maxLines = MESSAGE_TEXT_MAX_LINES
        applyStyledAttributes(R.attr.snackbarStyle)
    }

    snackbar.view.findViewById<TextView>(R.id.snackbar_action).apply {
        // The button text keeps the case it was given instead of being forced to upper case.
        isAllCaps = false
        applyStyledAttributes(R.attr.snackbarButtonStyle)
    }

    // A width of 1 is narrower than any real button, so the action always goes on its own line
    // below the message rather than inline.
    snackbar.setMaxInlineActionWidth(MAX_INLINE_ACTION_WIDTH_PX)
    if(hasAction) snackbar.setAction(actionText) { actionClick?.let { it() } }

    return snackbar
}

private fun TextView.applyStyledAttributes(@AttrRes styleAttr: Int) {
    val typedValue = TypedValue()
    // The style attribute resolves to a style resource id, and that id is then read for the font
    // and size values below.
    context.theme.resolveAttribute(styleAttr, typedValue, true)

    context.theme.obtainStyledAttributes(
        typedValue.data,
        intArrayOf(R.attr.ym_font, R.attr.ym_text_size)
    )
        .apply {
            // A font id of 0 means the style gives no font, so the plain sans-serif face is used
            // instead.
            val fontId = getResourceId(R.styleable.ym_Notice_ym_font, 0)
            typeface = if (fontId > 0) {
                ResourcesCompat.getFont(context, fontId)
            } else {
                Typeface.create("sans-serif", Typeface.NORMAL)
            }

            // Dimensions are returned in pixels, so they are set with the pixel unit to avoid
            // scaling them a second time; a size of 0 keeps the default.
            val textSize = getDimension(R.styleable.ym_Notice_ym_text_size, 0f)
            if (textSize > 0) {
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            }
        }
        .recycle()
}

private fun withTextColor(snackbar: Snackbar, @ColorInt color: Int) {
    snackbar.setTextColor(color)
    // The action text uses the same colour as the message at 60 percent alpha, so it reads as
    // secondary.
    snackbar.setActionTextColor(withAlphaPercent(color, ACTION_TEXT_ALPHA_PERCENT))
}
