/*
 * Gives feed items typed payloads: the default adapter first reads a FeedContent, then its
 * feedData is serialized back to JSON and parsed into the class matching the item's type. The
 * three shop collection layouts become FeedShopCollectionData, reorder items
 * FeedRecentReorderDataResponse, and shop-with-products items ShopWithProductsCollectionData.
 * Writing goes straight to the delegate.
 */
package com.torrovik.storefront.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.torrovik.feature.reordering.data.models.FeedRecentReorderDataResponse
import com.torrovik.remote.models.feed.FeedContent
import com.torrovik.remote.models.feed.FeedContentType
import com.torrovik.remote.models.feed.FeedShopCollectionData
import com.torrovik.remote.models.feed.ShopWithProductsCollectionData

class FeedDataTypeAdapterFactory : TypeAdapterFactory {

  override fun <T : Any> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    // Returning null makes Gson look to other factories for every type except FeedContent.
    if (type.rawType != FeedContent::class.java) {
      return null
    }

    // getDelegateAdapter skips this factory, so the delegate reads without recursing back here.
    // The rawType check above makes the cast hold.
    @Suppress("UNCHECKED_CAST")
    val delegate = gson.getDelegateAdapter(this, type) as TypeAdapter<FeedContent<*>>

    val adapter = object : TypeAdapter<FeedContent<*>>() {
      override fun write(out: JsonWriter, value: FeedContent<*>) {
        delegate.write(out, value)
      }

      override fun read(`in`: JsonReader): FeedContent<*> {

        // The delegate reads the whole item once, and the payload is converted in a second pass.
        val delegateResponse = delegate.read(`in`)

        return when (delegateResponse.type) {
          // Each branch builds a new FeedContent with the same type and key, paying for a full
          // re-serialization of the payload.
          FeedContentType.SHOP_COLLECTION_HORIZONTAL -> FeedContent(
            delegateResponse.type,
            delegateResponse.key,
            gson.fromJson(
              gson.toJson(delegateResponse.feedData),
              FeedShopCollectionData::class.java
            )
          )
          FeedContentType.SHOP_SEARCH_COLLECTION_VERTICAL -> FeedContent(
            delegateResponse.type,
            delegateResponse.key,
            gson.fromJson(
              gson.toJson(delegateResponse.feedData),
              FeedShopCollectionData::class.java
            )
          )
          FeedContentType.SHOP_COLLECTION_VERTICAL -> FeedContent(
            delegateResponse.type,
            delegateResponse.key,
            gson.fromJson(
              gson.toJson(delegateResponse.feedData),
              FeedShopCollectionData::class.java
            )
          )
          FeedContentType.REORDER -> FeedContent(
            delegateResponse.type,
            delegateResponse.key,
            gson.fromJson(
              gson.toJson(delegateResponse.feedData),
              FeedRecentReorderDataResponse::class.java
            )
          )
          FeedContentType.SHOP_WITH_PRODUCTS_COLLECTION -> FeedContent(
            delegateResponse.type,
            delegateResponse.key,
            gson.fromJson(
              gson.toJson(delegateResponse.feedData),
              ShopWithProductsCollectionData::class.java
            )
          )
          else -> {
            // Types not listed keep the payload exactly as the delegate read it.
            delegateResponse
          }
        }
      }
    }

    @Suppress("UNCHECKED_CAST")
    return adapter as TypeAdapter<T>
  }
}
