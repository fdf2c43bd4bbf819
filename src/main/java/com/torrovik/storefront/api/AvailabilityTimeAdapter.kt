/*
 * Round-trips CategoryAvailabilityTime through its own toString and fromString forms.
 */
package com.torrovik.storefront.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.torrovik.remote.models.category.CategoryAvailabilityTime

/**
 * Gson type adapter that reads and writes CategoryAvailabilityTime as a string.
 */
class AvailabilityTimeAdapter : TypeAdapter<CategoryAvailabilityTime>() {
  override fun write(writer: JsonWriter, value: CategoryAvailabilityTime) {
    // Writing relies on toString producing exactly the text that fromString parses back.
    writer.value(value.toString())
  }

  override fun read(reader: JsonReader): CategoryAvailabilityTime? {
    return when (val token = reader.peek()) {
      JsonToken.STRING -> CategoryAvailabilityTime.fromString(reader.nextString())
      JsonToken.NULL -> {
        // The null token must be consumed so the reader moves past it.
        reader.nextNull()
        null
      }
      else -> {
        // Numbers, objects or arrays fail immediately instead of being coerced.
        throw IllegalStateException("Expected STRING but was $token")
      }
    }
  }
}
