/*
 * Inflates the loading layout into a parent and requires both a progress bar and a text view. It
 * keeps only the text view plus the LinearLayout root, and throws a NullPointerException naming
 * the first missing id.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.kassa.payments.R;
import ru.evtatia.sdk.kassa.payments.ui.view.YmProgressBar;

/**
 * ViewBinding implementation for {@link R#layout#ym_view_loading}
 */
public final class LoadingViewBinding implements ViewBinding {

    @NonNull
    public static LoadingViewBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflated without attaching and then added explicitly, so the parent gains the view while
        // rootView stays the layout root; a null parent fails at addView.
        View rootView = inflater.inflate(R.layout.ym_view_loading, root, false);
        root.addView(rootView);
        int id;
        missingId:
        {
            // progressBar must exist or inflate throws, but it is not passed on, so the binding
            // gives no access to it.
            YmProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar == null) {
                id = R.id.progressBar;
                break missingId;
            }

            TextBodyView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView == null) {
                id = R.id.textView;
                break missingId;
            }

            // Casts the layout root to LinearLayout; the view found under the textView id is
            // stored as messageText.
            return new LoadingViewBinding((LinearLayout) rootView, textView);
        }
        // id is set only on the break paths, for example to R.id.progressBar when the bar is
        // missing, and the message ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextBodyView messageText;

    public LoadingViewBinding(LinearLayout root, @NonNull TextBodyView messageText) {
        this.root = root;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
