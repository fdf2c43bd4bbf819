/*
 * Declares an interface that extends ConfirmAddressEntryPoint and adds no members.
 */
package com.torrovik.feature.onboarding.presentation.screens.address.confirm;

public interface HiltWrapper_ConfirmAddressEntryPoint extends ConfirmAddressEntryPoint {}
