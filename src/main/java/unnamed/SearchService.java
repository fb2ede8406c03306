package unnamed;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The matchmaking server's API.
 */
public interface SearchService {

    /** Registers the device; the answer's data id is its profile id. */
    @FormUrlEncoded
    @POST("register")
    Call<SearchResponse> search(@Field("deviceId") String deviceId, @Field("name") String name,
                                @Field("mode") int mode);

    /** Records the device's chat user id (sent as profileId). */
    @FormUrlEncoded
    @POST("match")
    Call<SearchResponse> match(@Field("deviceId") String deviceId, @Field("profileId") int profileId,
                               @Field("name") String name);

    /** Pairs the device with a waiting one (data roomId = its chat user id), else queues it. */
    @FormUrlEncoded
    @POST("search")
    Call<SearchResponse> search(@Field("token") String token);

    /** Takes the device out of the queue. */
    @FormUrlEncoded
    @POST("cancel")
    Call<SearchResponse> cancelSearch(@Field("token") String token);
}
