/*
 * Empty final class with no fields, methods or behaviour.
 */
package com.torrovik.feature.thirdpartydelivery.data.di;

public final class HiltWrapper_ThirdPartyDeliveryDIObject {
}
