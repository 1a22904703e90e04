/*
 * Wraps a layout whose root is a single ProgressBar and hands it out through getRoot. There are no
 * child views to look up, so both inflate overloads end in bind, which only checks for null and
 * casts.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.gui.R;

public final class ViewActionbarMenuProgressBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private ViewActionbarMenuProgressBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    public @NonNull
    ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewActionbarMenuProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewActionbarMenuProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the ProgressBar itself; attaching here would
        // return parent instead. parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.view_actionbar_menu_progress, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewActionbarMenuProgressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ProgressBar throws ClassCastException here.
        return new ViewActionbarMenuProgressBinding((ProgressBar) rootView);
    }
}
