/*
 * Declares an interface that only inherits PushNotificationBottomSheetEntryPoint, adding no
 * methods.
 */
package com.torrovik.feature.notifications.presentation.screens.push;

public interface HiltWrapper_PushNotificationBottomSheetEntryPoint extends PushNotificationBottomSheetEntryPoint {}
