/*
 * Maps the CartButtonDelegate interface to CartButtonDelegateImpl in the singleton component, so
 * every injection site gets the same instance.
 */
package com.torrovik.core.ui.di

import com.torrovik.core.ui.cart.CartButtonDelegate
import com.torrovik.core.ui.cart.CartButtonDelegateImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DelegateModule {
    /**
     * This binding resolves only if Hilt can construct CartButtonDelegateImpl.
     */
    @Binds
    @Singleton
    abstract fun bindCartButtonDelegate(delegate: CartButtonDelegateImpl): CartButtonDelegate
}
