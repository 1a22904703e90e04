/*
 * Holds a dialog layout's root LinearLayout, a FrameLayout container and a DialogTopBar, and
 * returns the LinearLayout as root.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.kassa.payments.ui.DialogTopBar;

public final class DialogContainerBinding implements ViewBinding {

    public final LinearLayout rootLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final DialogTopBar topBar;

    public DialogContainerBinding(LinearLayout rootLayout,
                                  @NonNull FrameLayout frameContainer,
                                  @NonNull DialogTopBar topBar) {
        this.rootLayout = rootLayout;
        this.frameContainer = frameContainer;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
