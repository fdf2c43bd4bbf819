/*
 * Sizes NewBadge accepts; each maps to one theme badge dimension.
 */
package com.torrovik.components.library.images.badge

enum class NewBadgeSize { Small, Medium, Large }
