/*
 * Converts an Order to and from an Android Parcel, value by value, using PaperParcel type adapters
 * for strings, dates, decimals, enums, lists and nested Parcelables. writeToParcel appends each
 * value in a fixed sequence. CREATOR.createFromParcel reads the values back in exactly that
 * sequence into locals, then fills a fresh Order, so the two methods together define one
 * positional format. Both directions share the static adapter fields. Any value that is added,
 * removed or moved must change both methods the same way, or every value after the change is read
 * from the wrong position.
 */
package com.torrovik.remote.models.order;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.torrovik.remote.models.cart.PromoCode;
import com.torrovik.remote.models.coupon.Coupon;
import com.torrovik.remote.models.delivery.DeliveryProvider;
import com.torrovik.remote.models.payment.PaymentMethodData;
import com.torrovik.remote.models.payment.PaymentMethodType;
import com.torrovik.remote.models.payment.paypal.PayPalPaymentData;
import com.torrovik.remote.models.shop.ShippingType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelOrder {
  /**
   * Holds only static members; the private constructor keeps it from being instantiated.
   */
  private PaperParcelOrder() {
  }

  /**
   * Rebuilds an Order from a parcel produced by writeToParcel below. The adapter fields it uses
   * are read only when createFromParcel runs, not when CREATOR is initialized, so declaring them
   * after CREATOR is fine.
   */
  @NonNull
  static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
    @Override
    public Order createFromParcel(Parcel source) {
      // Every value is read into a local first and only then pushed into the Order. The read
      // sequence therefore depends only on the parcel layout, not on what any setter does. The
      // sequence of reads must match the write sequence in writeToParcel one for one.
      java.lang.String deliveryFirstName;
      // The two delivery name values come first in the format and are assigned below as plain
      // fields rather than through setters.
      deliveryFirstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String deliveryLastName;
      deliveryLastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long id;
      id = source.readLong();
      java.lang.String uuid;
      uuid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Date datePurchased;
      // Nullable values go through Utils.readNullable, which pairs with Utils.writeNullable on the
      // writing side. Mixing a nullable read with a plain write for the same value shifts every
      // value that follows.
      datePurchased = (Date) Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      java.lang.String shopName;
      shopName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String shopLogo;
      shopLogo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String shopTimeZone;
      shopTimeZone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String shopLongitude;
      shopLongitude = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String shopLatitude;
      shopLatitude = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String shopAddress;
      shopAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String shopCity;
      shopCity = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String shopState;
      shopState = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String shopZipCode;
      shopZipCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String shopPhone;
      shopPhone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<OrderAdjustment> adjustments;
      // The list adapter decodes each element with the element adapter it wraps, so the element
      // format is defined by ORDER_ADJUSTMENT_PARCELABLE_ADAPTER.
      adjustments = (List<OrderAdjustment>) Utils.readNullable(source, ORDER_ADJUSTMENT_LIST_ADAPTER);
      BigDecimal total;
      // This value is stored with setTotalCost below and written from getTotalCost, so the local
      // named total and the totalCost property are the same value.
      total = (BigDecimal) Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal tax;
      tax = (BigDecimal) Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      BigDecimal receiptTip;
      receiptTip = (BigDecimal) Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      List<Transaction> transactions;
      transactions = (List<Transaction>) Utils.readNullable(source, TRANSACTION_LIST_ADAPTER);
      List<UserFacingLineItem> userFacingLineItems;
      userFacingLineItems = (List<UserFacingLineItem>) Utils.readNullable(source, USER_FACING_LINE_ITEM_LIST_ADAPTER);
      Boolean invalidSelections;
      invalidSelections = (Boolean) Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      Date dateConfirmed;
      dateConfirmed = (Date) Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date dateVoided;
      dateVoided = (Date) Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date minEtaDate;
      minEtaDate = (Date) Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Date maxEtaDate;
      maxEtaDate = (Date) Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      List<Coupon> coupons;
      coupons = (List<Coupon>) Utils.readNullable(source, COUPON_LIST_ADAPTER);
      DeliveryProvider deliveryProvider;
      deliveryProvider = (DeliveryProvider) Utils.readNullable(source, DELIVERY_PROVIDER_ENUM_ADAPTER);
      Date userConfirmedDeliveredAt;
      userConfirmedDeliveredAt = (Date) Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      java.lang.String threeDSecureLink;
      threeDSecureLink = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      int ordinalNumberInOrdersList;
      // The ordinal and shopId are primitive ints read raw, with no null marker, matching the
      // plain writeInt calls.
      ordinalNumberInOrdersList = source.readInt();
      boolean shopEnabled;
      // Booleans travel as an int: the writer emits 1 for true and 0 for false, and any value
      // other than 1 reads back as false.
      shopEnabled = (source.readInt() == 1);
      BigDecimal subtotal;
      // subtotal is read through its adapter without the nullable wrapper, matching the plain
      // write in writeToParcel. The same holds for orderItems, paymentMethodData, shippingType,
      // payPalPaymentData, promoCode, coupon and bundleItems.
      subtotal = (BigDecimal) BIG_DECIMAL_SERIALIZABLE_ADAPTER.readFromParcel(source);
      java.lang.String deliveryName;
      deliveryName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String deliveryTelephone;
      deliveryTelephone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String email;
      email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String deliveryAddress;
      deliveryAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String deliveryAddressLineTwo;
      deliveryAddressLineTwo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String deliveryCity;
      deliveryCity = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String deliveryState;
      deliveryState = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String deliveryPostcode;
      deliveryPostcode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      long deliveryAddressId;
      deliveryAddressId = source.readLong();
      java.lang.String deliveryInstruction;
      deliveryInstruction = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<OrderItem> orderItems;
      // The same list adapter serves orderItems here and bundleItems further down, so both lists
      // share one element format.
      orderItems = (List<OrderItem>) ORDER_ITEM_LIST_ADAPTER.readFromParcel(source);
      PaymentMethodType paymentMethodType;
      paymentMethodType = (PaymentMethodType) Utils.readNullable(source, PAYMENT_METHOD_TYPE_ENUM_ADAPTER);
      java.lang.String paymentMethodId;
      paymentMethodId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String paymentToken;
      paymentToken = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      PaymentMethodData paymentMethodData;
      paymentMethodData = (PaymentMethodData) PAYMENT_METHOD_DATA_PARCELABLE_ADAPTER.readFromParcel(source);
      Integer expiryMonth;
      // expiryMonth and expiryYear are boxed Integers read through readNullable, so an absent
      // expiry stays null instead of becoming 0.
      expiryMonth = (Integer) Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer expiryYear;
      expiryYear = (Integer) Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      java.lang.String placedVia;
      placedVia = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      ShippingType shippingType;
      shippingType = (ShippingType) SHIPPING_TYPE_ENUM_ADAPTER.readFromParcel(source);
      int shopId;
      shopId = source.readInt();
      BigDecimal tip;
      tip = (BigDecimal) Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      java.lang.String promoCodeTag;
      promoCodeTag = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String deliveryTimeFormatted;
      deliveryTimeFormatted = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      List<Integer> couponIds;
      // couponIds uses the Integer list adapter whose element adapter was passed through
      // nullSafeClone.
      couponIds = (List<Integer>) Utils.readNullable(source, INTEGER_LIST_ADAPTER);
      java.lang.String firstName;
      firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      java.lang.String lastName;
      lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      PayPalPaymentData payPalPaymentData;
      payPalPaymentData = (PayPalPaymentData) PAY_PAL_PAYMENT_DATA_PARCELABLE_ADAPTER.readFromParcel(source);
      PromoCode promoCode;
      promoCode = (PromoCode) PROMO_CODE_PARCELABLE_ADAPTER.readFromParcel(source);
      java.lang.String anonymousId;
      anonymousId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Boolean redeemLoyaltyReward;
      redeemLoyaltyReward = (Boolean) Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      java.lang.String attributionSource;
      attributionSource = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Coupon coupon;
      coupon = (Coupon) COUPON_PARCELABLE_ADAPTER.readFromParcel(source);
      List<OrderItem> bundleItems;
      bundleItems = (List<OrderItem>) ORDER_ITEM_LIST_ADAPTER.readFromParcel(source);
      java.lang.String gatewayValue;
      gatewayValue = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The Order is created with its no-argument constructor and populated only after the parcel
      // has been fully consumed.
      Order __result = new Order();
      // deliveryFirstName and deliveryLastName are assigned as fields here, just as writeToParcel
      // reads them as fields; every other value goes through its setter.
      __result.deliveryFirstName = deliveryFirstName;
      __result.deliveryLastName = deliveryLastName;
      __result.setId(id);
      __result.setUuid(uuid);
      __result.setDatePurchased(datePurchased);
      __result.setShopName(shopName);
      __result.setShopLogo(shopLogo);
      __result.setShopTimeZone(shopTimeZone);
      __result.setShopLongitude(shopLongitude);
      __result.setShopLatitude(shopLatitude);
      __result.setShopAddress(shopAddress);
      __result.setShopCity(shopCity);
      __result.setShopState(shopState);
      __result.setShopZipCode(shopZipCode);
      __result.setShopPhone(shopPhone);
      __result.setAdjustments(adjustments);
      __result.setTotalCost(total);
      __result.setTax(tax);
      __result.setReceiptTip(receiptTip);
      __result.setTransactions(transactions);
      __result.setUserFacingLineItems(userFacingLineItems);
      __result.setInvalidSelections(invalidSelections);
      __result.setDateConfirmed(dateConfirmed);
      __result.setDateVoided(dateVoided);
      __result.setMinEtaDate(minEtaDate);
      __result.setMaxEtaDate(maxEtaDate);
      __result.setCoupons(coupons);
      __result.setDeliveryProvider(deliveryProvider);
      __result.setUserConfirmedDeliveredAt(userConfirmedDeliveredAt);
      __result.setThreeDSecureLink(threeDSecureLink);
      __result.setOrdinalNumberInOrdersList(ordinalNumberInOrdersList);
      __result.setShopEnabled(shopEnabled);
      __result.setSubtotal(subtotal);
      __result.setDeliveryName(deliveryName);
      __result.setDeliveryTelephone(deliveryTelephone);
      __result.setEmail(email);
      __result.setDeliveryAddress(deliveryAddress);
      __result.setDeliveryAddressLineTwo(deliveryAddressLineTwo);
      __result.setDeliveryCity(deliveryCity);
      __result.setDeliveryState(deliveryState);
      __result.setDeliveryPostcode(deliveryPostcode);
      __result.setDeliveryAddressId(deliveryAddressId);
      __result.setDeliveryInstruction(deliveryInstruction);
      __result.setOrderItems(orderItems);
      __result.setPaymentMethodType(paymentMethodType);
      __result.setPaymentMethodId(paymentMethodId);
      __result.setPaymentToken(paymentToken);
      __result.setPaymentMethodData(paymentMethodData);
      __result.setExpiryMonth(expiryMonth);
      __result.setExpiryYear(expiryYear);
      __result.setPlacedVia(placedVia);
      __result.setShippingType(shippingType);
      __result.setShopId(shopId);
      __result.setTip(tip);
      __result.setPromoCodeTag(promoCodeTag);
      __result.setDeliveryTimeFormatted(deliveryTimeFormatted);
      __result.setCouponIds(couponIds);
      __result.setFirstName(firstName);
      __result.setLastName(lastName);
      __result.setPayPalPaymentData(payPalPaymentData);
      __result.setPromoCode(promoCode);
      __result.setAnonymousId(anonymousId);
      __result.setRedeemLoyaltyReward(redeemLoyaltyReward);
      __result.setAttributionSource(attributionSource);
      __result.setCoupon(coupon);
      __result.setBundleItems(bundleItems);
      __result.setGatewayValue(gatewayValue);
      return __result;
    }

    // Returns an array of the requested size with every slot null.
    @Override
    public Order[] newArray(int size) {
      return new Order[size];
    }
  };

  /**
   * Adapter based on Java serialization for Date, shared by every date value in both directions.
   */
  static final TypeAdapter DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  /**
   * Element adapters must be declared above the list adapters that wrap them. Static fields
   * initialize in textual order, so a list adapter moved above its element adapter would be built
   * with null.
   */
  static final TypeAdapter ORDER_ADJUSTMENT_PARCELABLE_ADAPTER = new ParcelableAdapter<OrderAdjustment>(null);

  /**
   * Wraps the element adapter above. The list itself is written through Utils.writeNullable, so a
   * null adjustments list comes back as null.
   */
  static final TypeAdapter ORDER_ADJUSTMENT_LIST_ADAPTER = new ListAdapter<OrderAdjustment>(ORDER_ADJUSTMENT_PARCELABLE_ADAPTER);

  /**
   * Shared by total, tax, receiptTip, subtotal and tip.
   */
  static final TypeAdapter BIG_DECIMAL_SERIALIZABLE_ADAPTER = new SerializableAdapter<BigDecimal>();

  static final TypeAdapter TRANSACTION_PARCELABLE_ADAPTER = new ParcelableAdapter<Transaction>(null);

  static final TypeAdapter TRANSACTION_LIST_ADAPTER = new ListAdapter<Transaction>(TRANSACTION_PARCELABLE_ADAPTER);

  static final TypeAdapter USER_FACING_LINE_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<UserFacingLineItem>(null);

  static final TypeAdapter USER_FACING_LINE_ITEM_LIST_ADAPTER = new ListAdapter<UserFacingLineItem>(USER_FACING_LINE_ITEM_PARCELABLE_ADAPTER);

  /**
   * The Coupon, OrderItem and PromoCode adapters are given their type's CREATOR, while the
   * OrderAdjustment, Transaction, UserFacingLineItem, PaymentMethodData and PayPalPaymentData
   * adapters receive null. This adapter serves both the single coupon and, through
   * COUPON_LIST_ADAPTER, the coupon list.
   */
  static final TypeAdapter COUPON_PARCELABLE_ADAPTER = new ParcelableAdapter<Coupon>(Coupon.CREATOR);

  static final TypeAdapter COUPON_LIST_ADAPTER = new ListAdapter<Coupon>(COUPON_PARCELABLE_ADAPTER);

  /**
   * The DeliveryProvider and PaymentMethodType enum adapters are used inside the nullable wrapper,
   * while the ShippingType adapter is used directly.
   */
  static final TypeAdapter DELIVERY_PROVIDER_ENUM_ADAPTER = new EnumAdapter<DeliveryProvider>(DeliveryProvider.class);

  static final TypeAdapter ORDER_ITEM_PARCELABLE_ADAPTER = new ParcelableAdapter<OrderItem>(OrderItem.CREATOR);

  /**
   * Shared by orderItems and bundleItems in both directions.
   */
  static final TypeAdapter ORDER_ITEM_LIST_ADAPTER = new ListAdapter<OrderItem>(ORDER_ITEM_PARCELABLE_ADAPTER);

  static final TypeAdapter PAYMENT_METHOD_TYPE_ENUM_ADAPTER = new EnumAdapter<PaymentMethodType>(PaymentMethodType.class);

  static final TypeAdapter PAYMENT_METHOD_DATA_PARCELABLE_ADAPTER = new ParcelableAdapter<PaymentMethodData>(null);

  static final TypeAdapter SHIPPING_TYPE_ENUM_ADAPTER = new EnumAdapter<ShippingType>(ShippingType.class);

  /**
   * nullSafeClone wraps the shared Integer adapter before it becomes the element adapter for
   * couponIds.
   */
  static final TypeAdapter INTEGER_LIST_ADAPTER = new ListAdapter<Integer>(Utils.nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  static final TypeAdapter PAY_PAL_PAYMENT_DATA_PARCELABLE_ADAPTER = new ParcelableAdapter<PayPalPaymentData>(null);

  static final TypeAdapter PROMO_CODE_PARCELABLE_ADAPTER = new ParcelableAdapter<PromoCode>(PromoCode.CREATOR);

  /**
   * Writes every Order value to dest in the fixed sequence that createFromParcel reads, and
   * forwards flags unchanged to each adapter. A value added here must be read at the same position
   * in createFromParcel, and both sides must agree on whether it is wrapped with writeNullable.
   */
  static void writeToParcel(@NonNull Order value, @NonNull Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.deliveryFirstName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.deliveryLastName, dest, flags);
    // id and, later, deliveryAddressId are primitive longs written raw, with no null marker.
    dest.writeLong(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUuid(), dest, flags);
    // writeNullable pairs with readNullable in createFromParcel; each value written this way must
    // be read the same way.
    Utils.writeNullable(value.getDatePurchased(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopLogo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopTimeZone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopLongitude(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopLatitude(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopState(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopZipCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShopPhone(), dest, flags);
    Utils.writeNullable(value.getAdjustments(), dest, flags, ORDER_ADJUSTMENT_LIST_ADAPTER);
    Utils.writeNullable(value.getTotalCost(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getTax(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getReceiptTip(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getTransactions(), dest, flags, TRANSACTION_LIST_ADAPTER);
    Utils.writeNullable(value.getUserFacingLineItems(), dest, flags, USER_FACING_LINE_ITEM_LIST_ADAPTER);
    Utils.writeNullable(value.getInvalidSelections(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getDateConfirmed(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getDateVoided(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMinEtaDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getMaxEtaDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getCoupons(), dest, flags, COUPON_LIST_ADAPTER);
    Utils.writeNullable(value.getDeliveryProvider(), dest, flags, DELIVERY_PROVIDER_ENUM_ADAPTER);
    Utils.writeNullable(value.getUserConfirmedDeliveredAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getThreeDSecureLink(), dest, flags);
    dest.writeInt(value.getOrdinalNumberInOrdersList());
    // true becomes 1 and false becomes 0; the reader treats only 1 as true.
    dest.writeInt(value.isShopEnabled()?1:0);
    // subtotal is written through its adapter directly rather than through writeNullable, and the
    // reader mirrors that.
    BIG_DECIMAL_SERIALIZABLE_ADAPTER.writeToParcel(value.getSubtotal(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryTelephone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryAddressLineTwo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryState(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryPostcode(), dest, flags);
    dest.writeLong(value.getDeliveryAddressId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryInstruction(), dest, flags);
    // orderItems and bundleItems use the same list adapter and are written without writeNullable.
    ORDER_ITEM_LIST_ADAPTER.writeToParcel(value.getOrderItems(), dest, flags);
    Utils.writeNullable(value.getPaymentMethodType(), dest, flags, PAYMENT_METHOD_TYPE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentMethodId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentToken(), dest, flags);
    PAYMENT_METHOD_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getPaymentMethodData(), dest, flags);
    Utils.writeNullable(value.getExpiryMonth(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getExpiryYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPlacedVia(), dest, flags);
    // shippingType is written without the nullable wrapper, unlike the other two enum values.
    SHIPPING_TYPE_ENUM_ADAPTER.writeToParcel(value.getShippingType(), dest, flags);
    dest.writeInt(value.getShopId());
    Utils.writeNullable(value.getTip(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPromoCodeTag(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryTimeFormatted(), dest, flags);
    // The couponIds list goes through writeNullable, and its elements go through the
    // nullSafeClone-wrapped Integer adapter.
    Utils.writeNullable(value.getCouponIds(), dest, flags, INTEGER_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
    PAY_PAL_PAYMENT_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getPayPalPaymentData(), dest, flags);
    PROMO_CODE_PARCELABLE_ADAPTER.writeToParcel(value.getPromoCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAnonymousId(), dest, flags);
    Utils.writeNullable(value.getRedeemLoyaltyReward(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAttributionSource(), dest, flags);
    COUPON_PARCELABLE_ADAPTER.writeToParcel(value.getCoupon(), dest, flags);
    ORDER_ITEM_LIST_ADAPTER.writeToParcel(value.getBundleItems(), dest, flags);
    // gatewayValue is the last entry. Any value appended after it must also be read after
    // gatewayValue in createFromParcel.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getGatewayValue(), dest, flags);
  }
}
