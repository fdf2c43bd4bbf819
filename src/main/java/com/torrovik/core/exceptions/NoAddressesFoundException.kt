/*
 * Every instance carries the same fixed message from a private constant and has no cause.
 */
package com.torrovik.core.exceptions

class NoAddressesFoundException : Exception(ERROR_MESSAGE) {
    companion object {
        private const val ERROR_MESSAGE = "No addresses found"
    }
}
