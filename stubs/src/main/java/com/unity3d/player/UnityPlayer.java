// STAND-IN for Unity's UnityPlayer: the Unity engine is not rebuilt here.
package com.unity3d.player;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN for Unity's UnityPlayer (the Unity engine is not rebuilt here). UnitySendMessage
 * records each message as {object, method, text}, in the order sent, and logs it.
 */
public class UnityPlayer {
    public static final List<String[]> messages = new ArrayList<>();

    /**
     * Unlike Unity, which calls the method on the named object, this only logs and records.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
        messages.add(new String[]{gameObject, method, message});
    }
}
