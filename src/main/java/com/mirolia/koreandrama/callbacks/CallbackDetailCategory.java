/*
 * Gson target for one category page: status, the category's total post count, and this page's
 * posts.
 */
package com.mirolia.koreandrama.callbacks;

import com.mirolia.koreandrama.models.Channel;

import java.util.ArrayList;
import java.util.List;

public class CallbackDetailCategory {

    public String status = "";
    public int count_total = 0;
    public List<Channel> posts = new ArrayList<>();
}
