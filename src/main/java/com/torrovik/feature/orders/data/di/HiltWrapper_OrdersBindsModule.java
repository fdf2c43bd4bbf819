package com.torrovik.feature.orders.data.di;

/**
 * Empty marker class in the orders data DI package; it declares no members.
 */
public final class HiltWrapper_OrdersBindsModule {}
