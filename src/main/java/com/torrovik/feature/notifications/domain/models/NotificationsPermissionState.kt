/*
 * Permission state, which tells never requested apart from granted and denied.
 */
package com.torrovik.feature.notifications.domain.models

enum class NotificationsPermissionState {
    NOT_REQUESTED,
    GRANTED,
    DENIED
}
