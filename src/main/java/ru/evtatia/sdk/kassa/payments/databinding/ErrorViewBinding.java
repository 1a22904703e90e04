/*
 * Inflates the error layout into a parent and binds its action button, icon, message and title,
 * checking them in that order. The first lookup that returns null leaves the labeled block with id
 * set to that view's id, and the method throws a NullPointerException naming it. Otherwise the
 * constructor just stores the four views plus the cast root.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.widget.button.FlatButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextTitle2View;
import ru.evtatia.sdk.kassa.payments.R;

/**
 * ViewBinding implementation for {@link R#layout#ym_view_error}
 */
public final class ErrorViewBinding implements ViewBinding {

    @NonNull
    public static ErrorViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The layout is inflated with attachToRoot false and then added by hand, so the parent
        // receives the view while rootView stays the layout's own root; a null parent makes
        // addView throw.
        View rootView = inflater.inflate(R.layout.ym_view_error, root, false);
        root.addView(rootView);
        // Left unassigned here. Every break path sets it just before leaving, which lets the
        // compiler accept its use after the block.
        int id;
        missingId:
        {
            // Looks up the id among rootView's descendants. This FlatButtonView is the gui widget
            // class, not the payments ui class of the same simple name.
            FlatButtonView actionButton = ViewBindings.findChildViewById(rootView, R.id.button);
            if (actionButton == null) {
                id = R.id.button;
                break missingId;
            }

            ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
            if (icon == null) {
                id = R.id.icon;
                break missingId;
            }

            TextBodyView messageText = ViewBindings.findChildViewById(rootView, R.id.message);
            if (messageText == null) {
                id = R.id.message;
                break missingId;
            }

            TextTitle2View titleText = ViewBindings.findChildViewById(rootView, R.id.title);
            if (titleText == null) {
                id = R.id.title;
                break missingId;
            }

            // The cast runs only after all four views were found, and throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ErrorViewBinding(
                    (ConstraintLayout) rootView, actionButton, icon, messageText, titleText
            );
        }
        // If icon is absent, for example, id equals R.id.icon and the message is the fixed prefix
        // followed by that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FlatButtonView actionButton;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextBodyView messageText;

    @NonNull
    public final TextTitle2View titleText;

    public ErrorViewBinding(@NonNull ConstraintLayout root, @NonNull FlatButtonView actionButton, @NonNull ImageView icon,
                            @NonNull TextBodyView messageText, @NonNull TextTitle2View titleText) {
        this.root = root;
        this.actionButton = actionButton;
        this.icon = icon;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
