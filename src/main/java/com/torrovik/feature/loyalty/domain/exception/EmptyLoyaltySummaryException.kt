/*
 * Plain exception with a fixed message for an absent loyalty summary.
 */
package com.torrovik.feature.loyalty.domain.exception

class EmptyLoyaltySummaryException :
    Exception("Loyalty summary is empty. Possibly the refresh method is not called.")
