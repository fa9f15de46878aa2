/*
 * Defines the parser contract: parseContent receives only the message's content object and builds
 * the model from it, and the model's annotation names which IParser to use.
 */
package com.prilevik.tobservice.interfaces;

import com.google.gson.JsonObject;

/**
 * Turns the content of a JSON message back into its model; named by the model's @MessageEntity.
 */
public interface IParser<T> {
    T parseContent(JsonObject json);
}
