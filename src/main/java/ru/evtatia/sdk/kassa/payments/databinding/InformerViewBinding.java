/*
 * Inflates the informer layout into a container and binds its action and message text views,
 * returning the root cast to ConstraintLayout. Three ids are checked in order with nested ifs; the
 * alert image must be present but is not kept in the binding.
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
 * ViewBinding implementation for {@link R#layout#ym_informer_view}
 */
public final class InformerViewBinding implements ViewBinding {

    public static @NonNull InformerViewBinding inflate(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.ym_informer_view, container, false);
        container.addView(rootView);
        // id is advanced before each lookup, so if any check fails, the fall-through code sees the
        // id of the view that was missing.
        int id = R.id.action;
        TextView actionText = ViewBindings.findChildViewById(rootView, id);
        if (actionText != null) {
            id = R.id.alertImage;
            // Checked only for presence. imageView is not passed to the constructor, so callers
            // cannot reach it through this binding.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.message;
                TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
                if (messageTextView != null) {
                    return new InformerViewBinding((ConstraintLayout) rootView, actionText, messageTextView);
                }
            }
        }

        // Reached when any nested check fails; a missing message view, for example, leaves id at
        // R.id.message and names it here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView messageText;

    public InformerViewBinding(@NonNull ConstraintLayout root, @NonNull TextView actionText, @NonNull TextView messageText) {
        this.root = root;
        this.actionText = actionText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
