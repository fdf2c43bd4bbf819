/*
 * Converts an Order to and from an Android Parcel one field at a time, using a shared set of
 * static type adapters. writeToParcel pushes every field onto the parcel in a fixed sequence.
 * CREATOR.createFromParcel pulls the fields back in that same sequence into a fresh Order, filled
 * through its setters. A Parcel carries no field names, so the two sequences are the only contract
 * between writer and reader. A field added, removed or moved on one side must change identically
 * on the other, or every later field is read from the wrong bytes.
 */
package com.torrovik.storefront.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrovik.storefront.models.parcel.DateTypeAdapter;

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

/**
 * Reads and writes {@link Order} from and to a {@link Parcel}.
 */
final class PaperParcelOrder {
  /**
   * The class has only static members, and the private constructor stops any instance from being
   * created.
   */
  private PaperParcelOrder() {}
  /**
   * Every date field here goes through this adapter inside Utils.readNullable or writeNullable, so
   * each date may be null.
   */
  static final TypeAdapter<Date> DATE_TYPE_ADAPTER = new DateTypeAdapter();
  static final TypeAdapter<OrderAdjustment> ORDER_ADJUSTMENT_PARCELABLE_ADAPTER
      = new ParcelableAdapter<OrderAdjustment>(null);
  /**
   * Each list adapter hands every element to the element adapter declared just above it, so that
   * element adapter must already be initialised, which the declaration order guarantees.
   */
  static final TypeAdapter<List<OrderAdjustment>> ORDER_ADJUSTMENT_LIST_ADAPTER
      = new ListAdapter<OrderAdjustment>(ORDER_ADJUSTMENT_PARCELABLE_ADAPTER);
  /**
   * BigDecimal is sent through Java serialization. One instance serves total, tax, receiptTip,
   * subtotal and tip.
   */
  static final TypeAdapter<BigDecimal> BIG_DECIMAL_SERIALIZABLE_ADAPTER
      = new SerializableAdapter<BigDecimal>();
  static final TypeAdapter<Transaction> TRANSACTION_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Transaction>(null);
  static final TypeAdapter<List<Transaction>> TRANSACTION_LIST_ADAPTER
      = new ListAdapter<Transaction>(TRANSACTION_PARCELABLE_ADAPTER);
  static final TypeAdapter<UserFacingLineItem> USER_FACING_LINE_ITEM_PARCELABLE_ADAPTER
      = new ParcelableAdapter<UserFacingLineItem>(null);
  static final TypeAdapter<List<UserFacingLineItem>> USER_FACING_LINE_ITEM_LIST_ADAPTER
      = new ListAdapter<UserFacingLineItem>(USER_FACING_LINE_ITEM_PARCELABLE_ADAPTER);
  static final TypeAdapter<Coupon> COUPON_PARCELABLE_ADAPTER
      = new ParcelableAdapter<Coupon>(Coupon.CREATOR);
  static final TypeAdapter<List<Coupon>> COUPON_LIST_ADAPTER
      = new ListAdapter<Coupon>(COUPON_PARCELABLE_ADAPTER);
  /**
   * Enum adapters take the enum class so a read can map the stored value back to a constant of
   * that type.
   */
  static final TypeAdapter<DeliveryProvider> DELIVERY_PROVIDER_ENUM_ADAPTER
      = new EnumAdapter<DeliveryProvider>(DeliveryProvider.class);
  static final TypeAdapter<OrderItem> ORDER_ITEM_PARCELABLE_ADAPTER
      = new ParcelableAdapter<OrderItem>(OrderItem.CREATOR);
  static final TypeAdapter<List<OrderItem>> ORDER_ITEM_LIST_ADAPTER
      = new ListAdapter<OrderItem>(ORDER_ITEM_PARCELABLE_ADAPTER);
  static final TypeAdapter<PaymentMethodType> PAYMENT_METHOD_TYPE_ENUM_ADAPTER
      = new EnumAdapter<PaymentMethodType>(PaymentMethodType.class);
  static final TypeAdapter<ShippingType> SHIPPING_TYPE_ENUM_ADAPTER
      = new EnumAdapter<ShippingType>(ShippingType.class);
  /**
   * Utils.nullSafeClone wraps the shared Integer adapter so that single list entries may be null.
   * couponIds is also wrapped by readNullable and writeNullable, so the whole list may be null
   * too.
   */
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER
      = new ListAdapter<Integer>(Utils.<Integer>nullSafeClone(StaticAdapters.INTEGER_ADAPTER));
  static final TypeAdapter<PayPalPaymentData> PAY_PAL_PAYMENT_DATA_PARCELABLE_ADAPTER
      = new ParcelableAdapter<PayPalPaymentData>(null);
  static final TypeAdapter<PromoCode> PROMO_CODE_PARCELABLE_ADAPTER
      = new ParcelableAdapter<PromoCode>(PromoCode.CREATOR);
  /**
   * Rebuilds an Order by reading fields back in exactly the order writeToParcel wrote them.
   */
  static final Parcelable.Creator<Order> CREATOR = new Parcelable.Creator<Order>() {
    @Override
    public Order createFromParcel(Parcel source) {
      // The Order starts from its no-argument constructor, and each field is set as soon as it is
      // read, so anything the constructor initialises is overwritten.
      Order target = new Order();
      // id is a primitive long read with no presence marker, matching the raw writeLong on the
      // write side.
      long id = source.readLong();
      target.setId(id);
      // Strings use the plain string adapter with no Utils wrapper. Parcel strings can hold null
      // on their own, so a null uuid comes back as null.
      String uuid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setUuid(uuid);
      // readNullable first reads the presence marker left by writeNullable. When the date was
      // absent it returns null and reads nothing more for this field.
      Date datePurchased = Utils.readNullable(source, DATE_TYPE_ADAPTER);
      target.setDatePurchased(datePurchased);
      String shopName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopName(shopName);
      String shopLogo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopLogo(shopLogo);
      String shopTimeZone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopTimeZone(shopTimeZone);
      String shopLongitude = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopLongitude(shopLongitude);
      String shopLatitude = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopLatitude(shopLatitude);
      String shopAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopAddress(shopAddress);
      String shopCity = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopCity(shopCity);
      String shopState = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopState(shopState);
      String shopZipCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopZipCode(shopZipCode);
      String shopPhone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setShopPhone(shopPhone);
      // A missing adjustments list comes back as null. Otherwise each element is rebuilt by
      // ORDER_ADJUSTMENT_PARCELABLE_ADAPTER.
      List<OrderAdjustment> adjustments = Utils.readNullable(source, ORDER_ADJUSTMENT_LIST_ADAPTER);
      target.setAdjustments(adjustments);
      // total, tax and receiptTip are each optional and read in this order. Swapping two of them
      // would silently exchange the amounts, since all three have the same type.
      BigDecimal total = Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      target.setTotal(total);
      BigDecimal tax = Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      target.setTax(tax);
      BigDecimal receiptTip = Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      target.setReceiptTip(receiptTip);
      List<Transaction> transactions = Utils.readNullable(source, TRANSACTION_LIST_ADAPTER);
      target.setTransactions(transactions);
      List<UserFacingLineItem> userFacingLineItems = Utils.readNullable(source, USER_FACING_LINE_ITEM_LIST_ADAPTER);
      target.setUserFacingLineItems(userFacingLineItems);
      // A boxed Boolean keeps three states through the marker: true, false and null.
      Boolean invalidSelections = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      target.setInvalidSelections(invalidSelections);
      Date dateConfirmed = Utils.readNullable(source, DATE_TYPE_ADAPTER);
      target.setDateConfirmed(dateConfirmed);
      Date dateVoided = Utils.readNullable(source, DATE_TYPE_ADAPTER);
      target.setDateVoided(dateVoided);
      Date minEtaDate = Utils.readNullable(source, DATE_TYPE_ADAPTER);
      target.setMinEtaDate(minEtaDate);
      Date maxEtaDate = Utils.readNullable(source, DATE_TYPE_ADAPTER);
      target.setMaxEtaDate(maxEtaDate);
      List<Coupon> coupons = Utils.readNullable(source, COUPON_LIST_ADAPTER);
      target.setCoupons(coupons);
      DeliveryProvider deliveryProvider = Utils.readNullable(source, DELIVERY_PROVIDER_ENUM_ADAPTER);
      target.setDeliveryProvider(deliveryProvider);
      Date userConfirmedDeliveredAt = Utils.readNullable(source, DATE_TYPE_ADAPTER);
      target.setUserConfirmedDeliveredAt(userConfirmedDeliveredAt);
      // ordinalNumberInOrdersList, shopEnabled and shopId are primitives read straight from the
      // parcel with no presence marker.
      int ordinalNumberInOrdersList = source.readInt();
      target.setOrdinalNumberInOrdersList(ordinalNumberInOrdersList);
      // writeToParcel stores true as 1 and false as 0, so here 1 gives true and any other value
      // gives false.
      boolean shopEnabled = source.readInt() == 1;
      target.setShopEnabled(shopEnabled);
      // Unlike total and tax, subtotal is read without readNullable, matching writeToParcel, which
      // writes it with no marker.
      BigDecimal subtotal = BIG_DECIMAL_SERIALIZABLE_ADAPTER.readFromParcel(source);
      target.setSubtotal(subtotal);
      String deliveryName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setDeliveryName(deliveryName);
      String deliveryTelephone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setDeliveryTelephone(deliveryTelephone);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setEmail(email);
      String deliveryAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setDeliveryAddress(deliveryAddress);
      String deliveryAddressLineTwo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setDeliveryAddressLineTwo(deliveryAddressLineTwo);
      String deliveryCity = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setDeliveryCity(deliveryCity);
      String deliveryState = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setDeliveryState(deliveryState);
      String deliveryPostcode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setDeliveryPostcode(deliveryPostcode);
      String deliveryInstruction = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setDeliveryInstruction(deliveryInstruction);
      // orderItems is read with the list adapter directly and no presence marker, matching the
      // direct write. Each element is rebuilt by OrderItem.CREATOR.
      List<OrderItem> orderItems = ORDER_ITEM_LIST_ADAPTER.readFromParcel(source);
      target.setOrderItems(orderItems);
      PaymentMethodType paymentMethodType = Utils.readNullable(source, PAYMENT_METHOD_TYPE_ENUM_ADAPTER);
      target.setPaymentMethodType(paymentMethodType);
      // A boxed Long behind a presence marker, so a null paymentMethodId survives the round trip.
      Long paymentMethodId = Utils.readNullable(source, StaticAdapters.LONG_ADAPTER);
      target.setPaymentMethodId(paymentMethodId);
      String paymentToken = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setPaymentToken(paymentToken);
      Integer expiryMonth = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      target.setExpiryMonth(expiryMonth);
      Integer expiryYear = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      target.setExpiryYear(expiryYear);
      String placedVia = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setPlacedVia(placedVia);
      // shippingType comes from the enum adapter directly, not through readNullable, mirroring how
      // it is written.
      ShippingType shippingType = SHIPPING_TYPE_ENUM_ADAPTER.readFromParcel(source);
      target.setShippingType(shippingType);
      int shopId = source.readInt();
      target.setShopId(shopId);
      BigDecimal tip = Utils.readNullable(source, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
      target.setTip(tip);
      String promoCodeTag = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setPromoCodeTag(promoCodeTag);
      Date deliveryTime = Utils.readNullable(source, DATE_TYPE_ADAPTER);
      target.setDeliveryTime(deliveryTime);
      List<Integer> couponIds = Utils.readNullable(source, INTEGER_LIST_ADAPTER);
      target.setCouponIds(couponIds);
      String firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setFirstName(firstName);
      String lastName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setLastName(lastName);
      // payPalPaymentData and promoCode are read through their parcelable adapters with no Utils
      // wrapper, exactly as they are written.
      PayPalPaymentData payPalPaymentData = PAY_PAL_PAYMENT_DATA_PARCELABLE_ADAPTER.readFromParcel(source);
      target.setPayPalPaymentData(payPalPaymentData);
      PromoCode promoCode = PROMO_CODE_PARCELABLE_ADAPTER.readFromParcel(source);
      target.setPromoCode(promoCode);
      String anonymousId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.setAnonymousId(anonymousId);
      Boolean redeemLoyaltyReward = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      target.setRedeemLoyaltyReward(redeemLoyaltyReward);
      return target;
    }

    // Returns an array of the requested size with every slot null, ready for the caller to fill.
    @Override
    public Order[] newArray(int size) {
      return new Order[size];
    }
  };

  /**
   * Writes every Order field to dest in the sequence createFromParcel reads them, passing flags
   * unchanged to each adapter. value must not be null, because its getters are called directly.
   */
  static void writeToParcel(Order value, Parcel dest, int flags) {
    dest.writeLong(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getUuid(), dest, flags);
    // writeNullable writes a presence marker, then writes the date itself only when it is
    // non-null. createFromParcel relies on that marker.
    Utils.writeNullable(value.getDatePurchased(), dest, flags, DATE_TYPE_ADAPTER);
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
    // A null adjustments list is written as just the marker. Otherwise each element goes through
    // the parcelable element adapter.
    Utils.writeNullable(value.getAdjustments(), dest, flags, ORDER_ADJUSTMENT_LIST_ADAPTER);
    Utils.writeNullable(value.getTotal(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getTax(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getReceiptTip(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.getTransactions(), dest, flags, TRANSACTION_LIST_ADAPTER);
    Utils.writeNullable(value.getUserFacingLineItems(), dest, flags, USER_FACING_LINE_ITEM_LIST_ADAPTER);
    Utils.writeNullable(value.getInvalidSelections(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getDateConfirmed(), dest, flags, DATE_TYPE_ADAPTER);
    Utils.writeNullable(value.getDateVoided(), dest, flags, DATE_TYPE_ADAPTER);
    Utils.writeNullable(value.getMinEtaDate(), dest, flags, DATE_TYPE_ADAPTER);
    Utils.writeNullable(value.getMaxEtaDate(), dest, flags, DATE_TYPE_ADAPTER);
    Utils.writeNullable(value.getCoupons(), dest, flags, COUPON_LIST_ADAPTER);
    Utils.writeNullable(value.getDeliveryProvider(), dest, flags, DELIVERY_PROVIDER_ENUM_ADAPTER);
    Utils.writeNullable(value.getUserConfirmedDeliveredAt(), dest, flags, DATE_TYPE_ADAPTER);
    // Primitive ints cannot be null, so they go out raw with no marker.
    dest.writeInt(value.getOrdinalNumberInOrdersList());
    // Booleans travel as ints, 1 for true and 0 for false. createFromParcel compares the value
    // against 1.
    dest.writeInt((value.isShopEnabled() ? 1 : 0));
    // subtotal gets no presence marker, so its reader must also skip readNullable.
    BIG_DECIMAL_SERIALIZABLE_ADAPTER.writeToParcel(value.getSubtotal(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryTelephone(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryAddressLineTwo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryState(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryPostcode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDeliveryInstruction(), dest, flags);
    // orderItems has no presence marker, and each item is written by the OrderItem element
    // adapter.
    ORDER_ITEM_LIST_ADAPTER.writeToParcel(value.getOrderItems(), dest, flags);
    Utils.writeNullable(value.getPaymentMethodType(), dest, flags, PAYMENT_METHOD_TYPE_ENUM_ADAPTER);
    Utils.writeNullable(value.getPaymentMethodId(), dest, flags, StaticAdapters.LONG_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPaymentToken(), dest, flags);
    Utils.writeNullable(value.getExpiryMonth(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getExpiryYear(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPlacedVia(), dest, flags);
    SHIPPING_TYPE_ENUM_ADAPTER.writeToParcel(value.getShippingType(), dest, flags);
    dest.writeInt(value.getShopId());
    Utils.writeNullable(value.getTip(), dest, flags, BIG_DECIMAL_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPromoCodeTag(), dest, flags);
    Utils.writeNullable(value.getDeliveryTime(), dest, flags, DATE_TYPE_ADAPTER);
    Utils.writeNullable(value.getCouponIds(), dest, flags, INTEGER_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFirstName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLastName(), dest, flags);
    PAY_PAL_PAYMENT_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getPayPalPaymentData(), dest, flags);
    PROMO_CODE_PARCELABLE_ADAPTER.writeToParcel(value.getPromoCode(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAnonymousId(), dest, flags);
    // This is the last field in both this method and createFromParcel, so a new field appended
    // after it must be added at the end of both.
    Utils.writeNullable(value.getRedeemLoyaltyReward(), dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
  }
}
