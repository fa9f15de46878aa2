/*
 * Wraps one float IPD value as a JSON message: content turns the instance into a JsonObject with
 * Gson, and IPDParser turns such an object back into an IPDModel.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * description: IPD Model
 */
@MessageEntity(parser = IPDModel.IPDParser.class, name = IPDModel.NAME)
public class IPDModel implements JsonMessage {

    public static final String NAME = "IPD";
    public static final String TAG_IPD = "IPD";

    /**
     * The JSON key is "IPD" rather than the field name, so ipd = 63.5 serializes as {"IPD":63.5}.
     */
    @SerializedName(TAG_IPD)
    public float ipd;

    public IPDModel(float ipd) {
        this.ipd = ipd;
    }

    @Override
    public JsonObject content() {
        Gson gson = new Gson();
        JsonElement element = gson.toJsonTree(this);
        return element.getAsJsonObject();
    }

    public static class IPDParser implements IParser<IPDModel> {

        @Override
        public IPDModel parseContent(JsonObject json) {
            // A null json yields null from Gson, and a missing "IPD" key leaves ipd at 0.0.
            Gson gson = new Gson();
            return gson.fromJson(json, IPDModel.class);
        }
    }
}
