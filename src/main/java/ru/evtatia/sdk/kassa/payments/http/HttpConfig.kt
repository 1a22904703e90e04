package ru.evtatia.sdk.kassa.payments.http

import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository

/**
 * Where the API calls go, read at each call: the test parameters' host when set, else the API
 * host of the loaded config.
 */
class HttpConfig(
    private val testParameters: TestParameters,
    private val configRepository: ConfigRepository
) {
    /**
     * A getter, not a stored value, so a test host or a newly loaded config applies to the next
     * call.
     */
    val host: String
        get() = testParameters.hostParameters.host ?: configRepository.getConfig().hosts.apiHost
}
