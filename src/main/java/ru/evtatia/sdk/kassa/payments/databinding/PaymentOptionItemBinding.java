/*
 * Binds an already-inflated payment-option item view without inflating or attaching anything. It
 * looks up a divider, an image, an options icon and primary and secondary texts under the given
 * root, in that order, and wraps the divider in its own DividerBinding. PaymentOptionBinding calls
 * bind on the item view it finds; the first missing id ends the labeled block and is named in a
 * NullPointerException.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.kassa.payments.R;

public final class PaymentOptionItemBinding implements ViewBinding {

    @NonNull
    public static PaymentOptionItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            View dividerView = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (dividerView == null) {
                id = R.id.divider;
                break missingId;
            }
            // The DividerBinding is built as soon as the divider is found, so it is created even
            // if a later lookup fails and the method throws.
            DividerBinding dividerBinding = new DividerBinding(dividerView);

            ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image);
            if (imageView == null) {
                id = R.id.image;
                break missingId;
            }

            // optionsView is an ImageView like imageView; the two are told apart only by their ids
            // and constructor positions.
            ImageView optionsView = ViewBindings.findChildViewById(rootView, R.id.options);
            if (optionsView == null) {
                id = R.id.options;
                break missingId;
            }

            TextView primaryText = ViewBindings.findChildViewById(rootView, R.id.primaryText);
            if (primaryText == null) {
                id = R.id.primaryText;
                break missingId;
            }

            TextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.secondaryText);
            if (secondaryText == null) {
                id = R.id.secondaryText;
                break missingId;
            }

            // The cast to ConstraintLayout happens last, after all five lookups succeed, and
            // throws ClassCastException for any other root type.
            return new PaymentOptionItemBinding(
                    (ConstraintLayout) rootView, dividerBinding, imageView, optionsView,
                    primaryText, secondaryText
            );
        }
        // For example, if only secondaryText is absent, id is R.id.secondaryText and the message
        // ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The field is named rootView although the constructor parameter is named root; getRoot
     * returns this field.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DividerBinding dividerBinding;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView optionsView;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public PaymentOptionItemBinding(@NonNull ConstraintLayout root, @NonNull DividerBinding dividerBinding, @NonNull ImageView imageView,
                                    @NonNull ImageView optionsView, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.rootView = root;
        this.dividerBinding = dividerBinding;
        this.imageView = imageView;
        this.optionsView = optionsView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
