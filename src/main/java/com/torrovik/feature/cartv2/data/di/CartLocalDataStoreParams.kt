/*
 * Qualifier that keeps the cart's DataStoreParams<CartLocalState> binding apart from other
 * DataStoreParams bindings.
 */
package com.torrovik.feature.cartv2.data.di

import javax.inject.Qualifier

@Qualifier
annotation class CartLocalDataStoreParams
