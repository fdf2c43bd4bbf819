/*
 * Exposes the view model's submitSurvey as a function reference bound to that instance.
 */
package com.torrovik.feature.inappsurvey.screens

fun submitSurveyCallback(
    viewModel: InAppSurveyBottomSheetViewModel
) = viewModel::submitSurvey
