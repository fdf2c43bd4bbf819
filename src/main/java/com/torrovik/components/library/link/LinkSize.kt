/*
 * The two link sizes, iterated in declaration order for previews.
 */
package com.torrovik.components.library.link

enum class LinkSize {
    Default,
    Small
}
