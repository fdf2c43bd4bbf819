/*
 * Closed set of four enrollment states, so `when` over them stays exhaustive.
 */
package com.torrovik.feature.shoployalty.presentation

sealed interface EnrollmentState {
    data object Enrolled : EnrollmentState
    data object NotEnrolled : EnrollmentState
    data object Enrolling : EnrollmentState
    data object Failed : EnrollmentState
}
