/*
 * Dagger module that supplies the provider interface, built from the injected Context.
 */
package com.torrovik.core.utils.datastore.android.di

import android.content.Context
import com.torrovik.core.utils.datastore.android.AndroidDataStoreProvider
import com.torrovik.core.utils.datastore.core.DataStoreProvider
import dagger.Module
import dagger.Provides

@Module
object DataStoreProviderModule {

    /**
     * No scope annotation is present, so each injection gets a new provider with its own empty
     * store cache.
     */
    @Provides
    fun provideDataStoreProvider(context: Context): DataStoreProvider =
        AndroidDataStoreProvider(context)
}
