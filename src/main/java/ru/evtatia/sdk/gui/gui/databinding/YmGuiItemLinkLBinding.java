/*
 * Maps the ym_gui_item_link_l layout onto final fields: a left image container, a link and a title
 * as body text views, and a caption subtitle. inflate adds the layout into a parent and then binds
 * that parent, which therefore acts as the root. bind also works on any view that already holds
 * these four children. A missing id ends binding with an exception that names it.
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

public final class YmGuiItemLinkLBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout leftImageContainer;

    @NonNull
    public final TextBodyView link;

    @NonNull
    public final TextCaption1View subTitle;

    @NonNull
    public final TextBodyView title;

    private YmGuiItemLinkLBinding(@NonNull View rootView,
            @NonNull FrameLayout leftImageContainer, @NonNull TextBodyView link,
            @NonNull TextCaption1View subTitle, @NonNull TextBodyView title) {
        this.rootView = rootView;
        this.leftImageContainer = leftImageContainer;
        this.link = link;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches to parent, so getRoot on the returned binding yields
     * parent itself.
     */
    @NonNull
    public static YmGuiItemLinkLBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_link_l, parent);
        return YmGuiItemLinkLBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemLinkLBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Lookups go left_image_container, link, sub_title, title and stop at the first null. A
        // view whose class differs from its field's type raises a ClassCastException at
        // assignment.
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

            return new YmGuiItemLinkLBinding(rootView, leftImageContainer, link, subTitle, title);
        }
        // Example: with the container and link found but sub_title absent, the message ends with
        // package:id/sub_title, and title is not searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
