package com.ralronex.baselib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.ralronex.baselib";
  public static final String BUILD_TYPE = "debug";
}
