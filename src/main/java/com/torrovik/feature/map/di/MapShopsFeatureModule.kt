/*
 * Declares MapShopsFeatureModule, an empty interface with no members or supertypes.
 */
package com.torrovik.feature.map.di

interface MapShopsFeatureModule
