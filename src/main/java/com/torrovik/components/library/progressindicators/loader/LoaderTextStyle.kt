/*
 * Size steps for loader captions, ordered from Small up to XLarge.
 */
package com.torrovik.components.library.progressindicators.loader

enum class LoaderTextStyle {
    Small, Medium, Large, XLarge
}
