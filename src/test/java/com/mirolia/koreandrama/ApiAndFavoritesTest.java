/*
 * Robolectric tests that use the server field and waitFor inherited from ServerTestBase. Two tests
 * check category paging and the search and detail answers through real Retrofit calls. One checks
 * that a favourite written through FavoriteDatabase survives a new helper instance until it is
 * deleted. The answer helper turns each asynchronous Call into a value by enqueueing it and
 * polling.
 */
package com.mirolia.koreandrama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mirolia.koreandrama.callbacks.CallbackChannel;
import com.mirolia.koreandrama.callbacks.CallbackDetailCategory;
import com.mirolia.koreandrama.models.Channel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lib.channel.data.local.FavoriteDatabase;
import lib.channel.data.rest.ApiClient;
import lib.channel.data.rest.ApiInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiAndFavoritesTest extends ServerTestBase {

    @Test
    public void categoryPagesFifteenAtATime() {
        ApiInterface api = ApiClient.createApi();
        // The category holds 20 posts. Page 1 of 15 gives 15 posts, page 2 gives the remaining 5
        // starting at id 16, and page 3 gives an empty list whose status is still ok.
        CallbackDetailCategory first = answer(api.getCategoryPosts("1", 1, 15));
        assertEquals("ok", first.status);
        assertEquals(20, first.count_total);
        assertEquals(15, first.posts.size());
        CallbackDetailCategory second = answer(api.getCategoryPosts("1", 2, 15));
        assertEquals(5, second.posts.size());
        assertEquals("16", second.posts.get(0).channel_id);
        CallbackDetailCategory past = answer(api.getCategoryPosts("1", 3, 15));
        assertEquals("ok", past.status);
        assertTrue(past.posts.isEmpty());
    }

    @Test
    public void searchAndDetailAreComputedFromTheData() {
        ApiInterface api = ApiClient.createApi();
        // Upper-case SEOUL must match names in any case, which the loop checks by lowercasing each
        // result's name.
        CallbackChannel found = answer(api.getSearchPosts("SEOUL"));
        assertEquals(4, found.posts.size());
        for (Channel c : found.posts) {
            assertTrue(c.channel_name.toLowerCase().contains("seoul"));
        }
        CallbackChannel none = answer(api.getSearchPosts("nowhere"));
        assertEquals("ok", none.status);
        assertTrue(none.posts.isEmpty());
        // An unknown id comes back as a normal body whose status is "failed".
        assertEquals("failed", answer(api.getChannelDetail("999")).status);
        // The expected stream URL is built from the running server's address, so it holds for
        // whatever port the server got.
        assertEquals(server.url() + "streams/2-hd.m3u8", answer(api.getChannelDetail("2")).post.channel_stream);
    }

    @Test
    public void favoriteSurvivesReopeningUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        FavoriteDatabase db = new FavoriteDatabase(context);
        db.addToFavorite(new Channel("Romance", "7", "Coffee and Vows", "drama7.jpg", "streams/7.m3u8",
                "<p>A romance show.</p>", "YOUTUBE", "ytDrama0007", "", "", "", "", ""));
        // Closing and building a new helper makes the lookup use a fresh database handle, so the
        // row must have been written to the database file.
        db.close();
        db = new FavoriteDatabase(context);
        List<Channel> rows = db.findFavoritesById("7");
        assertEquals(1, rows.size());
        assertEquals("Coffee and Vows", rows.get(0).channel_name);
        assertEquals("ytDrama0007", rows.get(0).video_id);
        assertTrue(db.findFavoritesById("8").isEmpty());
        // A Channel carrying only the id is enough, since deleteFavorite reads nothing else.
        db.deleteFavorite(new Channel("7"));
        assertTrue(db.findFavoritesById("7").isEmpty());
        assertTrue(db.getAllFavorites().isEmpty());
    }

    /** Enqueues the call and waits for its body on the main thread. */
    private static <T> T answer(Call<T> call) {
        // Carries the body from the callback to the polling code below.
        AtomicReference<T> body = new AtomicReference<>();
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // A null body, as from a non-2xx response, leaves the reference empty, and waitFor
                // keeps polling.
                body.set(response.body());
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                // Transport failures surface as an AssertionError thrown from the callback.
                throw new AssertionError(t);
            }
        });
        // Polls until the callback has stored a non-null body.
        waitFor(() -> body.get() != null);
        return body.get();
    }
}
