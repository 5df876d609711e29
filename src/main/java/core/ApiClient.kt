/*
 * Each verb funnels into request, which opens one connection per call and disconnects it in
 * finally, on success and failure alike. The body comes from the input stream for 2xx and from the
 * error stream otherwise. It is parsed once, and only then does the status decide between
 * returning it and throwing.
 */
package core

import com.caldano.gritty.api.models.AccountFormErrors
import com.caldano.gritty.api.models.FormException
import logging.Logger
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's client of the booking API at [baseUrl]: sends JSON and returns the parsed JSONObject or
 * JSONArray (null for an empty body). A 400 with field errors throws FormException with AccountFormErrors,
 * any other failure an IOException with the server's detail. Blocking: call it off the main thread.
 */
class ApiClient(val baseUrl: String) {

    fun get(path: String): Any? {
        Logger.trace { "GET $path" }
        return request("GET", path, null)
    }

    fun put(path: String, body: JSONObject): Any? {
        Logger.trace { "PUT $path" }
        return request("PUT", path, body)
    }

    fun post(path: String, body: JSONObject): Any? {
        Logger.trace { "POST $path" }
        return request("POST", path, body)
    }

    /** HttpURLConnection has no PATCH: sent as a POST the server reads as PATCH from X-HTTP-Method-Override. */
    fun patch(path: String, body: JSONObject): Any? {
        Logger.trace { "PATCH $path" }
        return request("POST", path, body, "PATCH")
    }

    private fun request(method: String, path: String, body: JSONObject?, override: String? = null): Any? {
        Logger.trace { "$method $path" }
        val connection = URL(baseUrl + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.setRequestProperty("Accept", "application/json")
            override?.let { connection.setRequestProperty("X-HTTP-Method-Override", it) }
            if (body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
                connection.outputStream.use { it.write(body.toString().toByteArray()) }
            }
            val code = connection.responseCode
            // errorStream can be null when there is no error body; the safe calls turn that into
            // empty text.
            val stream = if (code in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() }.orEmpty()
            // Besides objects and arrays, nextValue can return a string, number or boolean; text
            // that isn't JSON throws JSONException, which escapes request.
            val json = if (text.isBlank()) null else JSONTokener(text).nextValue()
            if (code in 200..299) return json
            // Example: a 400 with {"current_password": ["Wrong."]} gives a FormException with that
            // list and empty non-field errors; a 400 with detail, or with an array body, falls
            // through.
            if (code == 400 && json is JSONObject && !json.has("detail")) {
                throw FormException(AccountFormErrors(json.strings("current_password"), json.strings("non_field_errors")))
            }
            // Example: a 500 whose body is an array gives "HTTP 500: " plus the raw text; a
            // non-empty detail replaces that message.
            throw IOException((json as? JSONObject)?.optString("detail")?.ifEmpty { null } ?: "HTTP $code: $text")
        } finally {
            connection.disconnect()
        }
    }

    private fun JSONObject.strings(name: String): List<String> {
        Logger.trace()
        // A missing or non-array field reads as an empty list.
        val array = optJSONArray(name) ?: JSONArray()
        return (0 until array.length()).map { array.getString(it) }
    }
}
