/*
 * Gives typed access to the ym_gui_item_detail_progress layout: a constraint Barrier, a
 * HorizontalProgressBar, a caption view and two body text views. An instance comes either from
 * inflate, which adds the layout to a parent and binds that parent, or from bind on a view that
 * already holds these children. Lookups follow a fixed order, and the first id not found aborts
 * with an exception naming it.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.progress.HorizontalProgressBar;
import ru.evtatia.sdk.gui.widget.text.TextBodyView;
import ru.evtatia.sdk.gui.widget.text.TextCaption1View;

public final class YmGuiItemDetailProgressBinding implements ViewBinding {
    /**
     * For an instance from inflate, this is the parent that was passed in, not a view of the
     * layout, so getRoot hands back the caller's own container.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final HorizontalProgressBar progress;

    @NonNull
    public final TextCaption1View subTitle;

    @NonNull
    public final TextBodyView title;

    @NonNull
    public final TextBodyView value;

    private YmGuiItemDetailProgressBinding(@NonNull View rootView, @NonNull Barrier barrier,
            @NonNull HorizontalProgressBar progress, @NonNull TextCaption1View subTitle,
            @NonNull TextBodyView title, @NonNull TextBodyView value) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.progress = progress;
        this.subTitle = subTitle;
        this.title = title;
        this.value = value;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The views land inside parent because the two-argument inflate attaches them. parent is then
     * searched, so bind looks through all of parent's children, including any that were already
     * there.
     */
    @NonNull
    public static YmGuiItemDetailProgressBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.ym_gui_item_detail_progress, parent);
        return YmGuiItemDetailProgressBinding.bind(parent);
    }

    @NonNull
    public static YmGuiItemDetailProgressBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be reported by name.
        int id;
        // Each step records its id before searching, so a break leaves id on the missing view. All
        // five lookups must succeed to reach the return.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.progress;
            HorizontalProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.sub_title;
            TextCaption1View subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextBodyView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.value;
            TextBodyView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new YmGuiItemDetailProgressBinding(rootView, barrier, progress, subTitle, title,
                    value);
        }
        // Example: if barrier is found but progress is not, id equals R.id.progress and the
        // message ends with package:id/progress.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
