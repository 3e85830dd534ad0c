/*
 * Gson target for the settings endpoint, read through its two getters.
 */
package com.mirolia.koreandrama.models;

public class Setting {

    String package_name;
    String privacy_policy;

    public String getPackage_name() {
        return package_name;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }
}
