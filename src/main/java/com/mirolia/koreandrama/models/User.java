/*
 * A user's unique id and the Android token the server keeps for it.
 */
package com.mirolia.koreandrama.models;

public class User {

    public String user_unique_id;
    public String user_android_token;
}
