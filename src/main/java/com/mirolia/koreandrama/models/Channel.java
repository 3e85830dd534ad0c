/*
 * One channel or video entry, with every field a public String. It is Serializable, so it can be
 * put whole into an Intent or Bundle. FavoriteDatabase stores all thirteen fields and rebuilds
 * entries through the full constructor.
 */
package com.mirolia.koreandrama.models;

import java.io.Serializable;

public class Channel implements Serializable {

    public String category_name, channel_id, channel_name, channel_image, channel_url, channel_description,
            channel_type, video_id, channel_download, channel_stream, channel_google, channel_mediafire,
            channel_subtitle;

    /**
     * Leaves every field except channel_id null, which is enough for
     * FavoriteDatabase.deleteFavorite because it reads only channel_id.
     */
    public Channel(String channel_id) {
        this.channel_id = channel_id;
    }

    /**
     * The parameter order matches FavoriteDatabase.COLUMNS, and its query method relies on that
     * when it passes cursor columns by index.
     */
    public Channel(String category_name, String channel_id, String channel_name, String channel_image,
                   String channel_url, String channel_description, String channel_type, String video_id,
                   String channel_download, String channel_stream, String channel_google,
                   String channel_mediafire, String channel_subtitle) {
        this.category_name = category_name;
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.channel_image = channel_image;
        this.channel_url = channel_url;
        this.channel_description = channel_description;
        this.channel_type = channel_type;
        this.video_id = video_id;
        this.channel_download = channel_download;
        this.channel_stream = channel_stream;
        this.channel_google = channel_google;
        this.channel_mediafire = channel_mediafire;
        this.channel_subtitle = channel_subtitle;
    }

    public String getChannel_id() {
        return channel_id;
    }
}
