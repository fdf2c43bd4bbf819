/*
 * An empty final class with no declared fields, methods or constructors.
 */
package com.torrovik.core.utils.decoder;

public final class HiltWrapper_CodecModule {
}
