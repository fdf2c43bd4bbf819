/*
 * Carries the payment method from a response; Gson fills paymentMethod from the JSON key
 * "payment_method", leaving it null when that key is absent.
 */
package com.torrovik.remote.models.payment;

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
