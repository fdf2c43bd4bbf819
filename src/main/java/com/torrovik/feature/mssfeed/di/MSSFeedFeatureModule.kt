/*
 * Declares an empty interface with no members to implement.
 */
package com.torrovik.feature.mssfeed.di

interface MSSFeedFeatureModule
