/*
 * Marker interface: DataDogLogWriter skips automatic view tracking for activities that implement
 * it.
 */
package com.torrovik.logging.writers

internal interface IsUsingComposeNavigation
