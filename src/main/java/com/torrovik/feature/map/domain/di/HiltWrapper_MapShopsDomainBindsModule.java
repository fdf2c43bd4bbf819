/*
 * Empty holder class with no members, so nothing in it runs or can be called.
 */
package com.torrovik.feature.map.domain.di;

public final class HiltWrapper_MapShopsDomainBindsModule {
}
