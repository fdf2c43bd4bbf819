/*
 * Halves an integer by truncating division toward zero, so 7 gives 3 and -7 gives -3.
 */
package com.torrovik.feature.inappsurvey.screens

val halfOf: (Int) -> Int = { it.div(2) }
