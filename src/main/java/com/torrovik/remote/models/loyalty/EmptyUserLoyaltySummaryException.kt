/*
 * Exception with a fixed message for an empty loyalty summary.
 */
package com.torrovik.remote.models.loyalty

class EmptyUserLoyaltySummaryException
    : Exception("Loyalty summary is empty")
