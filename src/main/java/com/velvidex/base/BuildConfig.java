package com.velvidex.base;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.velvidex.base";
  public static final String BUILD_TYPE = "release";
  public static final String DEBUG_PWD = "YOUR_DEBUG_PASSWORD";
  public static final String JENKINS_PARAMS = "{init_ks_sdk_when_lock:0,BUILD_USER:builder,use_a_launch_theme:false,BRANCH:g5-nuoyitouzhu_skip_stat,PACKAGE_TYPE:toufang,BUILD_TYPE:release,CHANNELS:-ALIYUN_MAN_CHANNEL,version_code:1130,version_name:1.1.3,STR_DESC:-\u00e9\u00aa\u008c\u00e8\u00af\u0081skip,BUILD_NUMBER:57,junkcode:false,market_channel_ui:default,lib_a_include_switch:0}";
}
