/*
 * Holds the views of a layout rooted at a ViewAnimator, which the caller supplies already found:
 * an error view, a loading view and a nested content animator. The outer animator serves as the
 * binding's root.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.kassa.payments.ui.view.ErrorView;
import ru.evtatia.sdk.kassa.payments.ui.view.LoadingView;

public final class AnimatedErrorLoadingBinding implements ViewBinding {

  @NonNull
  public final ViewAnimator rootAnimator;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final ViewAnimator contentAnimator;

  /**
   * rootAnimator and contentAnimator share a type, so only the argument order decides which one
   * becomes the root.
   */
  public AnimatedErrorLoadingBinding(@NonNull ViewAnimator rootAnimator,
                                     @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
                                     @NonNull ViewAnimator contentAnimator) {
    this.rootAnimator = rootAnimator;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.contentAnimator = contentAnimator;
  }

  /**
   * Returns rootAnimator rather than contentAnimator, so attaching this binding adds the outer
   * animator.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootAnimator;
  }

}
