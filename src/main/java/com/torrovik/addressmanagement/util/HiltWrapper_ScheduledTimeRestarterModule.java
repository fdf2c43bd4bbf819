/*
 * Declares an empty final class with no members or behaviour.
 */
package com.torrovik.addressmanagement.util;

public final class HiltWrapper_ScheduledTimeRestarterModule {
}
