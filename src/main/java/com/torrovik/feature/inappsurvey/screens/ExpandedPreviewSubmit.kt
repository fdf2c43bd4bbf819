/*
 * Supplies a submit handler that takes no arguments and does nothing when invoked.
 */
package com.torrovik.feature.inappsurvey.screens

val expandedPreviewSubmit = {}
