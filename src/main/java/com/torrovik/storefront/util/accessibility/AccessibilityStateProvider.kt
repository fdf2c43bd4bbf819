package com.torrovik.storefront.util.accessibility

import io.reactivex.Observable

/**
 * Exposes the accessibility on/off state as a stream rather than a one-time query.
 */
@Deprecated("")
interface AccessibilityStateProvider {

    /**
     * Provides information about accessibility system service being enabled, e.g. Talk Back.
     */
    val isAccessibilityEnabled: Observable<Boolean>
}
