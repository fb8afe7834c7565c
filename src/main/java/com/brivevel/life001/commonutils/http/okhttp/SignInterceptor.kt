/*
 * OkHttp interceptor that adds a sign query parameter to requests whose URL carries merradstr,
 * mobile and timestamp. The three values and the current city code go into a map, which is passed
 * to RSAAndroidUtil.sign, and the result is set as sign on a rebuilt request. Requests missing any
 * of the three, or with any of them empty, pass through untouched.
 */
package com.brivevel.life001.commonutils.http.okhttp

import com.brivevel.life001.commonutils.util.Data
import com.brivevel.life001.commonutils.util.RSAAndroidUtil
import com.brivevel.life001.commonutils.util.isNotNullOrEmpty
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class SignInterceptor : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requst = chain.request()
        val merradstr: String? = requst.url.queryParameter("merradstr")
        val mobile: String? = requst.url.queryParameter("mobile")
        val timestamp: String? = requst.url.queryParameter("timestamp")
        if (merradstr.isNotNullOrEmpty()
            && mobile.isNotNullOrEmpty()
            && timestamp.isNotNullOrEmpty()){
            val add_domain_map = HashMap<String, Any>()
            add_domain_map["mobile"] = mobile!!
            add_domain_map["merradstr"] = merradstr!!
            add_domain_map["timestamp"] = timestamp!!
            // cityCode is read from Data rather than from the URL, so the signature uses whatever
            // city code Data holds at this moment.
            add_domain_map["cityCode"] = Data.getCityCode()
            var signStr = RSAAndroidUtil.sign(add_domain_map)
            val newBuilder = requst.newBuilder()
            val urlBuilder = requst.url.newBuilder()
            urlBuilder.setQueryParameter("sign", signStr);
            newBuilder.url(urlBuilder.build())
            return chain.proceed(newBuilder.build())
        }
        return chain.proceed(requst)

    }
}
