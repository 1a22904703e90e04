/*
 * Inflates a payment-option row into a container and binds a delete button plus a nested item,
 * whose own views are bound by PaymentOptionItemBinding.bind. Lookups run delete first, then item.
 * A missing one ends the labeled block with its id, and the method throws a NullPointerException
 * naming it.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.kassa.payments.R;

/**
 * ViewBinding implementation for {@link R#layout#ym_item_payment_option}
 */
public final class PaymentOptionBinding implements ViewBinding {

    @NonNull
    public static PaymentOptionBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false and the next statement adds the view by hand, so rootView is the
        // row's own root; a null container fails at addView.
        View rootView = inflater.inflate(R.layout.ym_item_payment_option, container, false);
        container.addView(rootView);
        int id;
        missingId:
        {
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, R.id.delete);
            if (deleteButton == null) {
                id = R.id.delete;
                break missingId;
            }

            // Found as a plain View; its concrete type is checked later by the cast inside bind.
            View itemView = ViewBindings.findChildViewById(rootView, R.id.item);
            if (itemView == null) {
                id = R.id.item;
                break missingId;
            }
            // Runs only after both lookups succeed. It can throw its own NullPointerException for
            // a missing child of the item, or a ClassCastException if the item view is not a
            // ConstraintLayout.
            PaymentOptionItemBinding itemBinding = PaymentOptionItemBinding.bind(itemView);

            // The row root must be a FrameLayout or this cast throws ClassCastException.
            return new PaymentOptionBinding((FrameLayout) rootView, deleteButton, itemBinding);
        }
        // For example, a missing delete button leaves id at R.id.delete, and the message ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView deleteButton;

    @NonNull
    public final PaymentOptionItemBinding itemBinding;

    public PaymentOptionBinding(@NonNull FrameLayout root, @NonNull ImageView deleteButton, @NonNull PaymentOptionItemBinding itemBinding) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.itemBinding = itemBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
