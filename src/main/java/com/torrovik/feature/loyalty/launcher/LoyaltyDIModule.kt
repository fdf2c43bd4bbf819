/*
 * Declares LoyaltyDIModule, an empty interface with no members or supertypes.
 */
package com.torrovik.feature.loyalty.launcher

interface LoyaltyDIModule
