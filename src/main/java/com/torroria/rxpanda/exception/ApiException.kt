package com.torroria.rxpanda.exception

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import javax.net.ssl.SSLException

/**
 * A failed request: the server's code and message for API failures, or the kind of local failure.
 * data holds the raw payload of a failed answer, when there was one.
 */
class ApiException(
    var code: Long,
    override var message: String?,
    var data: String?
) : RuntimeException(message) {

    var exceptionType: ExceptionType = ExceptionType.UNKNOWN

    constructor(code: Long) : this(code, null, null)

    companion object {
        /**
         * Turns any error of a request stream into an ApiException.
         */
        @JvmStatic
        fun handle(e: Throwable?): ApiException {
            if (e is ApiException) {
                return e
            }
            val ex: ApiException
            when (e) {
                is HttpException -> {
                    ex = ApiException(e.code().toLong(), "网络错误(" + e.code() + ")", null)
                    ex.exceptionType = ExceptionType.HTTP
                }
                is SocketTimeoutException, is InterruptedIOException -> {
                    ex = ApiException(-1L, "网络连接超时，请稍后重试", null)
                    ex.exceptionType = ExceptionType.TIMEOUT
                }
                is ConnectException, is UnknownHostException, is SSLException -> {
                    ex = ApiException(-1L, "网络连接失败，请检查网络", null)
                    ex.exceptionType = ExceptionType.NETWORK
                }
                is JsonParseException, is JSONException, is ParseException -> {
                    ex = ApiException(-1L, "数据解析错误", null)
                    ex.exceptionType = ExceptionType.PARSE
                }
                else -> {
                    ex = ApiException(-1L, e?.message ?: "未知错误", null)
                    ex.exceptionType = ExceptionType.UNKNOWN
                }
            }
            ex.initCause(e)
            return ex
        }
    }
}
