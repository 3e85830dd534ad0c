package lib.channel.data.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static Retrofit retrofit;

    /**
     * The server address is the "api.url" system property, this machine by default; the client is
     * built again only when that address changes.
     */
    public static synchronized ApiInterface createApi() {
        String url = System.getProperty("api.url", "http://localhost:8080/");
        if (retrofit == null || !retrofit.baseUrl().toString().equals(url)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(ApiInterface.class);
    }
}
