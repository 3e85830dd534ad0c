/*
 * Gson target for one post's detail; post stays null when absent.
 */
package com.mirolia.koreandrama.callbacks;

import com.mirolia.koreandrama.models.Channel;

public class CallbackChannelDetail {

    public String status = "";
    public Channel post = null;
}
