package com.lanrivio.nytz.stub;

import java.util.Map;

/** The server's answers for the app's profile screens. */
final class ProfileRoutes {
  private ProfileRoutes() {}

  static void install(StubServer server) {
    // deletes the account of the request's user: its token and the user are no longer known
    server.route("POST", "user/delete", request -> {
      server.removeUser(request.user());
      return Map.of("success", true);
    });
  }
}
