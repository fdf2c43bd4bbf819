/*
 * Converts a RemoteConfigurationResponse to and from a JSON object with two keys, passing the
 * nested configuration to Moshi's RemoteConfiguration adapter and the timestamp to a Long adapter.
 * fromJson reads keys in any order, matches each against the options table by index, and skips
 * unknown keys. It builds the result through the RemoteConfigurationResponse constructor, so the
 * stored configuration carries the timestamp and the pre-chat processing. toJson writes both keys
 * in a fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RemoteConfigurationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RemoteConfigurationResponse>() {

    /**
     * selectName returns a name's position in this list, so the order must match the when
     * branches: 0 for embeddedServiceConfig, 1 for timestamp.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("embeddedServiceConfig", "timestamp")

    private val remoteConfigurationAdapter: JsonAdapter<RemoteConfiguration> =
        moshi.adapter(RemoteConfiguration::class.java, emptySet(), "embeddedServiceConfig")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "timestamp")

    override fun toString() = "GeneratedJsonAdapter(RemoteConfigurationResponse)"

    override fun fromJson(reader: JsonReader): RemoteConfigurationResponse {
        var embeddedServiceConfig: RemoteConfiguration? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> embeddedServiceConfig = remoteConfigurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("embeddedServiceConfig", "embeddedServiceConfig", reader)
                // A JSON null for either key throws unexpectedNull at once instead of leaving the
                // field unset.
                1 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value moves the reader past the whole pair,
                    // so the next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is found only here, after the whole object is read; for example,
        // {"timestamp": 5} fails with missingProperty for embeddedServiceConfig.
        return RemoteConfigurationResponse(
            embeddedServiceConfig = embeddedServiceConfig ?: throw Util.missingProperty(
                "embeddedServiceConfig",
                "embeddedServiceConfig",
                reader
            ),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteConfigurationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("embeddedServiceConfig")
        remoteConfigurationAdapter.toJson(writer, value_.embeddedServiceConfig)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
