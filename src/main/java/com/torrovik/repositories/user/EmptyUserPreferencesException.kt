/*
 * Raised when a preferences response carries no user preference.
 */
package com.torrovik.repositories.user

internal class EmptyUserPreferencesException : Exception("UserPreferences is not exist")
