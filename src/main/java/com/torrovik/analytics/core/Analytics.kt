/*
 * Declares the analytics contract: identifying and signing out users, updating their traits,
 * logging events and screens, and aliasing ids.
 */
package com.torrovik.analytics.core

@Suppress("TooManyFunctions")
interface Analytics {
    fun identifyUser(user: AnalyticsUser)
    fun updateTraits(email: String, traits: Map<String, Any?>)
    fun logEvent(event: AnalyticsEvent)
    fun trackScreen(screen: String)
    fun signOut()
    fun getId(): String?
    val traits: Map<String, Any>
    fun getAnonymousId(): String
    fun alias(id: String)
}
