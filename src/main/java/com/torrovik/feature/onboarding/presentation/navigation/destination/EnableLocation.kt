/*
 * Registers the location prompt screen as a navigation destination.
 */
package com.torrovik.feature.onboarding.presentation.navigation.destination

import com.torrovik.navigation.destinations.Destination

object EnableLocation : Destination("location_prompt")
