package f.r.a.net;

import com.icecream.adshell.http.AdBean;
import com.icecream.adshell.http.BaseResponse;
import com.icecream.adshell.newapi.dorromex.bean.YYNewsBean;

import io.reactivex.rxjava3.core.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Api 接口定义
 */
public interface ApiService {
    /**
     * 获取广告配置
     */

    @GET("/common/v1/ads/config")
    Observable<BaseResponse<AdBean>> getAdConfig();

    /**
     * 上报数据
     */

    @POST("/common/v1/report/data")
    @FormUrlEncoded
    Observable<BaseResponse> reportData(@FieldMap Map<String, Object> map);

    /**
     * 频道新闻列表
     */
    @GET("/common/v3/feed/lists")
    Observable<BaseResponse<YYNewsBean>> getFeedList(@Query("page_size") int pageSize, @Query("channel_id") String channelId,
                                             @Query("user_id") String userId, @Query("place_id") String placeId);

    /**
     * 消息列表
     */
    @GET("/common/v1/message/list")
    Observable<BaseResponse<YYNewsBean>> getMessageList(@Query("page_size") int pageSize, @Query("channel_id") String channelId, @Query("user_id") String userId, @Query("place_id") String placeId);

}
