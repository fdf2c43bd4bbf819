package com.torrovik.remote.models.surveys

import com.google.gson.annotations.SerializedName

/**
 * The feedback survey offered for a past order. submitted is local state only: it is set once the
 * user answered or skipped, so a dismissal is not reported twice.
 */
class Questionnaire(
    @SerializedName("uuid")
    var uuid: String? = null,
    @SerializedName("order_id")
    var orderId: Long? = null,
    @SerializedName("shop_name")
    var shopName: String? = null,
    @SerializedName("shop_logo")
    var shopLogo: String? = null,
    @SerializedName("should_display_customer_support_button")
    var shouldDisplayCustomerSupportButton: Boolean? = null,
    @SerializedName("questions")
    var questions: List<Question>? = null,
) {
    @Transient
    var submitted: Boolean = false
}
