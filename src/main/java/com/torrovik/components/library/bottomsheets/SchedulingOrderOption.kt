/*
 * Lists two choices for when an order happens: immediately or scheduled ahead.
 */
package com.torrovik.components.library.bottomsheets

enum class SchedulingOrderOption {
    RIGHT_NOW, SCHEDULE_AHEAD
}
