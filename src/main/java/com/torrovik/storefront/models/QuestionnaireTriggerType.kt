/*
 * Questionnaire trigger sources, each with its lowercase string form in type.
 */
package com.torrovik.storefront.models

enum class QuestionnaireTriggerType(val type: String) {
    PUSH("push"),
    APP("app")
}
