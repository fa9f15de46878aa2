/*
 * Holds the settings for an offline system update as a JSON message. content() turns the public
 * fields into a JsonObject with Gson, and the nested Parser rebuilds an instance from such an
 * object, so the serialized names on the fields are the keys in both directions.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

@MessageEntity(parser = OffLineSystemUpdateConfig.Parser.class, name = OffLineSystemUpdateConfig.NAME)
public class OffLineSystemUpdateConfig implements JsonMessage {
    public static final String NAME = "OffLineSystemUpdateConfig";
    @SerializedName("otaFilePath")
    public String otaFilePath = null;
    /**
     * The class has an implicit no-argument constructor, which Gson uses when parsing, so a JSON
     * object without autoReboot or showProgress keeps true and false from these initializers.
     */
    @SerializedName("autoReboot")
    public boolean autoReboot = true;
    @SerializedName("showProgress")
    public boolean showProgress = false;

    @Override
    public JsonObject content() {
        Gson gson = new Gson();
        return gson.toJsonTree(this).getAsJsonObject();
    }

    public static class Parser implements IParser<OffLineSystemUpdateConfig> {

        @Override
        public OffLineSystemUpdateConfig parseContent(JsonObject json) {
            Gson gson = new Gson();
            return gson.fromJson(json, OffLineSystemUpdateConfig.class);
        }
    }
}
