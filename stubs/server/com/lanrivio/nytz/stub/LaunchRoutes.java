package com.lanrivio.nytz.stub;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The server's answers for the app's launch screens: WeChat login (a code logs in, or registers, the WeChat user
 * it stands for), the session's user and a fresh token, the real-name status, the app's config and its logs.
 */
final class LaunchRoutes {
  private LaunchRoutes() {}

  /** The users of the WeChat identities that have logged in, by identity. */
  private static final Map<String, StubServer.User> byWeChat = new ConcurrentHashMap<>();
  /** The logs the app sent, in order. */
  static final List<Map<?, ?>> logs = new CopyOnWriteArrayList<>();

  static void install(StubServer server) {
    server.onReset("launch", () -> {
      byWeChat.clear();
      logs.clear();
    });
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
      String auth = r.header("Authorization");
      // a device without a known session is asked for its real name
      status.put("isShow", auth == null || server.userByToken(auth.substring(auth.indexOf(' ') + 1)) == null);
      status.put("isChannelMatch", false);
      return status;
    });
    server.route("GET", "app/config", r -> {
      Map<String, Object> config = new LinkedHashMap<>();
      config.put("marketReview", true);
      config.put("onlineReport", true);
      config.put("splashAdTimeOut", 3000);
      config.put("androidAdConf", Map.of("splash", 1006433));
      return config;
    });
    server.route("POST", "app/log", r -> {
      logs.add(r.json(Map.class));
      return Map.of("message", "ok", "success", true);
    });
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
