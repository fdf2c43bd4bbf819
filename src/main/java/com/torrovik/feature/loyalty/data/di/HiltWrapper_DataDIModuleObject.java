package com.torrovik.feature.loyalty.data.di;

/**
 * Hilt wrapper for DataDIModuleObject.
 */
public final class HiltWrapper_DataDIModuleObject {
}
