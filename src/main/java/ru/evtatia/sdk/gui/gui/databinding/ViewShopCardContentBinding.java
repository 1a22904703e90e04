/*
 * Binds the shop card content layout: a ConstraintLayout root with one required image child.
 * inflate loads the layout and calls bind. bind casts the root, looks up the image by id and
 * throws, naming that id, if the image is absent. The root field and getRoot give the same
 * ConstraintLayout.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;

public final class ViewShopCardContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, exposed as a public field so callers can reach the root without
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView shoppingCardImage;

    private ViewShopCardContentBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout root,
                                       @NonNull AppCompatImageView shoppingCardImage) {
        this.rootView = rootView;
        this.root = root;
        this.shoppingCardImage = shoppingCardImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopCardContentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShopCardContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent for
        // the add below.
        View root = inflater.inflate(R.layout.view_shop_card_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShopCardContentBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of the wrong type fails with
        // ClassCastException before the missing-view check.
        ConstraintLayout root = (ConstraintLayout) rootView;

        int id = R.id.shopping_card_image;
        AppCompatImageView shoppingCardImage = ViewBindings.findChildViewById(rootView, id);
        // Only one lookup exists, so id needs no tracking across steps; when the image is absent,
        // the message ends with the full resource name of shopping_card_image.
        if (shoppingCardImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ViewShopCardContentBinding((ConstraintLayout) rootView, root, shoppingCardImage);
    }
}
