package com.torrovik.repositories.order

/**
 * Messages shared by the deprecated order repository's annotations.
 */
object ErrorMessages {
    const val DEPRECATION_MESSAGE = "Deprecated"
}
