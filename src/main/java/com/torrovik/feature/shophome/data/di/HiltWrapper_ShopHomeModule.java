/*
 * Empty final class with no members; it holds no state and runs no code.
 */
package com.torrovik.feature.shophome.data.di;

public final class HiltWrapper_ShopHomeModule
{
}
