/*
 * Holds the five calendar fields of a one-off timed power event and converts them to and from a
 * Gson JsonObject. content() serializes every field under its @SerializedName key, and
 * Parser.parseContent reads such an object back into a new instance. The @MessageEntity annotation
 * ties the class and its Parser to NAME as the message name.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * The date and time at which a timed startup or shutdown happens once.
 */
@MessageEntity(parser = TimingOnOffTimeModel.Parser.class, name = TimingOnOffTimeModel.NAME)
public final class TimingOnOffTimeModel implements JsonMessage {

    public static final String NAME = "TimingOnOffTimeModel";

    @SerializedName("year")
    public int year;
    @SerializedName("month")
    public int month;
    @SerializedName("day")
    public int day;
    @SerializedName("hour")
    public int hour;
    @SerializedName("minute")
    public int minute;

    public TimingOnOffTimeModel(int year, int month, int day, int hour, int minute) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    public JsonObject content() {
        Gson gson = new Gson();
        // toJsonTree walks the public fields by reflection, so a field added later also appears in
        // the JSON under its own name unless it is given another @SerializedName.
        return gson.toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<TimingOnOffTimeModel> {

        @Override
        public TimingOnOffTimeModel parseContent(JsonObject json) {
            Gson gson = new Gson();
            // Gson fills the fields directly and never calls the five-argument constructor.
            return gson.fromJson(json, TimingOnOffTimeModel.class);
        }
    }
}
