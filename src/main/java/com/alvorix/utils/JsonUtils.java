package com.alvorix.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class JsonUtils {

    private static final Gson gson = new Gson();

    /** Parses a JSON array into a list of the given element type. */
    public static <T> List<T> fromJsonArray(String json, Class<T> elementClass) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, elementClass).getType());
    }
}
