/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.torrovik.feature.cartv2.data.di;

public final class HiltWrapper_CartBinds {
}
