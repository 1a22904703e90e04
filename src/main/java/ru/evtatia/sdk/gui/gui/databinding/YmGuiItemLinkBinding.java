/*
 * Binds the ym_gui_item_link layout's left image container and two body text views, link and
 * title, to final fields. inflate attaches the layout to a parent and binds that parent. bind
 * returns only when all three ids are found; otherwise it throws, naming the missing one.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmGuiItemLinkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout leftImageContainer;

    @NonNull
    public final TextBodyView link;

    @NonNull
    public final TextBodyView title;

    private YmGuiItemLinkBinding(@NonNull View rootView,
            @NonNull FrameLayout leftImageContainer, @NonNull TextBodyView link,
            @NonNull TextBodyView title) {
        this.rootView = rootView;
        this.leftImageContainer = leftImageContainer;
        this.link = link;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The result's root is parent, not a view from the layout, since inflate attaches into parent
     * and bind searches it.
     */
    @NonNull
    public static YmGuiItemLinkBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_link, parent);
        return YmGuiItemLinkBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemLinkBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // The order is left_image_container, link, title. id is set before each search, so a break
        // leaves it on the absent view.
        missingId: {
            id = R.id.left_image_container;
            FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftImageContainer == null) {
                break missingId;
            }

            id = R.id.link;
            TextBodyView link = ViewBindings.findChildViewById(rootView, id);
            if (link == null) {
                break missingId;
            }

            id = R.id.title;
            TextBodyView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new YmGuiItemLinkBinding(rootView, leftImageContainer, link, title);
        }
        // Example: if link is absent, id equals R.id.link and the message ends with
        // package:id/link; title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
