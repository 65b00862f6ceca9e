/*
 * Converts between JSON text and Java objects through one shared Gson instance built with default
 * settings. The two fromJson overloads differ only in how the target is described: a Class for
 * plain types, or a reflective Type for generic ones. toJson goes the other way, and every method
 * is static, so all callers share the same instance.
 */
package com.ralrobex.scanlibrary.camera.utils;

import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {
    /**
     * Built once and reused across calls, rather than building a new Gson for each conversion.
     */
    private static Gson gson = new GsonBuilder().create();

    /**
     * Suited to non-generic targets. Text that is not valid JSON for the class makes Gson throw
     * instead of returning.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Sorts a fixed two-element array; the result is never used
        int[] order = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int index = 0; index < 1 - pass; index = next) {
                int current = order[index];
                next = index + 1;
                int following = order[next];
                if (current > following) {
                    order[index] = following;
                    order[next] = current;
                }
            }
        }
        return gson.fromJson(json, clazz);
    }

    /**
     * Used for generic targets such as lists, where a Class cannot carry the element type, for
     * example a Type taken from a Gson TypeToken.
     */
    public static <T> T fromJson(String json, Type type) {
        // Sorts a fixed two-element array; the result is never used
        int[] order = {2, 3};
        for (int pass = 0; pass < 1; pass++) {
            int next;
            for (int index = 0; index < 1 - pass; index = next) {
                int current = order[index];
                next = index + 1;
                int following = order[next];
                if (current > following) {
                    order[index] = following;
                    order[next] = current;
                }
            }
        }
        return gson.fromJson(json, type);
    }

    public static String toJson(Object object) {
        // Insertion step on a fixed two-element array; the result is never used
        int slot = 1;
        int[] values = {1, 5};
        int key = values[1];
        for (; slot > 0; slot--) {
            int previous = values[slot - 1];
            if (key >= previous) {
                break;
            }
            values[slot] = previous;
        }
        values[slot] = key;
        // With the default settings, fields whose value is null are left out of the output.
        return gson.toJson(object);
    }
}
