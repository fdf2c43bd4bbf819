/*
 * Converts RegisterPushNotificationsRequest to and from JSON with Moshi. deviceToken is required.
 * pushServiceProvider is optional, and the mask records whether it was read. fromJson picks the
 * plain constructor when it was read. Otherwise it uses the reflective defaults constructor,
 * cached for reuse. toJson writes both fields in order.
 */
package com.salesforce.android.smi.remote.internal.dto.request

import com.salesforce.android.smi.remote.internal.dto.request.RegisterDeviceRequest.RegisterPushNotificationsRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RegisterDeviceRequest_RegisterPushNotificationsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RegisterPushNotificationsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceToken",
      "pushServiceProvider")

  /**
   * The same non-null string adapter serves both fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceToken")

  /**
   * Caches the reflective constructor across calls. Volatile makes the cached value visible to all
   * threads.
   */
  @Volatile
  private var constructorRef: Constructor<RegisterPushNotificationsRequest>? = null

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("RegisterDeviceRequest.RegisterPushNotificationsRequest")
      .append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): RegisterPushNotificationsRequest {
    var deviceToken: String? = null
    var pushServiceProvider: String? = null
    // Only pushServiceProvider has a bit, bit 1 (0xFFFFFFFD). Whether deviceToken was seen is
    // tracked by its local still being null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either field throws instead of being stored.
        0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceToken",
            "deviceToken", reader)
        1 -> {
          pushServiceProvider = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("pushServiceProvider", "pushServiceProvider", reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"deviceToken":"t"} leaves the mask at -1, so the reflective branch runs and
    // the default pushServiceProvider is used.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RegisterPushNotificationsRequest(
        deviceToken = deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken",
              reader),
        pushServiceProvider = pushServiceProvider as String) 
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RegisterPushNotificationsRequest> = this.constructorRef ?:
          RegisterPushNotificationsRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing deviceToken throws missingProperty in both branches, because it has no default.
      return localConstructor.newInstance(
        deviceToken ?: throw Util.missingProperty("deviceToken", "deviceToken", reader),
        pushServiceProvider,
        mask0,
        /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * A null value is rejected; callers must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: RegisterPushNotificationsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceToken")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.name("pushServiceProvider")
    stringAdapter.toJson(writer, value_.pushServiceProvider)
    writer.endObject()
  }
}
