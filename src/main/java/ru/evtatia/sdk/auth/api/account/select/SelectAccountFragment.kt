/*
 * Shows a process's accounts as a list built from its arguments: a header, one row per Account,
 * then a new-account row, all in a RecyclerView made in code. Taps reach handlers built with this
 * fragment. The view model's effects come back through showEffect and become Router calls, an
 * expiry dialog or a failure toast. The process type, id and expiry are read from the arguments on
 * each access, so the arguments must come from createArguments before the fragment is shown.
 */
package ru.evtatia.sdk.auth.api.account.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.select.adapter.AccountItem
import ru.evtatia.sdk.auth.api.account.select.adapter.HeaderItem
import ru.evtatia.sdk.auth.api.account.select.adapter.NewAccountItem
import ru.evtatia.sdk.auth.api.account.select.adapter.SelectAccountAdapter
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.router.ProcessMapper
import ru.evtatia.sdk.auth.router.Router
import ru.evtatia.sdk.auth.utils.PaddingItemDecoration
import ru.evtatia.sdk.auth.utils.ResourceMapper
import ru.evtatia.sdk.march.RuntimeViewModel

/**
 * Lists the accounts of a process (given in the arguments, see [createArguments]) under a header,
 * followed by a "create new account" row.
 * A tap goes to the view model through the handlers; its effects become router calls, the expiry
 * dialog or a failure text.
 */
class SelectAccountFragment(
    private val viewModelProvider: ViewModelProvider.Factory,
    private val router: Router,
    private val processMapper: ProcessMapper,
    private val resourceMapper: ResourceMapper
) : Fragment() {

    /**
     * Created on first access and scoped to this fragment. The cast is unchecked, so a model with
     * other type parameters would only fail later, when its values are used.
     */
    val viewModel: RuntimeViewModel<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect> by lazy {
        val factory = DefaultViewModelFactoryProducer(this, lazy { this }).invoke()
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(this, factory).get(RuntimeViewModel::class.java)
            as RuntimeViewModel<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>
    }

    /**
     * requireArguments throws IllegalStateException if the fragment was given no arguments.
     */
    val processType: ProcessType
        get() = requireArguments().getSerializableArgument(KEY_PROCESS_TYPE)

    val processId: String
        get() = requireArguments().getSerializableArgument(KEY_PROCESS_ID)

    val expireAt: OffsetDateTime
        get() = requireArguments().getSerializableArgument(KEY_EXPIRE_AT)

    /**
     * Makes the injected factory this fragment's default view model factory.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelProvider

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is an ArrayList because createArguments stores the accounts that way, as a
        // Serializable list of Serializable Account values.
        val accounts: ArrayList<Account> = requireArguments().getSerializableArgument(KEY_ACCOUNTS)
        // For example, two accounts give four rows: the header, both accounts, then the
        // new-account row. With no accounts, the header and the new-account row are still shown.
        val items = listOf(HeaderItem(getText(R.string.auth_select_account_title))) +
            accounts.map(::AccountItem) + NewAccountItem
        // Migration taps go to a different handler. Both handlers receive the tapped account's uid
        // from the adapter.
        val onAccountClick = if (processType == ProcessType.MIGRATION) MigrateAccountHandler(this) else SelectAccountHandler(this)
        // The list is the whole view. It is made again on each onCreateView, so the rows are
        // rebuilt from the arguments each time.
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // The space between rows comes from a dimension resource, in pixels.
            addItemDecoration(PaddingItemDecoration(resources.getDimensionPixelSize(R.dimen.auth_row_spacing)))
            adapter = SelectAccountAdapter(items, onAccountClick, CreateNewAccountHandler(this@SelectAccountFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is reported on every view creation, so it happens again when the view is recreated,
        // for example after a return from the back stack.
        viewModel.handleAction(SelectAccount.Action.SendAnalyticsForScreen(processType))
        // Content is the only state and the list comes from the arguments, so states show nothing.
        viewModel.observe(states = {}, effects = ::showEffect)
    }

    override fun onDestroyView() {
        // Pairs with observe in onViewCreated, so effects stop reaching this fragment once its
        // view is gone.
        viewModel.removeObserver()
        super.onDestroyView()
    }

    private fun showEffect(effect: SelectAccount.Effect) {
        // Each effect has one visible result. Only the expiry dialog sends an action back to the
        // view model.
        when (effect) {
            is SelectAccount.Effect.ShowLoginStep -> router.showLoginStep(effect.loginProcess)
            is SelectAccount.Effect.ShowEnrollmentStep -> router.showEnrollmentStep(effect.enrollmentProcess)
            is SelectAccount.Effect.ShowPasswordRecoveryStep -> router.showPasswordRecoveryStep(effect.passwordRecoveryProcess)
            is SelectAccount.Effect.ShowMigrationStep ->
                router.showMigrationStep(effect.uid, effect.processType, effect.processId, effect.expireAt)
            // The dialog is not made non-cancelable. Dismissing it without pressing the button
            // sends nothing.
            SelectAccount.Effect.ShowExpireDialog -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.auth_select_account_expired_title)
                .setMessage(R.string.auth_select_account_expired_message)
                .setPositiveButton(R.string.auth_select_account_restart) { _, _ ->
                    viewModel.handleAction(SelectAccount.Action.RestartProcess)
                }
                .show()
            // Uses this fragment's own process type from the arguments; the effect carries none.
            SelectAccount.Effect.ResetProcess -> router.restartProcess(processType)
            is SelectAccount.Effect.ShowFailure ->
                Toast.makeText(requireContext(), resourceMapper.map(effect.failure), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * createArguments writes these keys and the getters above read them, so both sides must change
     * together.
     */
    companion object {
        private const val KEY_PROCESS_TYPE = "processType"
        private const val KEY_PROCESS_ID = "processId"
        private const val KEY_EXPIRE_AT = "expireAt"
        private const val KEY_ACCOUNTS = "accounts"

        /** The arguments the host app gives the fragment: the process and the accounts to offer. */
        fun createArguments(
            processType: ProcessType,
            processId: String,
            expireAt: OffsetDateTime,
            accounts: List<Account>
        ): Bundle = bundleOf(
            KEY_PROCESS_TYPE to processType,
            KEY_PROCESS_ID to processId,
            KEY_EXPIRE_AT to expireAt,
            KEY_ACCOUNTS to ArrayList(accounts)
        )

        /**
         * Bundle.get is deprecated, hence the suppression. The cast to T is unchecked, so a wrong
         * type only shows up where the caller uses the value.
         */
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        private fun <T> Bundle.getSerializableArgument(key: String): T = get(key) as T
    }
}
