/*
 * Sends one deployment's conversation and device calls over HTTP and turns each JSON answer into a
 * Result. Every public method goes through call, which builds the URL, adds the organization and
 * developer name to the query string and to any body, and runs the request on the IO dispatcher. A
 * status of 400 or above, an I/O failure or unreadable JSON all become a Result.Error carrying an
 * IOException. Successful bodies are handed to a per-call reader, such as conversationOf.
 */
package com.salesforce.android.smi.core.internal

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * The conversation service of one deployment, reached at the configuration's service URL: its
 * conversations and the push devices registered with it. The service here is the stand-in in
 * stubs/server.py, since the vendor's service can't be had.
 */
internal class InternalMessagingService(private val configuration: Configuration) {

    /**
     * A missing conversations array throws JSONException inside call, and this answers the
     * unreadable-answer error.
     */
    suspend fun conversations(): Result<List<CoreConversation>> =
        call("GET", "conversations") { json ->
            val list = json.getJSONArray("conversations")
            List(list.length()) { conversationOf(list.getJSONObject(it)) }
        }

    /**
     * routingAttributes is sent as a nested JSON object. call adds the organization and developer
     * name to the same body.
     */
    suspend fun createConversation(conversationId: UUID, routingAttributes: Map<String, String>): Result<CoreConversation> =
        call(
            "POST",
            "conversations",
            JSONObject().put("conversationId", conversationId.toString()).put("routingAttributes", JSONObject(routingAttributes)),
            ::conversationOf,
        )

    /**
     * The empty body still makes call send JSON, carrying only the organization and developer
     * name.
     */
    suspend fun closeConversation(conversationId: UUID): Result<CoreConversation> =
        call("POST", "conversations/$conversationId/close", JSONObject(), ::conversationOf)

    /** Registers [deviceToken] and answers the device id that [deregisterDevice] takes. */
    suspend fun registerDevice(deviceToken: String, deviceId: String?): Result<String> =
        call("POST", "devices", JSONObject().put("deviceToken", deviceToken).putOpt("deviceId", deviceId)) {
            // An answer without deviceId throws JSONException, which call turns into an error.
            it.getString("deviceId")
        }

    /**
     * Sends no body, and the reader ignores the answer, so an empty success body is enough.
     */
    suspend fun deregisterDevice(deviceId: String): Result<Unit> = call("DELETE", "devices/$deviceId") { }

    /**
     * optLong answers 0 for a missing key, and isNull is true for a missing key or JSON null.
     * Together they give null instead of 0, so {"createdAt":null} gives createdAt null while 1700
     * gives 1700.
     */
    private fun conversationOf(json: JSONObject) = CoreConversation(
        identifier = UUID.fromString(json.getString("conversationId")),
        developerName = json.getString("developerName"),
        createdAt = json.optLong("createdAt").takeUnless { json.isNull("createdAt") },
        endedAt = json.optLong("endedAt").takeUnless { json.isNull("endedAt") },
        lastActivityTimestamp = json.getLong("lastActivityTimestamp"),
    )

    private suspend fun <T> call(
        method: String,
        path: String,
        body: JSONObject? = null,
        read: (JSONObject) -> T,
    ): Result<T> = withContext(Dispatchers.IO) {
        // The deployment is identified on every call in the query string, form-encoded, so "Dev
        // Name" becomes "Dev+Name".
        val query = "organizationId=${encode(configuration.organizationId)}&developerName=${encode(configuration.developerName)}"
        // Trimming the trailing slash keeps a base that ends in '/' from producing a double slash
        // before messaging/v1.
        val base = configuration.serviceAPI.toString().trimEnd('/')
        try {
            val connection = URL("$base/$SERVICE_PATH/$path?$query").openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method
                // A connect or read that runs past 15 seconds throws SocketTimeoutException, an
                // IOException, which the catch below answers as an error.
                connection.connectTimeout = TIMEOUT_MS
                connection.readTimeout = TIMEOUT_MS
                if (body != null) {
                    // This adds the fields to the caller's own JSONObject, not to a copy.
                    body.put("organizationId", configuration.organizationId).put("developerName", configuration.developerName)
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/json")
                    connection.outputStream.use { it.write(body.toString().toByteArray()) }
                }
                val status = connection.responseCode
                // Status codes below 400 are read from the normal stream, and others from the
                // error stream, which may be null. A null stream is read as empty text.
                val stream = if (status < HttpURLConnection.HTTP_BAD_REQUEST) connection.inputStream else connection.errorStream
                val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
                if (status >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    // The error text prefers the JSON message field and otherwise uses the raw
                    // body. For example, a 404 with {"message":"gone"} gives "POST devices: HTTP
                    // 404 gone".
                    val message = runCatching { JSONObject(text).getString("message") }.getOrDefault(text)
                    Result.Error(IOException("$method $path: HTTP $status $message"))
                } else {
                    // A blank success body is read as an empty object, so readers that need no
                    // fields still succeed.
                    Result.Success(read(if (text.isBlank()) JSONObject() else JSONObject(text)))
                }
            } finally {
                // Runs on every exit, including failures, so no connection is left open.
                connection.disconnect()
            }
        } catch (e: IOException) {
            Result.Error(e)
        } catch (e: JSONException) {
            // Wraps a JSON failure from parsing or from the reader in an IOException, so callers
            // only ever see IOException errors.
            Result.Error(IOException("$method $path: unreadable answer", e))
        }
    }

    /**
     * Form encoding in UTF-8, which turns spaces into '+' and escapes '&' and '='.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "UTF-8")

    companion object {
        private const val SERVICE_PATH = "messaging/v1"
        private const val TIMEOUT_MS = 15_000
    }
}
