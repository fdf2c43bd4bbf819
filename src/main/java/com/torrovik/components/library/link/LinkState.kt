/*
 * The two link states, iterated in declaration order for previews.
 */
package com.torrovik.components.library.link

enum class LinkState {
    Default,
    Disabled
}
