/*
 * Video address that VideoPlayerStateDelegate hands to the video manager for preparation.
 */
package com.torrovik.feature.onboarding.presentation.utils

const val VIDEO_URL = "https://videos.example/splashVideo.webm"
