/*
 * Exposes whether accessibility is enabled, both as a stream and as a current value.
 */
package com.torrovik.shared.accessibility.domain.provider

import kotlinx.coroutines.flow.Flow

interface AccessibilityProvider {
    val isAccessibilityEnabledFlow: Flow<Boolean>

    val isAccessibilityEnabled: Boolean
}
