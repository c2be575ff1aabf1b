package com.lanrivio.nytz.stub;

/** The server's files for the app's update overlays: the package of the new version (64 KiB); others 404. */
final class UpdateRoutes {
  private UpdateRoutes() {}

  static final int APK_SIZE = 64 * 1024;

  static void install(StubServer server) {
    server.route("GET", "files/app-1.2.0.apk", request -> {
      byte[] apk = new byte[APK_SIZE];
      for (int i = 0; i < apk.length; i++) apk[i] = (byte) (i * 31 + i / 256);
      return apk;
    });
  }
}
