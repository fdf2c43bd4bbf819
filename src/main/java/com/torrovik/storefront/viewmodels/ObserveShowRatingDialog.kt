/*
 * Queues the review-us dialog action on the home model's actions; postValue may be called from any
 * thread.
 */
package com.torrovik.storefront.viewmodels

fun showReviewUsDialog(model: HomeViewModel) {
    model.mActions.postValue(HomeViewModel.Action.ShowReviewUsDialog)
}
