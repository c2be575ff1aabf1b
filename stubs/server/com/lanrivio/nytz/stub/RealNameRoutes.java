package com.lanrivio.nytz.stub;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's answer to the app's real-name form (user/realName POST). The form's keys are hidden in the app, so
 * the answer rests on the user of the token: the first form of a user is accepted, a later one is refused
 * (the user is already verified).
 */
final class RealNameRoutes {
  private RealNameRoutes() {}

  static void install(StubServer server) {
    Set<Integer> verified = ConcurrentHashMap.newKeySet();
    server.onReset("realName", verified::clear);
    server.route("POST", "user/realName", request -> {
      StubServer.User user = request.user();
      if (request.json(Map.class) == null) throw new StubServer.HttpError(400, "no form");
      boolean accepted = verified.add(user.id);
      Map<String, Object> resp = new LinkedHashMap<>();
      resp.put("message", accepted ? "real name verified" : "already verified");
      resp.put("success", accepted);
      return resp;
    });
  }
}
