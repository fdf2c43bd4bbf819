/*
 * Models which bottom sheet the home screen shows: a feedback form, or none.
 */
package com.torrovik.storefront.view

import com.torrovik.feature.feedbackv4.view.FeedbackFormUIData

sealed interface HomeBottomSheet {

    data class Feedback(val form: FeedbackFormUIData) : HomeBottomSheet

    data object None : HomeBottomSheet
}
