/*
 * Gson target for search replies: the status and the matching posts, empty by default.
 */
package com.mirolia.koreandrama.callbacks;

import com.mirolia.koreandrama.models.Channel;

import java.util.ArrayList;
import java.util.List;

public class CallbackChannel {

    public String status = "";
    public List<Channel> posts = new ArrayList<>();
}
