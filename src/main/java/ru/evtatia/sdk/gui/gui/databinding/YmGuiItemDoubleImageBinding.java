/*
 * Collects the ym_gui_item_double_image layout's two image containers, one caption and one body
 * text view into final fields. inflate attaches the layout to a given parent and then binds that
 * parent. bind can also be called directly on a view that already contains these children. bind
 * either returns a complete instance or throws, naming the first id it could not find.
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

public final class YmGuiItemDoubleImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout leftImageContainer;

    @NonNull
    public final FrameLayout rightImageContainer;

    @NonNull
    public final TextCaption1View subTitle;

    @NonNull
    public final TextBodyView title;

    private YmGuiItemDoubleImageBinding(@NonNull View rootView,
            @NonNull FrameLayout leftImageContainer, @NonNull FrameLayout rightImageContainer,
            @NonNull TextCaption1View subTitle, @NonNull TextBodyView title) {
        this.rootView = rootView;
        this.leftImageContainer = leftImageContainer;
        this.rightImageContainer = rightImageContainer;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent becomes the root: inflate attaches the new views to it and bind searches it, so
     * getRoot on the result returns parent.
     */
    @NonNull
    public static YmGuiItemDoubleImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_double_image, parent);
        return YmGuiItemDoubleImageBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemDoubleImageBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // The order is left container, right container, sub_title, then title. Whichever is
        // missing first ends the search and is the one reported. A view whose class differs from
        // the field type raises a ClassCastException at the assignment.
        missingId: {
            id = R.id.left_image_container;
            FrameLayout leftImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftImageContainer == null) {
                break missingId;
            }

            id = R.id.right_image_container;
            FrameLayout rightImageContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightImageContainer == null) {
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

            return new YmGuiItemDoubleImageBinding(rootView, leftImageContainer, rightImageContainer,
                    subTitle, title);
        }
        // Example: if both containers exist but sub_title does not, id is R.id.sub_title and the
        // NullPointerException message ends with package:id/sub_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
