/*
 * Holds the views of a code-confirmation screen: a root ViewAnimator with loading and error views,
 * a content animator, a code input, title and caption texts, a confirm button, a top bar and two
 * containers. It keeps only the references handed to its constructor and exposes rootAnimator as
 * its root.
 */
package ru.evtatia.sdk.kassa.payments.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.evtatia.sdk.gui.widget.ConfirmCodeInputView;
import ru.evtatia.sdk.gui.widget.text.TextCaption2View;
import ru.evtatia.sdk.gui.widget.text.TextTitle1View;
import ru.evtatia.sdk.kassa.payments.ui.DialogTopBar;
import ru.evtatia.sdk.kassa.payments.ui.FlatButtonView;
import ru.evtatia.sdk.kassa.payments.ui.view.ErrorView;
import ru.evtatia.sdk.kassa.payments.ui.view.LoadingView;

public final class ConfirmCodeBinding implements ViewBinding {
  @NonNull
  public final ViewAnimator rootAnimator;

  @NonNull
  public final TextCaption2View captionText;

  /**
   * The widget for entering the confirmation code; this binding only exposes it and reads nothing
   * from it.
   */
  @NonNull
  public final ConfirmCodeInputView codeInputView;

  @NonNull
  public final ViewAnimator contentAnimator;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * This FlatButtonView comes from the payments ui package, not from the gui widget package whose
   * class of the same simple name ErrorViewBinding uses.
   */
  @NonNull
  public final FlatButtonView confirmButton;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TextTitle1View titleText;

  @NonNull
  public final DialogTopBar topBar;

  /**
   * The parameters come in a different order than the fields. rootAnimator and contentAnimator
   * share a type, so swapping them still compiles.
   */
  public ConfirmCodeBinding(@NonNull ViewAnimator rootAnimator,
      @NonNull TextCaption2View captionText, @NonNull ConfirmCodeInputView codeInputView,
      @NonNull LinearLayout linearContainer, @NonNull ErrorView errorView,
      @NonNull LoadingView loadingView, @NonNull FlatButtonView confirmButton,
      @NonNull ViewAnimator contentAnimator, @NonNull TextTitle1View titleText,
      @NonNull DialogTopBar topBar, @NonNull FrameLayout frameContainer) {
    // Each field takes the parameter of the same name, so correctness depends only on callers
    // passing arguments in parameter order.
    this.rootAnimator = rootAnimator;
    this.captionText = captionText;
    this.codeInputView = codeInputView;
    this.linearContainer = linearContainer;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.confirmButton = confirmButton;
    this.contentAnimator = contentAnimator;
    this.titleText = titleText;
    this.topBar = topBar;
    this.frameContainer = frameContainer;
  }

  /**
   * Returns rootAnimator, the first constructor argument, not contentAnimator.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootAnimator;
  }

}
