/*
 * Describes a service version as four strings and converts it to and from a JsonObject with Gson.
 * Both content() and ServiceVersionParser go through the SerializedName annotations, so the JSON
 * keys are the TAG_ constants and never the Java field names, and output of one side parses on the
 * other.
 */
package com.prilevik.tobservice.model;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.prilevik.tobservice.annotation.MessageEntity;
import com.prilevik.tobservice.interfaces.IParser;
import com.prilevik.tobservice.interfaces.JsonMessage;

@MessageEntity(parser = ServiceVersion.ServiceVersionParser.class, name = ServiceVersion.NAME)
public final class ServiceVersion implements JsonMessage {

	/**
	 * NAME is the message name given to the MessageEntity annotation; the TAG_ values are the JSON
	 * keys used by the fields below.
	 */
	public static final String NAME = "ServiceVersion";
	public static final String TAG_VERSION_CODE = "versionCode";
	public static final String TAG_VERSION_NAME = "versionName";
	public static final String TAG_RELEASE_TIME = "releaseTime";
	public static final String TAG_LAST_COMMIT = "lastCommitId";

	@SerializedName(TAG_VERSION_CODE)
	public String versonCode;

	@SerializedName(TAG_VERSION_NAME)
	public String versonName;

	@SerializedName(TAG_RELEASE_TIME)
	public String releaseTime;

	@SerializedName(TAG_LAST_COMMIT)
	public String lastCommitID;

	public ServiceVersion(String _versionCode, String _versionName, String _releaseTime, String _lastCommitID)
	{
		this.versonCode = _versionCode;
		this.versonName = _versionName;
		this.releaseTime = _releaseTime;
		this.lastCommitID = _lastCommitID;
	}

	/**
	 * Gson uses this no-argument constructor when parsing, so any key missing from the JSON leaves
	 * its field null.
	 */
	public ServiceVersion() {
	}

	/**
	 * Gson skips static fields by default, so NAME and the TAG_ constants never appear in the
	 * output.
	 */
	@Override
	public JsonObject content() {
		Gson gson = new Gson();
		return gson.toJsonTree(this).getAsJsonObject();
	}

	public static class ServiceVersionParser implements IParser<ServiceVersion> {

		@Override
		public ServiceVersion parseContent(JsonObject json) {
			Gson gson = new Gson();
			return gson.fromJson(json, ServiceVersion.class);
		}
	}
}
