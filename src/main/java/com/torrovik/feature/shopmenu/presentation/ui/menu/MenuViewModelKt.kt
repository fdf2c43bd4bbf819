/*
 * Declares a file-private typing delay constant of 300.
 */
package com.torrovik.feature.shopmenu.presentation.ui.menu

private const val DELAY_TIME_FOR_TYPING = 300L
