/*
 * Extends IllegalStateException, so existing IllegalStateException catches also receive it.
 */
package com.torrovik.core.exceptions

class IllegalDeepLinkDataException(message: String) : IllegalStateException(message)
