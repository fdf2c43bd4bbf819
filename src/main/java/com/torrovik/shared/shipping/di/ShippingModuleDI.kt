/*
 * Marker interface for the shipping dependency-injection module; it declares no members.
 */
package com.torrovik.shared.shipping.di

interface ShippingModuleDI
