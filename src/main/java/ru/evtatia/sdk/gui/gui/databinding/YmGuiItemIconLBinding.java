/*
 * Exposes the ym_gui_item_icon_l layout's icon, left image container, caption subtitle and body
 * title as final fields. inflate puts the layout straight into a parent and binds that parent, so
 * the parent acts as the root. bind can also wrap any view that already holds these four children.
 * Construction fails with an exception that names the first id not found.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class YmGuiItemIconLBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FrameLayout leftImageContainer;

    @NonNull
    public final TextCaption1View subTitle;

    @NonNull
    public final TextBodyView title;

    private YmGuiItemIconLBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
            @NonNull FrameLayout leftImageContainer, @NonNull TextCaption1View subTitle,
            @NonNull TextBodyView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.leftImageContainer = leftImageContainer;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Because parent is attached to and then searched, any children parent already had are
     * searched too, and getRoot returns parent.
     */
    @NonNull
    public static YmGuiItemIconLBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent throws a NullPointerException with the message "parent", and nothing is
        // inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_icon_l, parent);
        return YmGuiItemIconLBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemIconLBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Four lookups run in the order icon, left_image_container, sub_title, title, and a null
        // breaks out leaving id on that view. A view that has the right id but another class fails
        // its assignment with a ClassCastException.
        missingId: {
            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.left_image_container;
            FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftImageContainer == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextBodyView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new YmGuiItemIconLBinding(rootView, icon, leftImageContainer, subTitle, title);
        }
        // Example: if title is missing after the other three are found, the message reports
        // package:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
