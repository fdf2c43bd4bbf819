/*
 * Navigation destination registered under the route id landing_rebranded.
 */
package com.torrovik.feature.onboarding.presentation.navigation.destination

import com.torrovik.navigation.destinations.Destination

object LandingRebranded : Destination(routeId = "landing_rebranded")
