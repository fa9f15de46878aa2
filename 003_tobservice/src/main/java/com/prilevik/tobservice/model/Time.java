/*
 * Holds hour, minute and second as plain ints. content() turns them into a Gson object under their
 * @SerializedName keys, and Parser reverses it, so a Time travels as a "Time" message through
 * JsonMessage and BundleUtils.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * The time of day that setSystemTime sends to the service.
 */
@MessageEntity(parser = Time.Parser.class, name = Time.NAME)
public final class Time implements JsonMessage {

    public static final String NAME = "Time";

    @SerializedName("hourOfDay")
    public int hourOfDay;
    @SerializedName("minute")
    public int minute;
    @SerializedName("second")
    public int second;

    public Time(int hourOfDay, int minute, int second) {
        this.hourOfDay = hourOfDay;
        this.minute = minute;
        this.second = second;
    }

    @Override
    public JsonObject content() {
        Gson gson = new Gson();
        // Time(1, 2, 3) becomes {"hourOfDay":1,"minute":2,"second":3}. No range check is made, so
        // an out-of-range value passes as is.
        return gson.toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<Time> {

        @Override
        public Time parseContent(JsonObject json) {
            Gson gson = new Gson();
            // Gson sets the fields directly without the constructor, so a key absent from json
            // leaves that field at 0.
            return gson.fromJson(json, Time.class);
        }
    }
}
