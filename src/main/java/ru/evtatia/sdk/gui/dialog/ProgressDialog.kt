/*
 * A non-cancelable, fixed-size dialog fragment that shows a progress indicator and can also show a
 * description switcher whose text fades between progress, success and failure messages. The
 * companion's show and showWithDescription store the mode and texts in the arguments. They return
 * an instance already found under TAG instead of adding another. showSuccess and showFailure
 * shrink the progress view to zero and switch the result view, so they need the view to exist.
 * hide dismisses the dialog with state loss allowed.
 */
package ru.evtatia.sdk.gui.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager

import ru.evtatia.sdk.gui.base.BaseNoTitleDialogFragment
import ru.evtatia.sdk.gui.gui.R
import ru.evtatia.sdk.gui.gui.databinding.ProgressDialogBinding
import ru.evtatia.sdk.gui.utils.extensions.show
import ru.evtatia.sdk.gui.widget.text.TextCaption1View

class ProgressDialog :
    BaseNoTitleDialogFragment(), ViewSwitcher.ViewFactory {

    private var viewBinding: ProgressDialogBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView, and requireNotNull throws outside that
     * window.
     */
    private val binding get() = requireNotNull(viewBinding)

    /**
     * Read lazily from the arguments, and false when none are set, so a bare instance behaves as
     * if it has a description.
     */
    private val showWithoutDescription: Boolean by lazy {
        arguments?.getBoolean(KEY_SHOW_WITHOUT_DESCRIPTION) ?: false
    }

    /**
     * Holds the running shrink animation so a repeat call or onDestroy can cancel it.
     */
    private var animator: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses dialog?.window, so the call does nothing when no dialog window exists.
        setBackground()
        // Back presses and outside touches are ignored, so the dialog closes only through hide or
        // a direct dismiss.
        this.isCancelable = false
        viewBinding = ProgressDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDescription()
    }

    override fun onStart() {
        super.onStart()
        // Width and height come from dimension resources and are applied to the window each time
        // the fragment starts.
        setDialogSize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }

    /**
     * The description switcher calls this factory to create its child views, each a centered
     * caption.
     */
    override fun makeView(): View {
        return TextCaption1View(requireContext()).apply {
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            gravity = Gravity.CENTER_HORIZONTAL
        }
    }

    fun showSuccess() {
        hideProgress()
        binding.result.showSuccess()
        // Without description mode the switcher has no factory, so the text is not touched.
        if (showWithoutDescription) return
        binding.description.setText(arguments?.getString(KEY_SUCCESS_TEXT))
    }

    fun showFailure() {
        hideProgress()
        binding.result.showFailure()
        if (showWithoutDescription) return
        binding.description.setText(arguments?.getString(KEY_FAILURE_TEXT))
    }

    private fun setBackground() {
        dialog?.window?.let {
            it.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.bg_rounded_20_essential))
        }
    }

    private fun setDialogSize() {
        val width = resources.getDimensionPixelSize(R.dimen.progress_dialog_width)
        val height = resources.getDimensionPixelSize(R.dimen.progress_dialog_height)
        dialog?.window?.let {
            it.setLayout(width, height)
        }
    }

    /**
     * The factory is set before setText so that the switcher has child views to fill.
     */
    private fun setupDescription() {
        if (showWithoutDescription) return
        binding.description.apply {
            setFactory(this@ProgressDialog)
            inAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            outAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
            setText(arguments?.getString(KEY_PROGRESS_TEXT))
            show()
        }
    }

    private fun hideProgress() {
        animator?.cancel()
        // Animates the progress view from its current height down to 0, using the same value for
        // its width. For example, a height of 48 px gives square sizes from 48 down to 0.
        ValueAnimator.ofInt(binding.progress.height, 0).apply {
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                binding.progress.apply {
                    layoutParams.height = it.animatedValue as Int
                    layoutParams.width = it.animatedValue as Int
                    requestLayout()
                }
            }
            start()
        }.also {
            animator = it
        }
    }

    /**
     * Cancelling here stops the update listener from touching the binding after the view is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        animator?.cancel()
    }

    companion object {
        private const val TAG = "ProgressDialog"

        private const val KEY_SHOW_WITHOUT_DESCRIPTION = "withoutText"

        private const val KEY_PROGRESS_TEXT = "progressText"
        private const val KEY_SUCCESS_TEXT = "successText"
        private const val KEY_FAILURE_TEXT = "failureText"

        /**
         * executePendingTransactions adds the fragment right away, so a following getIfShown finds
         * it and a rapid second call returns the same dialog.
         */
        fun show(
            manager: FragmentManager
        ) = getIfShown(manager) ?: run {
            ProgressDialog().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_SHOW_WITHOUT_DESCRIPTION, true)
                }
            }.also {
                it.show(manager, TAG)
                manager.executePendingTransactions()
            }
        }

        /**
         * progressText is required, while successText and failureText are stored only when they
         * are not null.
         */
        fun showWithDescription(
            manager: FragmentManager,
            progressText: String,
            successText: String? = null,
            failureText: String? = null
        ) = getIfShown(manager) ?: run {
            ProgressDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_PROGRESS_TEXT, progressText)
                    if (successText != null) putString(KEY_SUCCESS_TEXT, successText)
                    if (failureText != null) putString(KEY_FAILURE_TEXT, failureText)
                }
            }.also {
                it.show(manager, TAG)
                manager.executePendingTransactions()
            }
        }

        fun hide(
            manager: FragmentManager
        ) {
            // Does nothing when no dialog is found, and it still works after the host has saved
            // its state.
            getIfShown(manager)?.dismissAllowingStateLoss()
        }

        /**
         * Returns null when no fragment has TAG, and a fragment of another type under TAG makes
         * the cast throw.
         */
        fun getIfShown(manager: FragmentManager) = manager.findFragmentByTag(TAG) as ProgressDialog?
    }

}
