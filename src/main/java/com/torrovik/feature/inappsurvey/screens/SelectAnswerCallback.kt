/*
 * Exposes the view model's selectAnswer as a function reference bound to that instance.
 */
package com.torrovik.feature.inappsurvey.screens

fun selectAnswerCallback(
    viewModel: InAppSurveyBottomSheetViewModel
) = viewModel::selectAnswer
