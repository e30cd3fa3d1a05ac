/*
 * Acts as a function that sets up a given HttpURLConnection as a JSON POST with the stored
 * timeouts and headers, writes the body, and parses the reply as a JSONObject.
 */
package app.constants2

import org.json.JSONObject
import java.io.BufferedWriter
import java.io.OutputStreamWriter
import java.net.HttpURLConnection

/**
 * DalnenorApi Json POST action
 */
internal class JsonPostAction(
    private val connectTimeout: Int,
    private val readTimeout: Int,
    private val headers: Map<String, String>,
    private val body: JsonRequestBody
) : (HttpURLConnection) -> JSONObject? {

    override fun invoke(conn: HttpURLConnection): JSONObject? {
        conn.requestMethod = "POST"
        conn.connectTimeout = connectTimeout
        conn.readTimeout = readTimeout
        for ((key, value) in headers) {
            conn.setRequestProperty(key, value)
        }
        // This is set after the header loop, so it replaces any Content-Type given in headers.
        conn.setRequestProperty("Content-Type", body.contentType)

        BufferedWriter(OutputStreamWriter(conn.outputStream)).apply {
            write(body.json.toString())
            flush()
            close()
        }

        // Reads the whole reply as UTF-8; a reply that is not a JSON object makes the JSONObject
        // constructor throw.
        return JSONObject(conn.inputStream.readBytes().toString(Charsets.UTF_8))
    }
}
