/*
 * Exposes UserManager through two interfaces, user info and addresses, each scoped to the
 * component. Each scoped binding keeps its own cached instance, so the two share one UserManager
 * only if UserManager itself is singleton-scoped.
 */
package com.torrovik.storefront.di

import com.torrovik.providers.location.AddressesDependencyProvider
import com.torrovik.providers.userinfo.UserInfoProvider
import com.torrovik.storefront.managers.UserManager
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class UserInfoModule {
    @Binds
    @Singleton
    abstract fun provideUserInfo(userManager: UserManager): UserInfoProvider

    @Binds
    @Singleton
    abstract fun provideUserAddress(userManager: UserManager): AddressesDependencyProvider
}
