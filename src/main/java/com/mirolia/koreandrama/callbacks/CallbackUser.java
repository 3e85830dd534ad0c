/*
 * Gson target for user replies, with the user record under response.
 */
package com.mirolia.koreandrama.callbacks;

import com.mirolia.koreandrama.models.User;

public class CallbackUser {

    public String status = "";
    public User response = null;
}
