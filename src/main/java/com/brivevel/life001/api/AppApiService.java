package com.brivevel.life001.api;

import com.brivevel.life001.commonutils.bean.SplashBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app shell's own calls (AppBasePresenter.appApi).
 */
public interface AppApiService {

    /**
     * The pages of the first-run guide of a type ("1").
     */
    @GET("api/v1/app/index/splash")
    Observable<List<SplashBean>> getSplash(@Query("type") String type);
}
