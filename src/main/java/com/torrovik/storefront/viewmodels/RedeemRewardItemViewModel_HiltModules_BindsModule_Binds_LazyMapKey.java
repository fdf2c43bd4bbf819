/*
 * Stores RedeemRewardItemViewModel's qualified class name as a string key; keepFieldType is left
 * null here.
 */
package com.torrovik.storefront.viewmodels;

public final class RedeemRewardItemViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    static RedeemRewardItemViewModel keepFieldType;
    public static String lazyClassKeyName = "com.torrovik.storefront.viewmodels.RedeemRewardItemViewModel";
}
