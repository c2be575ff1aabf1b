package com.lanrivio.nytz.stub;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's answers for the app's launch screens: WeChat login (a code logs in, or registers, the WeChat user
 * it stands for), the session's user and a fresh token, the real-name status, the app's config and its logs.
 * The config is the server's own data.
 */
final class LaunchRoutes {
  private LaunchRoutes() {}

  /** The users of the WeChat identities that have logged in, by identity. */
  private static final Map<String, StubServer.User> byWeChat = new ConcurrentHashMap<>();
  /** The app's config as the server keeps it. */
  private static final Map<String, Object> CONFIG = Map.of(
      "marketReview", true, "onlineReport", true, "splashAdTimeOut", 3000, "androidAdConf", Map.of("splash", 1006433));

  static void install(StubServer server) {
    server.onReset("launch", byWeChat::clear);
    server.route("POST", "user/login", r -> {
      Map<?, ?> body = r.json(Map.class);
      Object code = body == null ? null : body.get("code");
      if (code == null || code.toString().isEmpty()) return user(r.user());
      // the code stands for its WeChat identity here; WeChat's own exchange of the code isn't part of the stub
      String wxCode = "wx-" + code;
      StubServer.User user = byWeChat.get(wxCode);
      if (user == null || server.user(user.id) == null) {
        user = server.addUser("WeChat user " + code);
        user.wxCode = wxCode;
        byWeChat.put(wxCode, user);
      } else {
        server.newToken(user);
      }
      return user(user);
    });
    server.route("GET", "user/info", r -> user(r.user()));
    server.route("GET", "user/accessKey", r -> {
      StubServer.User user = r.user();
      server.newToken(user);
      return user(user);
    });
    server.route("GET", "user/realName", r -> {
      Map<String, Object> status = new LinkedHashMap<>();
      // a device without a known session is asked for its real name
      try {
        r.user();
        status.put("isShow", false);
      } catch (StubServer.HttpError e) {
        status.put("isShow", true);
      }
      status.put("isChannelMatch", false);
      return status;
    });
    server.route("GET", "app/config", r -> CONFIG);
    server.route("POST", "app/log", r -> Map.of("message", "ok", "success", r.json(Map.class) != null));
  }

  /** The user as the app reads it, with its token as accessKey. */
  private static Map<String, Object> user(StubServer.User user) {
    Map<String, Object> out = new LinkedHashMap<>();
    out.put("id", user.id);
    out.put("nickName", user.nickName);
    out.put("photoUrl", user.photoUrl);
    out.put("wxCode", user.wxCode == null ? "" : user.wxCode);
    out.put("accessKey", user.token);
    return out;
  }
}
