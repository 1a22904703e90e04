/*
 * Stores an outer ViewAnimator, error and loading views and an inner content animator, all
 * supplied by the caller, and exposes the outer animator as root. Its fields and constructor have
 * the same shape as AnimatedErrorLoadingBinding.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.kassa.payments.ui.view.ErrorView;
import ru.evtatia.sdk.kassa.payments.ui.view.LoadingView;

public final class LoadingErrorViewBinding implements ViewBinding {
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
   * getRoot returns.
   */
  public LoadingErrorViewBinding(@NonNull ViewAnimator rootAnimator,
      @NonNull ErrorView errorView, @NonNull LoadingView loadingView,
      @NonNull ViewAnimator contentAnimator) {
    this.rootAnimator = rootAnimator;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.contentAnimator = contentAnimator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootAnimator;
  }
}
