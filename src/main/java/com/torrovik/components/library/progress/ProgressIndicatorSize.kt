package com.torrovik.components.library.progress

/**
 * Size of the loader that ProgressIndicator draws.
 */
enum class ProgressIndicatorSize {
    Big,
}
