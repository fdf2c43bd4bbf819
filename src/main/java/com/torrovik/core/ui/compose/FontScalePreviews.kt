/*
 * Declares an annotation with no members, so it only marks whatever it annotates.
 */
package com.torrovik.core.ui.compose

annotation class FontScalePreviews
