/*
 * Decides whether the in-app review prompt may be shown now.
 */
package com.welsavik.feature.inappreview.usecase

interface ShowReviewFlowUseCase {
    operator fun invoke(): Boolean
}
