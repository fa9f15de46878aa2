package com.prilevik.tobservice.model;

import com.google.gson.JsonObject;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

import java.util.Arrays;
import java.util.Optional;

/**
 * description: customize settings tab message
 */
@MessageEntity(parser = CustomizeSettingsTab.CustomizeSettingsTabParser.class, name = CustomizeSettingsTab.NAME)
public enum CustomizeSettingsTab implements JsonMessage {
    /**
     * This tab is used to display WLAN Settings Page
     */
    CUSTOMIZE_SETTINGS_TAB_WLAN(0),

    /**
     * This tab is used to display Controller Settings Page
     */
    CUSTOMIZE_SETTINGS_TAB_CONTROLLER(1),

    /**
     * This tab is used to display Bluetooth Settings Page
     */
    CUSTOMIZE_SETTINGS_TAB_BLUETOOTH(2),

    /**
     * This tab is used to display Display Settings Page
     */
    CUSTOMIZE_SETTINGS_TAB_DISPLAY(3),

    /**
     * This tab is used to display Lab Settings Page
     */
    CUSTOMIZE_SETTINGS_TAB_LAB(4),

    /**
     * This tab is used to display General->Lock Screen Settings Page
     */
    CUSTOMIZE_SETTINGS_TAB_GENERAL_LOCKSCREEN(5),

    /**
     * This tab is used to display General->Factory Reset Settings Page
     */
    CUSTOMIZE_SETTINGS_TAB_GENERAL_FACTORY_RESET(6);

    public static final String NAME = "CustomizeSettingsTab";
    /**
     * Wire value written under "value" and matched by the parser. Keep it unique per constant,
     * because the parser takes the first match.
     */
    public int v;

    CustomizeSettingsTab(int v) {
        this.v = v;
    }

    @Override
    public JsonObject content() {
        JsonObject json = new JsonObject();
        json.addProperty("value", v);
        return json;
    }

    public static class CustomizeSettingsTabParser implements IParser<CustomizeSettingsTab> {

        @Override
        public CustomizeSettingsTab parseContent(JsonObject json) {
            if (json == null) {
                return null;
            }

            // -1 matches no constant, so a missing or non-integer "value" falls through to the
            // default below instead of throwing.
            int value = -1;
            try {
                value = json.get("value").getAsInt();
            } catch (Exception e) {
                e.printStackTrace();
            }

            int finalValue = value;
            Optional<CustomizeSettingsTab> optional = Arrays.stream(CustomizeSettingsTab.values()).filter(it -> it.v == finalValue).findFirst();
            // An unknown value, including -1 from a failed read, maps to the WLAN tab. Only a null
            // object yields null.
            return optional.orElse(CUSTOMIZE_SETTINGS_TAB_WLAN);
        }
    }
}
