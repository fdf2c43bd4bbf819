/*
 * Declares an empty marker interface in the location prompt dependency-injection package.
 */
package com.torrovik.feature.locationprompt.di

interface DiscoveryFeedModule
