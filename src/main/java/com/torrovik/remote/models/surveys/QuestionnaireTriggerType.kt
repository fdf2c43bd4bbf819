/*
 * Pairs the push and app trigger kinds with lowercase strings in type.
 */
package com.torrovik.remote.models.surveys

enum class QuestionnaireTriggerType(val type: String) {
    PUSH("push"),
    APP("app")
}
