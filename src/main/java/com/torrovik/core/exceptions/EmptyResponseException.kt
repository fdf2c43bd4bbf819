/*
 * Exception subclass that requires a message and adds no other state.
 */
package com.torrovik.core.exceptions

class EmptyResponseException(message: String) : Exception(message)
