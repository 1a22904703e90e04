/*
 * Binds the ym_gui_item_icon layout's AppCompatImageView icon, left image container and body text
 * title to final fields. inflate attaches the layout to a parent and binds that parent. bind
 * throws if any of the three ids is missing.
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

public final class YmGuiItemIconBinding implements ViewBinding {
    /**
     * The root given to bind; from inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final FrameLayout leftImageContainer;

    @NonNull
    public final TextBodyView title;

    private YmGuiItemIconBinding(@NonNull View rootView, @NonNull AppCompatImageView icon,
            @NonNull FrameLayout leftImageContainer, @NonNull TextBodyView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.leftImageContainer = leftImageContainer;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YmGuiItemIconBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first, so a null parent fails with the message "parent" before any inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_icon, parent);
        return YmGuiItemIconBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemIconBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Searches icon, then left_image_container, then title. The first null breaks out with id
        // naming that view, and only a root where all three are found reaches the return.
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

            id = R.id.title;
            TextBodyView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new YmGuiItemIconBinding(rootView, icon, leftImageContainer, title);
        }
        // Example: a root with icon but no left_image_container yields a message ending in
        // package:id/left_image_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
