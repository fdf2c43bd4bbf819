/*
 * Declares an empty final class with no fields or methods.
 */
package com.torrovik.paymentprovider.di;

public final class HiltWrapper_PaymentProviderModule {
}
