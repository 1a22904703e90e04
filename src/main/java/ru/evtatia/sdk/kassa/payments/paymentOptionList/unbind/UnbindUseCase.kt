/*
 * An interface with no members, so an implementing class need add nothing.
 */
package ru.evtatia.sdk.kassa.payments.paymentOptionList.unbind

interface UnbindUseCase
