package ru.evtatia.sdk.auth.api.account.select

class SelectAccountHandler(private val fragment: SelectAccountFragment) : (String) -> Unit {

    /**
     * The uid identifies the chosen account; process type, id and expiry are read from the
     * fragment on every call, not captured up front.
     */
    override fun invoke(uid: String) {
        fragment.viewModel.handleAction(
            act = SelectAccount.Action.SelectAccount(
                uid = uid,
                processType = fragment.processType,
                processId = fragment.processId,
                expireAt = fragment.expireAt
            )
        )
    }
}
