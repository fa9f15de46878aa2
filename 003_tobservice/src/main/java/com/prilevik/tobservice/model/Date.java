/*
 * Holds year, month and day as plain ints. content() serializes them with Gson under their
 * @SerializedName keys, and Parser rebuilds a Date from that object, so the message travels as a
 * "Date" message through JsonMessage and BundleUtils.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * The date that setSystemDate sends to the service.
 */
@MessageEntity(parser = Date.Parser.class, name = Date.NAME)
public final class Date implements JsonMessage {

    public static final String NAME = "Date";

    @SerializedName("year")
    public int year;
    @SerializedName("month")
    public int month;
    @SerializedName("day")
    public int day;

    public Date(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public JsonObject content() {
        Gson gson = new Gson();
        // Gson writes every public int under its serialized name, giving
        // {"year":…,"month":…,"day":…}. No range is checked, so any int goes through unchanged.
        return gson.toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<Date> {

        @Override
        public Date parseContent(JsonObject json) {
            Gson gson = new Gson();
            // Gson builds the object without calling the constructor, so a key missing from json
            // leaves that field at 0.
            return gson.fromJson(json, Date.class);
        }
    }
}
