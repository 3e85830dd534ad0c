/*
 * SQLiteOpenHelper for locally stored favourite channels. COLUMNS fixes the table's column order,
 * and onCreate, addToFavorite and query all index it, so they and the Channel constructor's
 * parameter order must change together. Results come back newest first by the autoincrement id,
 * and lookups and deletes match on channel_id.
 */
package lib.channel.data.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mirolia.koreandrama.models.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite channels, one row each, kept in SQLite.
 */
public class FavoriteDatabase extends SQLiteOpenHelper {

    private static final String TABLE = "favorite";
    private static final String[] COLUMNS = {"category_name", "channel_id", "channel_name", "channel_image",
            "channel_url", "channel_description", "channel_type", "video_id", "channel_download",
            "channel_stream", "channel_google", "channel_mediafire", "channel_subtitle"};

    public FavoriteDatabase(Context context) {
        // Version 1; raising it makes onUpgrade drop the table, discarding all saved favourites.
        super(context, "favorite.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // String.join puts " TEXT, " between names and the trailing " TEXT" closes the last, e.g.
        // ("a","b") gives "a TEXT, b TEXT".
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + String.join(" TEXT, ", COLUMNS) + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * Inserts without looking for an existing row, so adding the same channel twice stores two
     * rows, and findFavoritesById returns both.
     */
    public void addToFavorite(Channel channel) {
        String[] values = {channel.category_name, channel.channel_id, channel.channel_name, channel.channel_image,
                channel.channel_url, channel.channel_description, channel.channel_type, channel.video_id,
                channel.channel_download, channel.channel_stream, channel.channel_google,
                channel.channel_mediafire, channel.channel_subtitle};
        ContentValues row = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            // values must follow COLUMNS' order exactly, since column i receives values[i].
            row.put(COLUMNS[i], values[i]);
        }
        getWritableDatabase().insert(TABLE, null, row);
    }

    public void deleteFavorite(Channel channel) {
        // Removes every row with that channel_id, duplicates included; no other field of the
        // argument is read.
        getWritableDatabase().delete(TABLE, "channel_id = ?", new String[]{channel.channel_id});
    }

    public List<Channel> findFavoritesById(String channelId) {
        return query("channel_id = ?", new String[]{channelId});
    }

    public List<Channel> getAllFavorites() {
        // A null selection and null arguments match all rows.
        return query(null, null);
    }

    private List<Channel> query(String selection, String[] args) {
        List<Channel> list = new ArrayList<>();
        // try-with-resources closes the cursor even if a getString call throws; the database
        // itself stays open for the helper.
        try (Cursor c = getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, "id DESC")) {
            while (c.moveToNext()) {
                // Index i is COLUMNS[i], in the 13-argument constructor's parameter order; no
                // matching rows gives an empty list.
                list.add(new Channel(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getString(5), c.getString(6), c.getString(7), c.getString(8), c.getString(9),
                        c.getString(10), c.getString(11), c.getString(12)));
            }
        }
        return list;
    }
}
