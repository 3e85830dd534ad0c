/*
 * A category as the server sends it: its cid and display name.
 */
package com.mirolia.koreandrama.models;

public class Category {

    public String cid;
    public String category_name;
}
