/*
 * Inflates the switch-with-description layout into a container and binds its description text and
 * ItemSwitchView, along with the LinearLayout root. Lookups run description first, then switch,
 * through nested ifs. The first missing view leaves id set to its own id, and the method throws a
 * NullPointerException naming it.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.kassa.payments.R;
import ru.evtatia.sdk.kassa.payments.ui.ItemSwitchView;

/**
 * ViewBinding implementation for {@link R#layout#ym_switch_with_description_view}
 */
public final class SwitchWithDescriptionBinding implements ViewBinding {

    public static @NonNull SwitchWithDescriptionBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot false plus a manual addView means the container gains the view while
        // rootView stays the inflated root; a null container fails at addView.
        View rootView = inflater.inflate(R.layout.ym_switch_with_description_view, container, false);
        container.addView(rootView);
        // id is updated before each lookup, so the fall-through exception names the view that was
        // not found.
        int id = R.id.descriptionView;
        TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionView != null) {
            id = R.id.switchView;
            ItemSwitchView itemSwitchView = ViewBindings.findChildViewById(rootView, id);
            if (itemSwitchView != null) {
                // The cast throws ClassCastException if the layout's root is not a LinearLayout.
                return new SwitchWithDescriptionBinding((LinearLayout) rootView, descriptionView, itemSwitchView);
            }
        }

        // For example, if the description is present but the switch is missing, id stays at
        // R.id.switchView and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final LinearLayout root;

    public final @NonNull TextView descriptionView;

    public final @NonNull ItemSwitchView switchView;

    public SwitchWithDescriptionBinding(@NonNull LinearLayout root, @NonNull TextView descriptionView, @NonNull ItemSwitchView switchView) {
        this.root = root;
        this.descriptionView = descriptionView;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
