/*
 * Binds the small shimmer placeholder, whose root is a ShimmerLayout and whose children are not
 * referenced, so the binding holds only the root. inflate loads the layout and bind checks for
 * null, casts and wraps the view.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.ShimmerLayout;

public final class ViewShoppingCardShimmerSmallBinding implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    private ViewShoppingCardShimmerSmallBinding(@NonNull ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShoppingCardShimmerSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShoppingCardShimmerSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent for
        // the add below.
        View root = inflater.inflate(R.layout.view_shopping_card_shimmer_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShoppingCardShimmerSmallBinding bind(@NonNull View rootView) {
        // No child lookup runs, so this check is what rejects a null root, naming the parameter in
        // the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A view of any other type than ShimmerLayout fails here with ClassCastException.
        return new ViewShoppingCardShimmerSmallBinding((ShimmerLayout) rootView);
    }
}
