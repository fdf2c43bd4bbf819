/*
 * Gson model that maps the "payment_method" object of a response to a CreditPaymentMethod;
 * getPaymentMethod returns null when that key is missing.
 */
package com.torrovik.storefront.models;

import com.google.gson.annotations.SerializedName;

public class CreatePaymentMethodResponse {

    @SerializedName("payment_method")
    private CreditPaymentMethod paymentMethod;

    public CreditPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(CreditPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
