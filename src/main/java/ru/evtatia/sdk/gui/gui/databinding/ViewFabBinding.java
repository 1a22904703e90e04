/*
 * Wraps a layout whose root is a single FloatingActionButton, returned by getRoot. There are no
 * child views, so bind only checks for null and casts.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.evtatia.sdk.gui.gui.R;

public final class ViewFabBinding implements ViewBinding {
    @NonNull
    private final FloatingActionButton rootView;

    private ViewFabBinding(@NonNull FloatingActionButton rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull
    FloatingActionButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the button itself rather than parent. If attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.view_fab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFabBinding bind(@NonNull View rootView) {
        // The explicit check fails at once with the message rootView, before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a FloatingActionButton.
        return new ViewFabBinding((FloatingActionButton) rootView);
    }
}
