package com.torrovik.feature.shoployalty.manager

import com.torrovik.core.utils.di.ModuleInitializer

/**
 * Returns the same ShopLoyaltyManager instance, exposed under its ModuleInitializer type.
 */
object ShopLoyaltyManagerModule {

    fun provideShopLoyaltyManager(manager: ShopLoyaltyManager): ModuleInitializer {
        return manager
    }
}
