/*
 * Binds the medium shimmer placeholder: a ShimmerLayout root with one required FrameLayout child.
 * inflate loads the layout and passes it to bind. bind looks up the child first and casts the root
 * afterwards, so a missing child is reported before a root of the wrong type.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ShimmerLayout;

public final class ViewShoppingCardShimmerMediumBinding implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    /**
     * The one child this binding requires; it is looked up with the same R.id.bookmarkLayout id
     * that the medium card binding uses.
     */
    @NonNull
    public final FrameLayout bookmarkLayout;

    private ViewShoppingCardShimmerMediumBinding(@NonNull ShimmerLayout rootView,
                                                 @NonNull FrameLayout bookmarkLayout) {
        this.rootView = rootView;
        this.bookmarkLayout = bookmarkLayout;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShoppingCardShimmerMediumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShoppingCardShimmerMediumBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent for
        // the add below.
        View root = inflater.inflate(R.layout.view_shopping_card_shimmer_medium, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShoppingCardShimmerMediumBinding bind(@NonNull View rootView) {
        // With a single lookup, id is set once and read only on the failure path, where the
        // message ends with bookmarkLayout's full resource name.
        int id = R.id.bookmarkLayout;
        FrameLayout bookmarkLayout = ViewBindings.findChildViewById(rootView, id);
        if (bookmarkLayout == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast runs after the lookup, so a root that is not a ShimmerLayout fails here with
        // ClassCastException.
        return new ViewShoppingCardShimmerMediumBinding((ShimmerLayout) rootView, bookmarkLayout);
    }
}
