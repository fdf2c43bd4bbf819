/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.torrovik.feature.shopmenuv2.data.di;

public final class HiltWrapper_MenuBinds {
}
