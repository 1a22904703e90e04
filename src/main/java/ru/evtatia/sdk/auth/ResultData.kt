package ru.evtatia.sdk.auth

/**
 * What the auth screens leave for the host app to read when they finish; the host app hands the
 * one instance to the screens.
 */
class ResultData {

    /**
     * Null until setOauthLinkStatus is called; only that setter can write it.
     */
    var oauthLinkStatus: OauthResult.OauthLinkStatus? = null
        private set

    fun setOauthLinkStatus(status: OauthResult.OauthLinkStatus) {
        oauthLinkStatus = status
    }
}
