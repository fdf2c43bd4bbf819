/*
 * Hilt module in the singleton component that binds the application context's package name as a
 * String under @PackageName. With @Singleton, the name is read once per component and then reused.
 */
package com.torrovik.storefront.di

import android.content.Context

import com.torrovik.storefront.di.annotations.packagename.PackageName

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's package name under @PackageName (SplashViewModel reads it).
 */
@Module
@InstallIn(SingletonComponent::class)
object PackageNameModule {

    @Singleton
    @Provides
    @PackageName
    fun providePackageName(@ApplicationContext context: Context): String = context.packageName
}
