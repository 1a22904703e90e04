/*
 * Wraps the image-pager layout and exposes its bookmark frame, bookmark icon, ViewPager2 and
 * circle page indicator as typed fields. Either inflate overload loads the layout and passes the
 * result to bind. bind looks up each child by id in a fixed order and builds the instance only
 * when all four are found. bind can also be called directly on a view inflated elsewhere. The
 * constructor is private, so bind is the only way an instance gets built.
 */
package ru.evtatia.sdk.gui.gui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.evtatia.sdk.gui.gui.R;
import ru.evtatia.sdk.gui.widget.pager.CirclePageIndicator;
import ru.evtatia.sdk.gui.widgetV2.image.IconVectorSmallView;

public final class ViewImageViewPagerBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to ConstraintLayout, so a root of any other
     * type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout bookmarkIconLayout;

    @NonNull
    public final IconVectorSmallView bookmarkIconView;

    @NonNull
    public final ViewPager2 imageViewPager;

    @NonNull
    public final CirclePageIndicator pageIndicator;

    private ViewImageViewPagerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bookmarkIconLayout,
                                      @NonNull IconVectorSmallView bookmarkIconView,
                                      @NonNull ViewPager2 imageViewPager,
                                      @NonNull CirclePageIndicator pageIndicator) {
        this.rootView = rootView;
        this.bookmarkIconLayout = bookmarkIconLayout;
        this.bookmarkIconView = bookmarkIconView;
        this.imageViewPager = imageViewPager;
        this.pageIndicator = pageIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewImageViewPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Passing parent with false lets the inflater build the root's layout params from the
        // parent without adding it; adding happens just below, so attachToParent set to true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.view_image_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewImageViewPagerBinding bind(@NonNull View rootView) {
        // The id of the last lookup is kept so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block with id still holding that lookup's resource.
        // The code after the block can then name the first missing view. When all lookups succeed,
        // the method returns from inside the block.
        missingId:
        {
            id = R.id.bookmark_icon_layout;
            FrameLayout bookmarkIconLayout = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkIconLayout == null) {
                break missingId;
            }

            id = R.id.bookmark_icon_view;
            IconVectorSmallView bookmarkIconView = ViewBindings.findChildViewById(rootView, id);
            if (bookmarkIconView == null) {
                break missingId;
            }

            id = R.id.image_view_pager;
            ViewPager2 imageViewPager = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPager == null) {
                break missingId;
            }

            id = R.id.page_indicator;
            CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            return new ViewImageViewPagerBinding((ConstraintLayout) rootView, bookmarkIconLayout, bookmarkIconView,
                    imageViewPager, pageIndicator);
        }
        // Example: if image_view_pager is absent, the three earlier lookups succeed and id equals
        // R.id.image_view_pager here. The exception message then ends with that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
