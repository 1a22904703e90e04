/*
 * Binds the small shopping card: a ConstraintLayout root with a required image and a required
 * title caption. inflate loads the layout and passes it to bind. bind casts the root, then looks
 * up the image and the title in that order, throwing on the first one missing with its resource
 * name. The root field and getRoot return the same ConstraintLayout.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class ViewShoppingCardSmallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, exposed as a public field alongside getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView shoppingCardImage;

    @NonNull
    public final TextCaption1View shoppingCardTitle;

    private ViewShoppingCardSmallBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout root,
                                         @NonNull AppCompatImageView shoppingCardImage,
                                         @NonNull TextCaption1View shoppingCardTitle) {
        this.rootView = rootView;
        this.root = root;
        this.shoppingCardImage = shoppingCardImage;
        this.shoppingCardTitle = shoppingCardTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShoppingCardSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShoppingCardSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent for
        // the add below.
        View root = inflater.inflate(R.layout.view_shopping_card_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShoppingCardSmallBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id set to that lookup's resource; success returns from
        // inside the block.
        missingId:
        {
            // The cast comes before any lookup, so a wrong root type fails with ClassCastException
            // before id is assigned or any child is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.shopping_card_image;
            AppCompatImageView shoppingCardImage = ViewBindings.findChildViewById(rootView, id);
            if (shoppingCardImage == null) {
                break missingId;
            }

            id = R.id.shopping_card_title;
            TextCaption1View shoppingCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (shoppingCardTitle == null) {
                break missingId;
            }

            return new ViewShoppingCardSmallBinding((ConstraintLayout) rootView, root, shoppingCardImage,
                    shoppingCardTitle);
        }
        // Example: if the image exists but shopping_card_title does not, id equals
        // R.id.shopping_card_title here. The message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
