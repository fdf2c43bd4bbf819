/*
 * Converts a CoreConfiguration to and from a JSON object with the keys Url, OrganizationId and
 * DeveloperName. fromJson accepts the keys in any order, passes each value to a shared URL or
 * String adapter, and builds the object once the reader has closed it. toJson writes the same
 * three keys in a fixed order.
 */
package com.salesforce.android.smi.core

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.net.URL

@Suppress("unused", "RedundantNullableReturnType")
class CoreConfigurationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CoreConfiguration>() {

    /**
     * The position of each name gives the index that selectName returns, which must match the 0, 1
     * and 2 cases in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("Url", "OrganizationId", "DeveloperName")
    private val urlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(), "serviceAPI")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "organizationId")

    override fun toString(): String = "GeneratedJsonAdapter(CoreConfiguration)"

    @Volatile
    private var constructorRef: Constructor<CoreConfiguration>? = null

    override fun fromJson(reader: JsonReader): CoreConfiguration {
        var serviceAPI: URL? = null
        var organizationId: String? = null
        var developerName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with unexpectedNull, while a key that never
                // appears fails later with missingProperty.
                0 -> serviceAPI = urlAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serviceAPI", "Url", reader)

                1 -> organizationId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("organizationId", "OrganizationId", reader)

                2 -> developerName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("developerName", "DeveloperName", reader)
                -1 -> { // Unknown name, skip it.
                    // selectName returns -1 for any key not in options, so a key such as "Extra"
                    // is dropped together with its value and does not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required keys are checked only after the whole object is read. If a key repeats, the
        // last value read wins.
        return CoreConfiguration(
                serviceAPI =
                    serviceAPI ?: throw Util.missingProperty("serviceAPI", "Url", reader),
                organizationId =
                    organizationId ?: throw Util.missingProperty("organizationId", "OrganizationId", reader),
                developerName =
                    developerName ?: throw Util.missingProperty("developerName", "DeveloperName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoreConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Url")
        urlAdapter.toJson(writer, value_.serviceAPI)
        writer.name("OrganizationId")
        stringAdapter.toJson(writer, value_.organizationId)
        writer.name("DeveloperName")
        stringAdapter.toJson(writer, value_.developerName)
        writer.endObject()
    }
}
