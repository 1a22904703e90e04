package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.MockConfiguration
import ru.evtatia.sdk.kassa.payments.model.ApiResult
import ru.evtatia.sdk.kassa.payments.model.Fee
import ru.evtatia.sdk.kassa.payments.model.OptionsFilter
import ru.evtatia.sdk.kassa.payments.model.PaymentOptionsData
import ru.evtatia.sdk.kassa.payments.model.ShopInfo
import ru.evtatia.sdk.kassa.payments.payment.loadOptionList.OptionListLoader
import java.util.Random

/**
 * The payment options of the test mode, made here without a server: as many random linked cards
 * as the mock configuration asks for, charged the amount asked, without a fee.
 */
internal class MockDataSource(private val mockConfiguration: MockConfiguration) : OptionListLoader {

    val random = Random()

    override suspend fun loadOptionList(amount: Amount, filter: OptionsFilter): ApiResult<PaymentOptionsData> {
        // The iterator covers 0 until linkedCardsCount, and List below calls the factory exactly
        // that many times. A zero count gives an empty list, which the use case turns into
        // FailedContent.
        val linkedCardFactory = MockLinkedCardFactory(
            (0 until mockConfiguration.linkedCardsCount).iterator(),
            this,
            amount,
            Fee(service = null)
        )
        // Always a success: the test mode never reports a load failure.
        return ApiResult.LoadSuccess(
            PaymentOptionsData(
                paymentOptionList = List(mockConfiguration.linkedCardsCount) { linkedCardFactory() },
                shopInfo = ShopInfo(isSafeDeal = false, isMarketPlace = false, agentSchemeShopId = null)
            )
        )
    }
}
