package com.torrovik.feature.loyalty.data.di;

/**
 * Hilt wrapper for DataDIModule.
 */
public final class HiltWrapper_DataDIModule {
}
