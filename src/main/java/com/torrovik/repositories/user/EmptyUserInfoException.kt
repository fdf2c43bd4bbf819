/*
 * Raised when a user response carries no user object.
 */
package com.torrovik.repositories.user

internal class EmptyUserInfoException : Exception("Error retrieving user profile")
