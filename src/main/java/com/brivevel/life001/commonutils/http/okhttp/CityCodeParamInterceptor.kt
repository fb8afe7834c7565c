/*
 * OkHttp interceptor that attaches the city code from Data.getCityCode to outgoing requests. Every
 * request gets it as a cityCode URL query parameter. POST requests also get it as a body field
 * when the body is a form, is multipart, or is some other body with zero length. Other non-empty
 * POST bodies are sent unchanged.
 */
package com.brivevel.life001.commonutils.http.okhttp

import com.brivevel.life001.commonutils.util.Data
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CityCodeParamInterceptor : Interceptor {


    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
        if (request.method == "POST") {
            if (request.body is FormBody) {
                // Builds a fresh form with cityCode first, then copies every original name and
                // value pair, so an existing cityCode field is sent as a second entry.
                val formbodybuilder: FormBody.Builder = FormBody.Builder()
                formbodybuilder.add("cityCode", Data.getCityCode())
                val body: FormBody = request.body as FormBody
                for (i in 0 until body.size) {
                    formbodybuilder.add(body.name(i), body.value(i))
                }
                newBuilder.post(formbodybuilder.build())
            } else if (request.body is MultipartBody) {
                var builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                builder.addFormDataPart("cityCode", Data.getCityCode())
                val body = request.body as MultipartBody?
                body!!.parts.forEach {
                    builder.addPart(it)
                }
                newBuilder.post(builder.build())
            }else if(request.body!=null){
                // A body of unknown length reports -1 and is kept as it is.
                if(request.body!!.contentLength()==0L){
                    val formbodybuilder: FormBody.Builder = FormBody.Builder()
                    formbodybuilder.add("cityCode", Data.getCityCode())
                    newBuilder.post(formbodybuilder.build())
                }
            }

        }
        var urlBuilder = request.url.newBuilder()
        // setQueryParameter replaces any existing cityCode values rather than appending another.
        urlBuilder.setQueryParameter("cityCode", Data.getCityCode())
        newBuilder.url(urlBuilder.build())
        return chain.proceed(newBuilder.build())

    }
}
