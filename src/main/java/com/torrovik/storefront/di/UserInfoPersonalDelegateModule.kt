/*
 * Binds two different CartUserInfoPersonalDelegate classes to the same UserInfoPersonalDelegate
 * interface, and the V1 and V2 qualifiers decide which one an injection site receives.
 */
package com.torrovik.storefront.di

import com.torrovik.core.utils.di.UserInfoPersonalDelegateV1
import com.torrovik.core.utils.di.UserInfoPersonalDelegateV2
import com.torrovik.storefront.viewmodels.userinfo.CartUserInfoPersonalDelegate
import com.braremex.shared.user.domain.delegate.UserInfoPersonalDelegate

import dagger.Binds
import dagger.Module

@Module
abstract class UserInfoPersonalDelegateModule {

    @Binds
    @UserInfoPersonalDelegateV1
    abstract fun bindCartUserInfoPersonalDelegateV1(
        storage: CartUserInfoPersonalDelegate
    ): UserInfoPersonalDelegate

    /**
     * Fully qualified because its simple name clashes with the class imported for the V1 binding
     * above.
     */
    @Binds
    @UserInfoPersonalDelegateV2
    abstract fun bindCartUserInfoPersonalDelegateV2(
        storage: com.torrovik.storefront.viewmodels.revieworderv2.CartUserInfoPersonalDelegate
    ): UserInfoPersonalDelegate
}
