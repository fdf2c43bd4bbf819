/*
 * Provides one ExternalImageLoader for the app graph, built as ExternalImageLoader.default around
 * a SliceImageLoader.
 */
package com.torrovik.storefront.di

import android.content.Context

import com.torrovik.components.sliceimageloader.ExternalImageLoader
import com.torrovik.components.sliceimageloader.SliceImageLoader

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ImageLoaderModule {

    @Singleton
    @Provides
    @JvmName("provideExternalImageLoader")
    internal fun provideExternalImageLoader(@ApplicationContext context: Context): ExternalImageLoader {
        return ExternalImageLoader.default(SliceImageLoader(context, false))
    }
}
