package com.prilevik.tobservice;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.prilevik.tobservice";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final String lastCommitId = "";
  // Field from build type: release
  public static final String releaseTime = "2025/05/22-17:19:49";
}
