/*
 * Groups the radio button colours used by this feature's theme.
 */
package com.torrovik.addressmanagement.theme

class AddressAndOrderFeatureColors(
    val radioButtonColor: RadioButtonColors = RadioButtonColors()
)
