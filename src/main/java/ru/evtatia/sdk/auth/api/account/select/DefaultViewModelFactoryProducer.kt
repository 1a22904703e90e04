/*
 * Supplies a ViewModel factory, preferring the lazily resolved owner's default factory and falling
 * back to the fragment's own.
 */
package ru.evtatia.sdk.auth.api.account.select

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the Lazy here resolves the owner only when a factory is actually requested.
        val owner = ownerDelegate.value
        // Uses the owner's default factory if it has one, otherwise the fragment's
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Owners without a default factory yield null, so the elvis picks the fragment's
            // factory.
            null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
