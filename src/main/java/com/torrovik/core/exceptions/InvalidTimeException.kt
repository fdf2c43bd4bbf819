/*
 * An Exception carrying only the caller's message, with no wrapped cause.
 */
package com.torrovik.core.exceptions

class InvalidTimeException(message: String) : Exception(message)
