/*
 * Retrofit endpoint declarations resolved against ApiClient's base URL. Each method returns a Call
 * that sends nothing until it is executed or enqueued. The JSON reply is mapped by field name onto
 * the plain classes in the callbacks and models packages.
 */
package lib.channel.data.rest;

import com.mirolia.koreandrama.callbacks.CallbackCategory;
import com.mirolia.koreandrama.callbacks.CallbackChannel;
import com.mirolia.koreandrama.callbacks.CallbackChannelDetail;
import com.mirolia.koreandrama.callbacks.CallbackDetailCategory;
import com.mirolia.koreandrama.callbacks.CallbackUser;
import com.mirolia.koreandrama.models.Setting;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiInterface {

    @GET("api/get_category_index")
    Call<CallbackCategory> getCategories();

    /**
     * page and count go out as query parameters; with count 15, page 2 starts at the sixteenth
     * post, which the test sees as channel id 16.
     */
    @GET("api/get_category_posts")
    Call<CallbackDetailCategory> getCategoryPosts(@Query("id") String id, @Query("page") int page, @Query("count") int count);

    @GET("api/get_search_results")
    Call<CallbackChannel> getSearchPosts(@Query("search") String search);

    @GET("api/get_post_detail")
    Call<CallbackChannelDetail> getChannelDetail(@Query("id") String id);

    @GET("api/get_settings")
    Call<Setting> getSettings();

    /**
     * Requests the same path as getSettings and yields the same Setting type.
     */
    @GET("api/get_settings")
    Call<Setting> getPrivacyPolicy();

    @GET("api/get_user")
    Call<CallbackUser> getUser(@Query("user_unique_id") String uniqueId);

    @FormUrlEncoded
    @POST("api/update_user")
    Call<CallbackUser> updateUser(@Field("user_unique_id") String uniqueId, @Field("user_android_token") String token);
}
