/*
 * Defines a JSON message: implementors supply content(), and asJson wraps it with the name from
 * the nearest @MessageEntity in the class hierarchy.
 */
package com.prilevik.tobservice.interfaces;

import com.google.gson.JsonObject;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.message.MessageConstant;

/**
 * A model that travels as a JSON message: its content, and its name from @MessageEntity.
 */
public interface JsonMessage {
    JsonObject content();

    /**
     * The message as the other end reads it: {"name": the @MessageEntity name, "content": content()}.
     */
    default JsonObject asJson() {
        Class<?> type = getClass();
        // The class or one of its superclasses must carry @MessageEntity. The loop stops at the
        // nearest one, so a subclass of an annotated model is sent under its parent's name.
        while (type.getAnnotation(MessageEntity.class) == null) {
            type = type.getSuperclass();
        }
        JsonObject json = new JsonObject();
        json.addProperty(MessageConstant.Data.DATA_NAME, type.getAnnotation(MessageEntity.class).name());
        json.add(MessageConstant.Data.DATA_CONTENT, content());
        return json;
    }
}
