/*
 * Dagger qualifier marking the DataStoreParams binding for FeeDisclosureConfig.
 */
package com.torrovik.managers.honestpricing.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FeeDisclosureConfigDataStoreParams
