/*
 * Empty marker class with no members; it carries no state or behaviour.
 */
package com.torrovik.feature.orders.presentation.worker;

public final class HiltWrapper_OrdersManagerModule {
}
