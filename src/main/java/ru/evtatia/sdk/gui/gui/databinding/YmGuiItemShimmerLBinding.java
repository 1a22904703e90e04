/*
 * Binds the ym_gui_item_shimmer_l layout's two ImageViews, subTitle and title, to final fields.
 * inflate attaches the layout to a parent and binds that parent. bind throws if either id is
 * missing.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;

public final class YmGuiItemShimmerLBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView subTitle;

    @NonNull
    public final ImageView title;

    private YmGuiItemShimmerLBinding(@NonNull View rootView, @NonNull ImageView subTitle,
            @NonNull ImageView title) {
        this.rootView = rootView;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YmGuiItemShimmerLBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected with the message "parent" before inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_shimmer_l, parent);
        return YmGuiItemShimmerLBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemShimmerLBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // sub_title is searched before title, so when both are missing only sub_title is reported.
        // Any view under these ids that is not an ImageView fails its assignment with a
        // ClassCastException.
        missingId: {
            id = R.id.sub_title;
            ImageView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            ImageView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new YmGuiItemShimmerLBinding(rootView, subTitle, title);
        }
        // Example: a root that holds sub_title but no title gives a message ending in
        // package:id/title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
