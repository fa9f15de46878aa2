/*
 * Works with models that implement JsonMessage and carry @MessageEntity. zipJson collects their
 * asJson() objects in argument order into one Bundle, and findIn and simpleValue later scan the
 * same array through messages. findIn matches a message by name and hands its content to the
 * annotation's parser, while simpleValue takes the first message with a plain value.
 */
package com.prilevik.tobservice.message;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;

/**
 * Packs JSON messages into a request Bundle and reads them back. The Bundle carries TYPE
 * (TYPE_REQUEST) and, under DATA, the messages as the text of one JSON array: each a model's
 * asJson() ({"name", "content"}), or a plain value as {"value": v}. DATA that is not a JSON array,
 * such as the error object of MessageConstant.unSupportedBundle, holds no messages.
 */
public final class BundleUtils {

    private BundleUtils() {
    }

    public static Bundle zipJson(JsonObject... messages) {
        JsonArray array = new JsonArray();
        // Argument order is kept, so findIn, which returns the first match, sees duplicates in the
        // order they were passed. With no arguments, DATA is the text of an empty array.
        for (JsonObject message : messages) {
            array.add(message);
        }
        Bundle bundle = new Bundle();
        // Every Bundle built here is marked as a request.
        bundle.putInt(MessageConstant.TYPE, MessageConstant.Type.TYPE_REQUEST);
        bundle.putString(MessageConstant.DATA, array.toString());
        return bundle;
    }

    /**
     * The message named by type's @MessageEntity, parsed by that annotation's parser; null when
     * the Bundle holds none.
     */
    public static <T> T findIn(Bundle bundle, Class<T> type) {
        // type must carry @MessageEntity, because entity is dereferenced for every message without
        // a null check.
        MessageEntity entity = type.getAnnotation(MessageEntity.class);
        for (JsonElement element : messages(bundle)) {
            JsonObject message = element.getAsJsonObject();
            JsonElement name = message.get(MessageConstant.Data.DATA_NAME);
            // Messages without a name, such as plain values, are skipped. For Time, the name
            // "Time" matches its message, and the content {"hourOfDay":1,"minute":2,"second":3}
            // goes to Time.Parser.
            if (name != null && entity.name().equals(name.getAsString())) {
                try {
                    // A new parser is built for each match through its no-argument constructor, so
                    // the parser class needs one. Reflection failures surface as
                    // IllegalStateException.
                    IParser<?> parser = entity.parser().getDeclaredConstructor().newInstance();
                    return type.cast(parser.parseContent(message.getAsJsonObject(MessageConstant.Data.DATA_CONTENT)));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

    /**
     * The first plain value in the Bundle, read as type; null when it holds none.
     */
    public static <T> T simpleValue(Bundle bundle, Class<T> type) {
        for (JsonElement element : messages(bundle)) {
            // Every element must be a JSON object, or getAsJsonObject throws. Named messages lack
            // the value key and are skipped.
            JsonElement value = element.getAsJsonObject().get(MessageConstant.Data.DATA_VALUE);
            if (value != null) {
                // Gson converts the element to type, so {"value":10} read with Integer.class gives
                // 10.
                return new Gson().fromJson(value, type);
            }
        }
        return null;
    }

    private static JsonArray messages(Bundle bundle) {
        // A null Bundle or a missing DATA yields an empty array, which makes both lookups return
        // null.
        String data = bundle == null ? null : bundle.getString(MessageConstant.DATA);
        // DATA has to be valid JSON text, because JsonParser throws on malformed text. Well-formed
        // non-array text falls through to the empty array on the next line.
        JsonElement parsed = data == null ? null : JsonParser.parseString(data);
        return parsed != null && parsed.isJsonArray() ? parsed.getAsJsonArray() : new JsonArray();
    }
}
