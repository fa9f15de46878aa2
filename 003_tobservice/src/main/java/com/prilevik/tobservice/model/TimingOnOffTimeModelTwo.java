/*
 * Holds an hour, a minute and a repeatMode int as a JSON message, turned into a JsonObject with
 * Gson in content() and back by the nested Parser; the serialized names equal the field names, so
 * the keys are hour, minute and repeatMode.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

@MessageEntity(parser = TimingOnOffTimeModelTwo.Parser.class, name = TimingOnOffTimeModelTwo.NAME)
public final class TimingOnOffTimeModelTwo implements JsonMessage {

    public static final String NAME = "TimingOnOffTimeModelTwo";

    @SerializedName("hour")
    public int hour;
    @SerializedName("minute")
    public int minute;
    @SerializedName("repeatMode")
    public int repeatMode;

    /**
     * With no no-argument constructor, Gson creates parsed instances without running any
     * constructor, so missing keys leave the ints at 0, and neither path checks their ranges.
     */
    public TimingOnOffTimeModelTwo(int hour, int minute, int repeatMode) {
        this.hour = hour;
        this.minute = minute;
        this.repeatMode = repeatMode;
    }

    @Override
    public JsonObject content() {
        Gson gson = new Gson();
        return gson.toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<TimingOnOffTimeModelTwo> {

        @Override
        public TimingOnOffTimeModelTwo parseContent(JsonObject json) {
            Gson gson = new Gson();
            return gson.fromJson(json, TimingOnOffTimeModelTwo.class);
        }
    }
}
