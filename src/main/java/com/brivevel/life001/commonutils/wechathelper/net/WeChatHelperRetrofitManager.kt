/*
 * Calls two endpoints of WeChat's open API through one Retrofit service, built lazily on first
 * use. getAccessToken adds the fixed grant type. Each public method returns a cold Observable that
 * runs its request on the IO scheduler and delivers the parsed response on the main thread, so
 * nothing is sent until a caller subscribes. The user info call takes an access token and an open
 * id, so it follows a token request.
 */
package com.brivevel.life001.commonutils.wechathelper.net

import com.brivevel.life001.commonutils.wechathelper.net.response.AccessTokenInfo
import com.brivevel.life001.commonutils.wechathelper.net.response.WeChatUserInfo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * 描述：微信开放平台接口 (access token by authorization code, user info). Results arrive on the
 * main thread.
 */
object WeChatHelperRetrofitManager {

    private const val BASE_URL = "https://api.weixin.qq.com/"

    private interface WeChatApi {
        @GET("sns/oauth2/access_token")
        fun getAccessToken(
            @Query("appid") appId: String?,
            @Query("secret") secret: String?,
            @Query("code") code: String?,
            @Query("grant_type") grantType: String
        ): Observable<AccessTokenInfo>

        @GET("sns/userinfo")
        fun getWeChatUserInfo(
            @Query("access_token") accessToken: String?,
            @Query("openid") openId: String?
        ): Observable<WeChatUserInfo>
    }

    /**
     * Built on the first request only. OkHttp waits at most 15 seconds to connect and 15 seconds
     * to read, and Gson turns each JSON body into its response class.
     */
    private val api: WeChatApi by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(WeChatApi::class.java)
    }

    fun getAccessToken(appId: String?, secret: String?, code: String?): Observable<AccessTokenInfo> =
        api.getAccessToken(appId, secret, code, "authorization_code")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun getWeChatUserInfo(accessToken: String?, openId: String?): Observable<WeChatUserInfo> =
        api.getWeChatUserInfo(accessToken, openId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
