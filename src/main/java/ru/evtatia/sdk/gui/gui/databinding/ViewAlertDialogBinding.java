/*
 * Binds the alert dialog layout: a ConstraintLayout root with ten required child views kept in
 * public final fields, so callers can set the title, text, buttons and extra content. Both inflate
 * overloads end in bind, so views get the same checks whichever way they were created. bind builds
 * a binding only when every ID is found. Otherwise it throws, naming the first absent ID, and no
 * object is created.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.button.FlatAlertButtonView;
import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle3View;

public final class ViewAlertDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout additionalContent;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final FlatButtonView buttonNegative;

    @NonNull
    public final FlatAlertButtonView buttonNegativeAlert;

    @NonNull
    public final FrameLayout buttonNegativeContainer;

    @NonNull
    public final FlatButtonView buttonPositive;

    @NonNull
    public final FlatAlertButtonView buttonPositiveAlert;

    @NonNull
    public final FrameLayout buttonPositiveContainer;

    @NonNull
    public final TextBodyView content;

    @NonNull
    public final TextTitle3View title;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
     */
    private ViewAlertDialogBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout additionalContent,
                                   @NonNull Barrier barrier,
                                   @NonNull FlatButtonView buttonNegative,
                                   @NonNull FlatAlertButtonView buttonNegativeAlert,
                                   @NonNull FrameLayout buttonNegativeContainer,
                                   @NonNull FlatButtonView buttonPositive,
                                   @NonNull FlatAlertButtonView buttonPositiveAlert,
                                   @NonNull FrameLayout buttonPositiveContainer,
                                   @NonNull TextBodyView content,
                                   @NonNull TextTitle3View title) {
        this.rootView = rootView;
        this.additionalContent = additionalContent;
        this.barrier = barrier;
        this.buttonNegative = buttonNegative;
        this.buttonNegativeAlert = buttonNegativeAlert;
        this.buttonNegativeContainer = buttonNegativeContainer;
        this.buttonPositive = buttonPositive;
        this.buttonPositiveAlert = buttonPositiveAlert;
        this.buttonPositiveContainer = buttonPositiveContainer;
        this.content = content;
        this.title = title;
    }

    @Override
    public @NonNull
    ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the inflated ConstraintLayout. With true the inflater
        // would return parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.view_alert_dialog, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAlertDialogBinding bind(@NonNull View rootView) {
        // id is assigned just before each lookup, so after a break it still holds the ID that was
        // not found.
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it,
        // skipping the remaining lookups.
        missingId:
        {
            id = R.id.additional_content;
            // findChildViewById searches beneath rootView and returns null when nothing has this
            // ID. The assignment to a typed local casts, so a view of another class would throw
            // ClassCastException.
            FrameLayout additionalContent = ViewBindings.findChildViewById(rootView, id);
            if (additionalContent == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.button_negative;
            FlatButtonView buttonNegative = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegative == null) {
                break missingId;
            }

            id = R.id.button_negative_alert;
            FlatAlertButtonView buttonNegativeAlert = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegativeAlert == null) {
                break missingId;
            }

            id = R.id.button_negative_container;
            FrameLayout buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegativeContainer == null) {
                break missingId;
            }

            id = R.id.button_positive;
            FlatButtonView buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            id = R.id.button_positive_alert;
            FlatAlertButtonView buttonPositiveAlert = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveAlert == null) {
                break missingId;
            }

            id = R.id.button_positive_container;
            FrameLayout buttonPositiveContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveContainer == null) {
                break missingId;
            }

            id = R.id.content;
            TextBodyView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title;
            TextTitle3View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Every lookup succeeded. Casting rootView requires the layout's root to be a
            // ConstraintLayout.
            return new ViewAlertDialogBinding((ConstraintLayout) rootView, additionalContent, barrier, buttonNegative, buttonNegativeAlert, buttonNegativeContainer, buttonPositive, buttonPositiveAlert, buttonPositiveContainer, content, title);
        }
        // For example, suppose additional_content through button_negative_container are found but
        // button_positive is not. The block breaks with id set to R.id.button_positive, and
        // getResourceName gives a full name ending in id/button_positive, which goes into the
        // message. Lookups run in the order written, so only the first absent ID is reported, even
        // if later ones are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
