/*
 * Error whose message puts the event name first, as "name: details".
 */
package com.torrovik.analytics.core

class AnalyticsParameterException(eventName: String, message: String) : IllegalArgumentException("$eventName: $message")
