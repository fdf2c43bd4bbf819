/*
 * Gson target for a response whose payment_methods array binds to a list of CreditPaymentMethod;
 * the list stays null when the key is absent.
 */
package com.torrovik.storefront.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodsResponse {

    @SerializedName("payment_methods")
    private List<CreditPaymentMethod> paymentMethods;

    public List<CreditPaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<CreditPaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
