/*
 * Binds a layout whose root is itself a ProgressBar, so bind has no children to look up. The
 * progress field and getRoot return the same view. inflate loads the layout and passes it straight
 * to bind, which only checks for null and casts.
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

public final class ViewProgressbarBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    @NonNull
    public final ProgressBar progress;

    private ViewProgressbarBinding(@NonNull ProgressBar rootView, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.progress = progress;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewProgressbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only supplies layout params; attachToParent true needs a non-null parent,
        // because the view is added below.
        View root = inflater.inflate(R.layout.view_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewProgressbarBinding bind(@NonNull View rootView) {
        // Explicit check because no lookup runs that would otherwise fail on a null root; the
        // message names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the progress bar itself; a view of another type throws ClassCastException
        // here, before any instance is made.
        ProgressBar progress = (ProgressBar) rootView;

        return new ViewProgressbarBinding((ProgressBar) rootView, progress);
    }
}
