/*
 * Binds a shimmer layout whose root is a ShimmerLayout and whose children are not referenced, so
 * the binding carries only the root. inflate loads the layout and bind casts and wraps the view.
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

public final class ViewShopCardShimmerBinding implements ViewBinding {
    @NonNull
    private final ShimmerLayout rootView;

    private ViewShopCardShimmerBinding(@NonNull ShimmerLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewShopCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewShopCardShimmerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent for
        // the add below.
        View root = inflater.inflate(R.layout.view_shop_card_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewShopCardShimmerBinding bind(@NonNull View rootView) {
        // No child lookup runs, so this check is what rejects a null root, with the parameter
        // named in the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ShimmerLayout fails here with ClassCastException.
        return new ViewShopCardShimmerBinding((ShimmerLayout) rootView);
    }
}
