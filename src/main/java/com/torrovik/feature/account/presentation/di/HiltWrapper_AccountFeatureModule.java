package com.torrovik.feature.account.presentation.di;

/**
 * Wrapper for AccountFeatureModule.
 */
public final class HiltWrapper_AccountFeatureModule {
}
