/*
 * Wraps a single divider View and returns it as root; PaymentOptionItemBinding builds one from the
 * view it finds under the divider id.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DividerBinding implements ViewBinding {

    @NonNull
    public final View dividerView;

    public DividerBinding(@NonNull View dividerView) {
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return dividerView;
    }
}
