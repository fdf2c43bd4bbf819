/*
 * The message embeds the rejected time text verbatim after the expected HH:MM pattern.
 */
package com.torrovik.core.exceptions

class InvalidTimeFormatException(time: String) : Exception("Expected time in format HH:MM, got $time")
