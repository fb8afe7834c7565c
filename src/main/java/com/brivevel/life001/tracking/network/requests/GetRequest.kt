/*
 * Performs a GET request on whatever thread calls execute; HttpRequest.request runs it on the
 * shared pool. execute joins the host and getParams into a URL, applies timeouts and headers,
 * reads the whole body into one string only for logging, and then reports the status. The callback
 * may get fail, and it gets finish with true only for a 200 response.
 */
package com.brivevel.life001.tracking.network.requests

import com.brivevel.life001.tracking.network.NetCallback
import com.brivevel.life001.tracking.network.requests.base.HttpRequest
import com.brivevel.life001.tracking.utils.LogUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class GetRequest(private val urlHost: String) : HttpRequest<GetRequest>() {

    override fun <T> execute(callback: NetCallback<T>?) {
        var connection: HttpURLConnection? = null
        var reader: BufferedReader? = null
        var result = false
        try {
            // With host H and params a=1, b=2 the URL is H?a=1&b=2, and values are appended
            // without encoding.
            val url = URL(urlHost + getParams())
            LogUtils.d("url==>$urlHost${getParams()}")
            connection = url.openConnection() as HttpURLConnection
            connection!!.requestMethod = "GET"
            connection.readTimeout = readTimeout
            connection.setRequestProperty("Content-type", "application/json;charset=UTF-8")
            connection.connectTimeout = connectTimeout
            //添加header
            for ((key, value) in headers) {
                connection.setRequestProperty(key, value)
                LogUtils.d("header==>$key$value")
            }
            val inputStream = connection.inputStream
            reader = BufferedReader(InputStreamReader(inputStream))
            val strBuf = StringBuilder()
            var line: String? = null
            while (reader.readLine().also { line = it }!=null) {
                strBuf.append(line)
            }
            LogUtils.d("response==>$strBuf")
            // The status is checked after the body is read; a 4xx or 5xx status makes
            // getInputStream throw IOException, so fail runs and result stays false.
            result = connection.responseCode == HttpURLConnection.HTTP_OK
        } catch (e: IOException) {
            e.printStackTrace()
            callback?.fail(e)
        } finally {
            connection?.disconnect()
            try {
                reader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // finish runs on every path, after fail for an IOException; any other exception still
            // reaches finish with false and then propagates to the pool thread.
            callback?.finish(result)
        }
    }

    override fun getParams(): String {
        val paramSb = StringBuilder()
        for( (key, value) in params) {
            // The first pair gets '?' and later pairs get '&'; with no params the result is an
            // empty string, so the URL is just the host.
            if (paramSb.isEmpty()){
                paramSb.append("?")
            }else{
                paramSb.append("&")
            }
            paramSb.append(key).append("=").append(value)
        }
        return  paramSb.toString()
    }
}
