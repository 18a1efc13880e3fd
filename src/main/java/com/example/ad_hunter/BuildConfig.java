package com.example.ad_hunter;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
