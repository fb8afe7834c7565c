/*
 * Declares the home screen's HTTP GET endpoints for Retrofit, which builds the implementation at
 * runtime. Each method maps to a path relative to the client's base URL, and each @Query argument
 * is added to the query string. Every method returns an RxJava Observable that emits the parsed
 * response body, so the Retrofit instance needs an RxJava call adapter and a converter for these
 * bean types. The paged endpoints do not share one argument order, so callers must match each
 * signature.
 */
package com.brivevel.life001.home.api;

import com.brivevel.life001.commonutils.bean.IndexThemeBean;
import com.brivevel.life001.commonutils.bean.OpenCity;
import com.brivevel.life001.commonutils.bean.PageBean;
import com.brivevel.life001.commonutils.bean.ServerClassify;
import com.brivevel.life001.commonutils.bean.WsyytThemeBean;
import com.brivevel.life001.home.bean.Announcement;
import com.brivevel.life001.home.bean.CareNewsArticle;
import com.brivevel.life001.home.bean.CareNewsChannel;
import com.brivevel.life001.home.bean.CommonService;
import com.brivevel.life001.home.bean.DynamicBean;
import com.brivevel.life001.home.bean.DynamicDataBean;
import com.brivevel.life001.home.bean.EServiceBean;
import com.brivevel.life001.home.bean.HealthyFamilyMember;
import com.brivevel.life001.home.bean.HealthyItemBean;
import com.brivevel.life001.home.bean.HomeIconData;
import com.brivevel.life001.home.bean.HomeRecommend;
import com.brivevel.life001.home.bean.HomeTabData;
import com.brivevel.life001.home.bean.WeatherBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeApiService {



    /**
     * 获取首页ICON资源
     */
    @GET("api/v1/app/index/loadAppInitConfig")
    Observable<HomeIconData> getHomeIcon();

    /**
     * 获取周边页面顶部服务接口
     */
    @GET("api/v1/app/index/appIndexJgwServiceConf")
    Observable<List<EServiceBean>> getIndexTopServiceConf();

    /**
     * 获取推荐配置
     */
    @GET("api/v1/recommend/config")
    Observable<List<HomeRecommend>> getHomeRecommend(@Query(value = "suSystem") String suSystem, @Query(value = "suAppModuleCode") int suAppModuleCode);


    /**
     * 获取首页滚动公告
     */
    @GET("api/v1/neighbourhood/find/appIndex/ArticleList")
    Observable<PageBean<DynamicBean>> getHomeRolling(@Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * 获取小区城市
     */
    @GET("api/v1/app/index/loadOpenCityCodeConf")
    Observable<List<OpenCity>> getCity();


    /**
     * 获取所有服务提示信息
     */
    @GET("api/v1/app/index/allServiceConf")
    Observable<List<ServerClassify>> getAllServiceConf();


    /**
     * 获取首页的Tab信息，例如周边服务
     */
    @GET("api/v1/app/index/functionConf")
    Observable<HomeTabData> mainServiceTab();


    /**
     * 首页获取常用服务(含公用的 已用的)
     */
    @GET("api/v1/app/index/usuallyServiceConf")
    Observable<List<CommonService>> getCommonService(@Query("userId") String userId);

    /**
     * 获取首页E家服务
     */
    @GET("api/v1/app/index/indexServiceConf")
    Observable<List<EServiceBean>> getIndexServiceConf();

    /**
     * 获取E家扫服务
     */
    @GET("api/v1/app/index/searchServiceConf")
    Observable<List<EServiceBean>> getSearchServiceConf(@Query("userId") String userId, @Query("searchKey") String searchKey);

    /**
     * 获取当前城市天气
     */
    @GET("api/v1/watcher/appGetWatcher")
    Observable<WeatherBean> getCurrentCityWeather(@Query("cityName") String cityName);

    /**
     * 获取支持能源服务
     */
    @GET("api/v1/app/index/jfIndexOpenConf")
    Observable<List<String>> getSupportedEnergyInfo(@Query("userId") String userId);


    /**
     * 获取关怀资讯频道数据
     */
    @GET("api/v1/article/getChannelList")
    Observable<List<CareNewsChannel>> getCareNewsChannels();

    /**
     * 获取关怀资讯文章分页数据
     */
    @GET("api/v1/article/find/articlePageList")
    Observable<PageBean< CareNewsArticle>> getCareNewsPageList(
            @Query("channelId") String  channelId,
            @Query("pageSize") int  pageSize,
            @Query("pageNo") int pageNo);

    /**
     * 获取首页公告与社区资讯
     */
    @GET("api/v1/neighbourhood/find/appIndex/articleNoticeList")
    Observable<PageBean<Announcement>> getHomeAnnouncement(@Query("channelId") String channelId,
                                                           @Query("pageNo") int pageNo,
                                                           @Query("pageSize") int pageSize);


    /**
     * 获取首页新用户专项主题信息
     */
    @GET("api/v3/app/theme/getIndexTheme")
    Observable<IndexThemeBean> getIndexTheme();

    /**
     * 获取首页无首页营业厅主题信息
     */
    @GET("api/v3/app/theme/getWsyytTheme")
    Observable<WsyytThemeBean> getWsyytTheme();



    /**
     * 获取健康数据
     */
    @GET("api/v1/health/simpleView")
    Observable<List<HealthyFamilyMember>> getHealthyFamilyMember(@Query(value = "userId") String userId);

    /**
     * 获取体检报告
     */
    @GET("api/v1/health/reportView")
    Observable<List<HealthyItemBean>> getHealthyReport(@Query(value = "id") String id);


    /**
     * 查询两委动态资讯数据
     */
    @GET("api/v1/neighbourhood/findProjectInfoById")
    Observable<DynamicDataBean> getDynamicDetails(@Query(value = "userId") String userId,
                                                  @Query(value = "businessId") String businessId,
                                                  @Query(value = "businessCode") String businessCode);
    

}
