package ru.evtatia.sdk.kassa.payments.checkoutParameters

/**
 * Settings for test runs: the hosts the SDK talks to and, when mockConfiguration is set, the test
 * mode in which payment options come from mock data instead of the server.
 */
data class TestParameters(
    val hostParameters: HostParameters,
    val mockConfiguration: MockConfiguration? = null
)

/**
 * configHost is the base URL the config is loaded from. host, when set, replaces the API host
 * that the loaded config names.
 */
data class HostParameters(
    val configHost: String,
    val host: String? = null
)

/**
 * Test mode: linkedCardsCount mock linked cards are offered.
 */
data class MockConfiguration(
    val linkedCardsCount: Int
)
