/*
 * Binds the ym_gui_item_tag layout's left image container, TagButtonView tag and body text title
 * to final fields. inflate attaches the layout to a parent and binds that parent, so the parent is
 * the root. bind throws if any required id is absent.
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
import ru.evtatia.sdk.gui.widget.button.TagButtonView;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;

public final class YmGuiItemTagBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout leftImageContainer;

    @NonNull
    public final TagButtonView tag;

    @NonNull
    public final TextBodyView title;

    private YmGuiItemTagBinding(@NonNull View rootView,
            @NonNull FrameLayout leftImageContainer, @NonNull TagButtonView tag,
            @NonNull TextBodyView title) {
        this.rootView = rootView;
        this.leftImageContainer = leftImageContainer;
        this.tag = tag;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Because the layout is attached and parent is then searched, getRoot on the result returns
     * parent.
     */
    @NonNull
    public static YmGuiItemTagBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_tag, parent);
        return YmGuiItemTagBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemTagBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // The order is left_image_container, tag, title. Each step sets id first, so a break
        // leaves id on the missing view, and the return is reached only when all three exist.
        missingId: {
            id = R.id.left_image_container;
            FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftImageContainer == null) {
                break missingId;
            }

            id = R.id.tag;
            TagButtonView tag = ViewBindings.findChildViewById(rootView, id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.title;
            TextBodyView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new YmGuiItemTagBinding(rootView, leftImageContainer, tag, title);
        }
        // Example: a root missing tag reports package:id/tag, and title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
