/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.torrovik.logging.writers.di;

public final class HiltWrapper_LoggingModule {
}
