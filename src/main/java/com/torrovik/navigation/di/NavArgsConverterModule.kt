/*
 * Dagger bindings that serve requests for either converter interface with NavigationArgsConverter,
 * so decoding and encoding go through the same Gson-based class.
 */
package com.torrovik.navigation.di

import com.torrovik.navigation.utils.NavArgsFromUriConverter
import com.torrovik.navigation.utils.NavArgsToUriConverter
import com.torrovik.navigation.utils.NavigationArgsConverter
import dagger.Binds
import dagger.Module

@Module
abstract class NavArgsConverterModule {

    @Binds
    abstract fun provideNavArgsFromUriConverter(
        navArgsConverter: NavigationArgsConverter
    ): NavArgsFromUriConverter

    @Binds
    abstract fun provideNavArgsToUriConverter(
        navArgsConverter: NavigationArgsConverter
    ): NavArgsToUriConverter

}
