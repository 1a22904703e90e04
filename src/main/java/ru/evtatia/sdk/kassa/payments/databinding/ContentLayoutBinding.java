/*
 * Wraps a single ConstraintLayout and returns it from getRoot. CheckoutContentBinding holds one of
 * these as contentBinding, so that sub-layout is reached through root.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentLayoutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    public ContentLayoutBinding(@NonNull ConstraintLayout root) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
