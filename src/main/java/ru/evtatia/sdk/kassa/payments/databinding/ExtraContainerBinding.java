package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the container of the checkout screen's extra content, which is also the root.
 */
public final class ExtraContainerBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Nothing is inflated here. The caller passes the FrameLayout that getRoot returns as is.
     */
    public ExtraContainerBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
