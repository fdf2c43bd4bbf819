/*
 * Four size values for rating badges: Small, Medium, Large, Capsule.
 */
package com.torrovik.components.library.images.badge

enum class RatingBadgeSize { Small, Medium, Large, Capsule }
