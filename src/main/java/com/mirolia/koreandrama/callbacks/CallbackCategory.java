/*
 * Gson target for the category index reply; the defaults stand when the JSON omits a field.
 */
package com.mirolia.koreandrama.callbacks;

import com.mirolia.koreandrama.models.Category;

import java.util.ArrayList;
import java.util.List;

public class CallbackCategory {

    public String status = "";
    public List<Category> categories = new ArrayList<>();
}
