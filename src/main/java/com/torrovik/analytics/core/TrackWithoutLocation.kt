package com.torrovik.analytics.core

// Marker for analytics tracking that is done without location data.
interface TrackWithoutLocation
