/*
 * Builds a fresh randomized LinkedCard on each call, taking its id from idIterator, its random
 * values from dataSource.random, and the fixed amount and fee.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.model.CardType
import ru.evtatia.sdk.kassa.payments.model.ConfirmationType
import ru.evtatia.sdk.kassa.payments.model.Fee
import ru.evtatia.sdk.kassa.payments.model.LinkedCard

internal class MockLinkedCardFactory(
    private val idIterator: Iterator<Int>,
    private val dataSource: MockDataSource,
    private val amount: Amount,
    private val fee: Fee
) : () -> LinkedCard {

    /**
     * Each call consumes one id, so an exhausted idIterator makes next() throw
     * NoSuchElementException.
     */
    override fun invoke(): LinkedCard {
        // Random 16-digit card number
        val pan = generateSequence { dataSource.random.nextInt(10) }
            .take(16)
            .joinToString(separator = "")
        // The card type is picked uniformly, and the masked number keeps the first and last four
        // digits, e.g. 1234567890123456 becomes 1234********3456. The name is set when nextInt(10)
        // is below 5, about half the time.
        return LinkedCard(
            idIterator.next(),
            amount,
            fee,
            null,
            null,
            pan,
            CardType.values()[dataSource.random.nextInt(CardType.values().size)],
            pan.replaceRange(4, 12, "*".repeat(8)),
            if (dataSource.random.nextInt(10) < 5) "testCardName" else null,
            true,
            true,
            listOf(ConfirmationType.REDIRECT),
            false
        )
    }
}
