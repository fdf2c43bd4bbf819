/*
 * Empty final class with no declared members, carrying no state or behavior.
 */
package com.torrovik.feature.shopmenu.data.di;

public final class HiltWrapper_ShopMenuDataDIObject {
}
