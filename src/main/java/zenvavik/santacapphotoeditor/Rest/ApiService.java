package zenvavik.santacapphotoeditor.Rest;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The ad-settings server, relative to RetroClient's base URL.
 */
public interface ApiService {

    @GET("advertisement")
    Call<ExampleAds> GetAdvertisement();
}
