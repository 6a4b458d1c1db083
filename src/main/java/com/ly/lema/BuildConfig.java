package com.ly.lema;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
