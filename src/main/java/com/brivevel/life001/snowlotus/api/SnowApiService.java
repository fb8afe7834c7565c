/*
 * Retrofit service with one call that POSTs to api/v1/icCardInfo, sends every map entry as a query
 * parameter and emits the response as a JsonObject.
 */
package com.brivevel.life001.snowlotus.api;

import com.google.gson.JsonObject;
import com.torroria.rxpanda.annotation.RealEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SnowApiService {

    @POST("api/v1/icCardInfo")
    @RealEntity
    Observable<JsonObject> getCardInfo(@QueryMap Map<String, Object> map);
}
