/*
 * Declares Retrofit POST endpoints, each taking its request parameters as a map sent as URL query
 * parameters and returning an RxJava Observable of the parsed response body. Many of them share
 * the single serviceInvoke.do path, which picks the backend operation through fixed hy_serviceName
 * and webServiceTarget query values written into the path. The rest call dedicated paths directly.
 * Every method carries the @RealEntity annotation. Responses come back as a CheckUser bean, a
 * plain String, or raw Gson trees.
 */
package com.brivevel.life001.tfpayment.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torroria.rxpanda.annotation.RealEntity;
import com.brivevel.life001.tfpayment.bean.CheckUser;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface TFApiService {
    @RealEntity
    @POST("api/v1/serviceInvoke.do?hy_serviceName=webService&webServiceTarget=ValidatebindingUser")
    Observable<CheckUser> checkUserInfo(@QueryMap Map<String, Object> param);

    //验证码获取
    @RealEntity
    @POST("api/v1/serviceInvoke.do?hy_serviceName=checkCodeMake")
    Observable<String> getVerCode(@QueryMap Map<String, Object> param);

    /**
     * The fixed webServiceTarget in the path selects the operation, and the caller's map entries
     * are appended as further query parameters beside it.
     */
    @RealEntity
    @POST("api/v1/serviceInvoke.do?hy_serviceName=webService&webServiceTarget=I_ZZFWQD_CXKBJBXXYCCZ")
    Observable<JsonObject> getSnowRemoteRechargeUserInfoAsyn(@QueryMap Map<String, Object> param);

    @RealEntity
    @POST("api/v1/serviceInvoke.do?hy_serviceName=webService&webServiceTarget=I_WSYYT_TNCX")
    Observable<JsonObject> getStopEnergyInfo(@QueryMap Map<String, Object> param);

    @RealEntity
    @POST("api/v1/serviceInvoke.do?hy_serviceName=webService&webServiceTarget=I_ZZFWQD_YWBLQK")
    Observable<JsonObject> getBusinessProgress(@QueryMap Map<String, Object> param);

    /**
     * Uses its own path instead of the serviceInvoke.do dispatcher, so no hy_serviceName routing
     * applies here.
     */
    @RealEntity
    @POST("api/v1/jmjWbrz")
    Observable<JsonObject> externalCertification(@QueryMap Map<String, Object> param);

    @RealEntity
    @POST("api/v1/getYktCzWriteCardInfo")
    Observable<JsonObject> queryFile(@QueryMap Map<String, Object> param);

    @RealEntity
    @POST("api/v1/getJmjJmGm")
    Observable<JsonObject> sysIdentityAuthentication(@QueryMap Map<String, Object> param);

    @RealEntity
    @POST("api/v1/jmjJm")
    Observable<JsonObject> writeWallet(@QueryMap Map<String, Object> param);

    @RealEntity
    @POST("api/v1/serviceInvoke.do?hy_serviceName=webService&webServiceTarget=I_ZZFWQD_YWBZSQ")
    Observable<JsonObject> businessChange(@QueryMap Map<String, Object> param);

    @RealEntity
    @POST("api/v1/serviceInvoke.do?hy_serviceName=webService&webServiceTarget=I_ZZFWQD_SSJL")
    Observable<JsonObject> getPaymentRecord(@QueryMap Map<String, Object> param);

    @RealEntity
    @POST("api/v1/getSslsh")
    Observable<JsonObject> getPayOrderInfo(@QueryMap Map<String, Object> param);

    /**
     * Typed as JsonElement rather than JsonObject, so callers must check whether the body parsed
     * as an object, an array or a primitive.
     */
    @RealEntity
    @POST("api/v1/cxKbJbxx")
    Observable<JsonElement> getICCardInfo(@QueryMap Map<String, Object> param);
}
