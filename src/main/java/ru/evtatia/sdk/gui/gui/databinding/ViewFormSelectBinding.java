/*
 * Binds a form select row whose views are inflated straight into a caller's parent. That parent
 * becomes the binding's root, and an arrow icon, a divider, a caption title and a body value are
 * found beneath it. There is only one inflate overload, and it requires a parent.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class ViewFormSelectBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView arrow;

    @NonNull
    public final View divider;

    @NonNull
    public final TextCaption1View title;

    @NonNull
    public final TextBodyView value;

    private ViewFormSelectBinding(@NonNull View rootView, @NonNull AppCompatImageView arrow,
                                  @NonNull View divider, @NonNull TextCaption1View title, @NonNull TextBodyView value) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.divider = divider;
        this.title = title;
        this.value = value;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFormSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked up front because the layout is always attached to parent and bind then runs on
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, the inflater attaches the layout's contents to
        // parent, so the lookups below start from parent.
        inflater.inflate(R.layout.view_form_select, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewFormSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.arrow;
            AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            TextCaption1View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextBodyView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // rootView is passed without a cast, so any View type can be the root.
            return new ViewFormSelectBinding(rootView, arrow, divider, title, value);
        }
        // If arrow is found but divider is not, id is R.id.divider and the message ends with
        // id/divider. Lookups stop at the first miss, so title and value are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
