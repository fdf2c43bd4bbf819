/*
 * Marker interface for the accessibility dependency-injection module; it declares no members.
 */
package com.torrovik.shared.accessibility.di

interface AccessibilityDIModule
