/*
 * Qualifier that picks out the shop loyalty DataStoreParams binding.
 */
package com.torrovik.feature.shoployalty.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShopsLoyaltyDataStoreParams
