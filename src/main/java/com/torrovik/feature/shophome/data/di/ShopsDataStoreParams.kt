/*
 * Qualifier that keeps the shop DataStore parameters apart from other DataStoreParams bindings.
 */
package com.torrovik.feature.shophome.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ShopsDataStoreParams
