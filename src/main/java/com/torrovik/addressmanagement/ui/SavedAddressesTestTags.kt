/*
 * Builds UI test tags for the saved addresses screen; a null id yields the tag text "itemnull".
 */
package com.torrovik.addressmanagement.ui

import com.torrovik.core.test.utils.automation.asTestTag

object SavedAddressesTestTags {

    val back = "back".asTestTag()

    val addressItem: (deliveryAddressId: Long?) -> String = { deliveryAddressId -> "item$deliveryAddressId".asTestTag() }
}
