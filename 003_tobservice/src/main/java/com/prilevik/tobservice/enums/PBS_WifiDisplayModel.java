/*
 * Holds one Wi-Fi display as three nullable strings. Over a binder, writeToParcel writes the
 * strings and the Parcel constructor reads them back in the same order, address, name and alias.
 * As JSON, toJson writes an object that fromJson turns back into a new model.
 */
package com.prilevik.tobservice.enums;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A Wi-Fi display (Miracast sink): its device address, which identifies it when it is forgotten
 * or renamed, its device name, and the alias it was renamed to. It travels over the binder as a
 * Parcelable, and to Unity as the JSON text of toJson.
 */
public class PBS_WifiDisplayModel implements Parcelable {
    public String deviceAddress;
    public String deviceName;
    public String alias;

    public PBS_WifiDisplayModel() {
    }

    /**
     * The read order must mirror writeToParcel exactly; swapping two reads would put the device
     * name into deviceAddress.
     */
    protected PBS_WifiDisplayModel(Parcel in) {
        deviceAddress = in.readString();
        deviceName = in.readString();
        alias = in.readString();
    }

    public static final Creator<PBS_WifiDisplayModel> CREATOR = new Creator<PBS_WifiDisplayModel>() {
        @Override
        public PBS_WifiDisplayModel createFromParcel(Parcel in) {
            // Goes through the protected constructor, so a model read from a Parcel is always a
            // fresh object.
            return new PBS_WifiDisplayModel(in);
        }

        @Override
        public PBS_WifiDisplayModel[] newArray(int size) {
            return new PBS_WifiDisplayModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Only strings are written, so no content flag is set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nulls are written as null strings and read back as null by the constructor, so an unset
        // alias survives the trip.
        dest.writeString(deviceAddress);
        dest.writeString(deviceName);
        dest.writeString(alias);
    }

    /**
     * The model as a JSON object's text; a field that is null is left out.
     */
    public String toJson() {
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, which is why null fields are
            // absent from the output. All three values are strings, so put never meets a
            // non-finite number here.
            json.put("deviceAddress", deviceAddress);
            json.put("deviceName", deviceName);
            json.put("alias", alias);
        } catch (JSONException e) {
            // The exception is only printed, and the text built so far is still returned.
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Reads the text that toJson writes into a new model, which it returns; this one is left as it
     * is. Text that is not a JSON object gives null.
     */
    public PBS_WifiDisplayModel fromJson(String json) {
        try {
            JSONObject object = new JSONObject(json);
            PBS_WifiDisplayModel model = new PBS_WifiDisplayModel();
            // A missing key gives the null fallback, so the fields toJson left out come back as
            // null. For the text in the example, alias is null again.
            model.deviceAddress = object.optString("deviceAddress", null);
            model.deviceName = object.optString("deviceName", null);
            model.alias = object.optString("alias", null);
            return model;
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed text is reported by printing the stack trace, and the caller gets null.
            return null;
        }
    }
}
