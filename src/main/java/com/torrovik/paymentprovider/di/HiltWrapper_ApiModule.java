/*
 * An empty final class in this package with no members.
 */
package com.torrovik.paymentprovider.di;

public final class HiltWrapper_ApiModule {
}
