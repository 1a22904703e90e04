/*
 * Maps the ym_gui_item_detail_l layout onto typed fields: a left image container, two caption
 * views and two body text views. inflate puts the layout's views straight into a caller's parent
 * and passes that parent to bind, so the parent is the root. bind returns an instance only when
 * every required id is found; otherwise it throws, naming the first absent one.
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
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class YmGuiItemDetailLBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout leftImageContainer;

    @NonNull
    public final TextCaption1View subTitle;

    @NonNull
    public final TextCaption1View subValue;

    @NonNull
    public final TextBodyView title;

    @NonNull
    public final TextBodyView value;

    private YmGuiItemDetailLBinding(@NonNull View rootView,
            @NonNull FrameLayout leftImageContainer, @NonNull TextCaption1View subTitle,
            @NonNull TextCaption1View subValue, @NonNull TextBodyView title,
            @NonNull TextBodyView value) {
        this.rootView = rootView;
        this.leftImageContainer = leftImageContainer;
        this.subTitle = subTitle;
        this.subValue = subValue;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate with a non-null parent attaches the new views to parent, so bind
     * must search parent itself, and getRoot later returns that parent.
     */
    @NonNull
    public static YmGuiItemDetailLBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with a NullPointerException carrying the message "parent",
        // before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_detail_l, parent);
        return YmGuiItemDetailLBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemDetailLBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Only a break reaches the throw below, because the path that finds all five views returns
        // from inside the block. A view that has the right id but a different class fails its
        // assignment with a ClassCastException instead.
        missingId: {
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

            id = R.id.sub_value;
            TextCaption1View subValue = ViewBindings.findChildViewById(rootView, id);
            if (subValue == null) {
                break missingId;
            }

            id = R.id.title;
            TextBodyView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextBodyView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new YmGuiItemDetailLBinding(rootView, leftImageContainer, subTitle, subValue,
                    title, value);
        }
        // Example: with left_image_container and sub_title present but sub_value absent, id holds
        // R.id.sub_value and the message ends with its full name, package:id/sub_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
