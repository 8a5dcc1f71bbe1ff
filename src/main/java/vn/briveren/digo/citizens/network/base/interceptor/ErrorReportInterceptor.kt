package vn.briveren.digo.citizens.network.base.interceptor

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

import vn.briveren.digo.citizens.utils.TelegramBotReport

class ErrorReportInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response = chain.proceed(chain.request())
        // Any exception raised while building or sending the report is dropped, so a reporting
        // error does not replace the response.
        try {
            if (!response.isSuccessful) {
                val reqBodyStr = extractBodyContent(request)
                TelegramBotReport.sendMsg(request.method + " FAILED: " + request.url + "\n" + response.message + "\n" + reqBodyStr)
            }
        } catch (e: Exception) {
        }
        return response
    }

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        val contentEncoding = headers["Content-Encoding"]
        return (contentEncoding != null
                && !contentEncoding.equals("identity", ignoreCase = true)
                && !contentEncoding.equals("gzip", ignoreCase = true))
    }

    fun extractBodyContent(request: Request): String {
        // A request with no body, such as a GET, gives an empty summary.
        val copy = request.body ?: return ""
        var bodyStr = "Content-Type: ${copy.contentType()}"

        // body might be encoded, escape binary data
        val unknownEncoding =
            bodyHasUnknownEncoding(request.headers)
        if (unknownEncoding) {
            bodyStr += " ignore unknown body encoding content (length ${copy.contentLength()})"
            return bodyStr
        }

        // Avoid encoding duplex (streaming) request body as it's unstable.
        if (copy.isDuplex()) {
            bodyStr += " ignore duplex request content (length ${copy.contentLength()})"
            return bodyStr
        }

        val buffer = Buffer()
        copy.writeTo(buffer)
        var charset: Charset = StandardCharsets.UTF_8
        val contentType = copy.contentType()
        if (contentType != null) {
            // A charset in the content type takes priority, so text/plain; charset=ISO-8859-1
            // decodes as Latin-1; otherwise UTF-8 is used.
            charset = contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        }

        // detect plain text, this might be JSON, XML, FORM-DATA, etc
        if (contentType?.type == "text"
            || (contentType?.type == "application"
                    && contentType?.subtype == "json")
        ) {
            return bodyStr + "\\r\\n" + buffer.readString(charset)
        }
        return bodyStr
    }
}
