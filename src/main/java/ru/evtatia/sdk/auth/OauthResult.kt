package ru.evtatia.sdk.auth

/** The outcome of an OAuth sign-in for the host app. */
class OauthResult {

    /** Whether the sign-in linked an account. */
    enum class OauthLinkStatus {
        /**
         * The only value; ResultData holds null until a screen sets it.
         */
        ACCOUNT_LINKED
    }
}
