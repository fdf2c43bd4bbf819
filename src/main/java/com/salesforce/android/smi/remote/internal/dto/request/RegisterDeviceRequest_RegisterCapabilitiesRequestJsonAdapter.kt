/*
 * Converts RegisterCapabilitiesRequest, whose only field is pushServiceProvider, to and from JSON
 * with Moshi. fromJson clears bit 0 of a mask when the field is read. With the field present it
 * calls the plain constructor. Without it, it calls the cached defaults constructor found by
 * reflection, so the class default is used. toJson writes the single field.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.salesforce.android.smi.remote.internal.dto.request.RegisterDeviceRequest.RegisterCapabilitiesRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterDeviceRequest_RegisterCapabilitiesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterCapabilitiesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pushServiceProvider")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "pushServiceProvider")

  @Volatile
  private var constructorRef: Constructor<RegisterCapabilitiesRequest>? = null

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("RegisterDeviceRequest.RegisterCapabilitiesRequest")
      .append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): RegisterCapabilitiesRequest {
    var pushServiceProvider: String? = null
    // Bit 0 stands for pushServiceProvider; the mask stays -1 if the field never appears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws. Only a missing member falls back to the default.
          pushServiceProvider = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pushServiceProvider", "pushServiceProvider", reader)
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of 0xFFFFFFFE means the field was read. Because the read throws on null, the value is
    // non-null here.
    if (mask0 == 0xFFFFFFFE.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegisterCapabilitiesRequest(
        pushServiceProvider = pushServiceProvider as String) 
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterCapabilitiesRequest> = this.constructorRef ?:
          RegisterCapabilitiesRequest::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When the field was absent, this passes null with mask -1, and the set bit 0 makes the
      // constructor use its default.
      return localConstructor.newInstance(
        pushServiceProvider,
        mask0,
        /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value is rejected; callers must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RegisterCapabilitiesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pushServiceProvider")
    stringAdapter.toJson(writer, value_.pushServiceProvider)
    writer.endObject()
  }
}
