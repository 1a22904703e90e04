/*
 * Inflates the top-bar layout into a given parent and binds its back button, logo and payment
 * title. If a required view is not found, it throws a NullPointerException naming the first one
 * missing. inflate builds the layout without attaching it, adds the result to the parent itself,
 * then looks up each id in turn; the constructor only stores the references.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.kassa.payments.R;

/**
 * ViewBinding implementation for {@link R#layout#ym_dialog_top_bar}
 */
public final class DialogTopBarBinding implements ViewBinding {
    @NonNull
    public static DialogTopBarBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // With attachToRoot false, inflate returns the layout's own root instead of the parent,
        // and the next statement adds that root by hand; root must be non-null or addView throws.
        View rootView = inflater.inflate(R.layout.ym_dialog_top_bar, root, false);
        root.addView(rootView);
        // id holds the id last looked up, so when a break leaves the labeled block it names the
        // missing view for the exception message.
        int id;
        missingId:
        {
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }
            // The root view serves as both root and contentLayout. The cast runs only after
            // backButton was found, and throws ClassCastException if the layout's top element is
            // not a ConstraintLayout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;
            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }
            id = R.id.paymentTitle;
            TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentTitle == null) {
                break missingId;
            }
            // contentLayout is passed twice, so the binding's root and contentLayout fields refer
            // to the same ConstraintLayout.
            return new DialogTopBarBinding(contentLayout, backButton, contentLayout, logo, paymentTitle);
        }
        // Reached only through break. getResourceName turns the numeric id into its full resource
        // name, so a missing logo yields a message ending in the logo id's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView paymentTitle;

    public DialogTopBarBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView backButton, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageView logo, @NonNull TextView paymentTitle) {
        this.root = root;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.logo = logo;
        this.paymentTitle = paymentTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
