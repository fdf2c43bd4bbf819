/*
 * An empty final class with no fields or methods, so it holds no behaviour.
 */
package com.torrovik.storefront.di;

public final class HiltWrapper_OkHttpClientModule {
}
