/*
 * Holds the two non-pending transition states, Initial and Processing; PendingTransition extends
 * it.
 */
package com.torrovik.feature.deeplinks.handler

sealed class WebToAppTransition {
    object Initial : WebToAppTransition()
    object Processing : WebToAppTransition()
}
