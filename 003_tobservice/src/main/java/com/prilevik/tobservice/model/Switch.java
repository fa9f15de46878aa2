/*
 * Switch is a two-valued on/off message: content() writes the int 1 or 0 as a "value" property,
 * and SwitchParser maps it back, treating 1 as ON and anything else, including a missing or
 * non-numeric value, as OFF.
 */
package com.prilevik.tobservice.model;

import com.google.gson.JsonObject;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

/**
 * 开关结构
 */
@MessageEntity(parser = Switch.SwitchParser.class, name = Switch.NAME)
public enum Switch implements JsonMessage {
    ON(1), OFF(0);
    public static final String NAME = "Switch";
    private int v;
    Switch(int _v){
        v = _v;
    }

    public Boolean isOn() {
        if (v == 1){
            return Boolean.TRUE;
        }else {
            return Boolean.FALSE;
        }
    }

    @Override
    public JsonObject content() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("value", v);
        return jsonObject;
    }

    public static class SwitchParser implements IParser<Switch> {

        @Override
        public Switch parseContent(JsonObject json) {
            // A null object gives null rather than OFF, while any other read failure is logged and
            // leaves v at -1, which falls through to OFF.
            if (json == null) return null;
            int v = -1;
            try {
                // A missing key makes get return null, so getAsInt throws and the catch below
                // handles it.
                v = json.get("value").getAsInt();
            }catch (Exception e){
                e.printStackTrace();
            }
            return v == 1 ? Switch.ON : Switch.OFF;
        }
    }
}
