/*
 * Names app workflows for analytics; onboarding is the only one.
 */
package com.torrovik.analytics.core

enum class ApplicationWorkflow(val value: String) {
    Onboarding("onboarding")
}
