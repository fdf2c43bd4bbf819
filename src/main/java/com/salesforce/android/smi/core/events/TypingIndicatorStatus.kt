/*
 * The two states a typing indicator event can report.
 */
package com.salesforce.android.smi.core.events

enum class TypingIndicatorStatus {
    Stopped,
    Started,
}
