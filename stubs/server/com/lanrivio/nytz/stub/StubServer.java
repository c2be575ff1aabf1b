package com.lanrivio.nytz.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that keeps users, their
 * tokens and their data in memory and computes each answer from the request. Each part of the app adds its
 * routes ({@code *Routes.install}); a request whose token the server doesn't know gets 401.
 */
public class StubServer {

  /** A route's answer: serialized as JSON, or, as a {@link byte[]}, sent as it is. */
  public interface Route {
    Object handle(Request request) throws HttpError;
  }

  /** Ends a request with a status code and a message as its body. */
  public static class HttpError extends Exception {
    public final int status;

    public HttpError(int status, String message) {
      super(message);
      this.status = status;
    }
  }

  /** A user the server knows, with the token of its session. */
  public static class User {
    public final int id;
    public String nickName;
    public String photoUrl;
    public String wxCode;
    public String token;

    User(int id) {
      this.id = id;
    }
  }

  public class Request {
    public final Map<String, String> query;
    public final String body;
    private final HttpExchange exchange;

    Request(HttpExchange exchange, String body) {
      this.exchange = exchange;
      this.query = parseQuery(exchange.getRequestURI().getRawQuery());
      this.body = body;
    }

    public String header(String name) {
      return exchange.getRequestHeaders().getFirst(name);
    }

    /** The user whose token the request carries; 401 when it carries none the server knows. */
    public User user() throws HttpError {
      String authorization = header("Authorization");
      String token = authorization == null ? null : authorization.substring(authorization.indexOf(' ') + 1);
      User user = token == null ? null : usersByToken.get(token);
      if (user == null) throw new HttpError(401, "token expired");
      return user;
    }

    public <T> T json(Class<T> type) {
      return GSON.fromJson(body, type);
    }
  }

  public static final Gson GSON = new Gson();

  private final Map<String, Route> routes = new ConcurrentHashMap<>();
  private final Map<Integer, User> users = new ConcurrentHashMap<>();
  private final Map<String, User> usersByToken = new ConcurrentHashMap<>();
  private final AtomicInteger ids = new AtomicInteger(1000);
  private final AtomicInteger requests = new AtomicInteger();
  private HttpServer server;

  public StubServer() {
    LaunchRoutes.install(this);
    InviteRoutes.install(this);
    WithdrawRoutes.install(this);
    ProfileRoutes.install(this);
    RealNameRoutes.install(this);
    UpdateRoutes.install(this);
  }

  /** Answers [method] [path] with [route]; returns the route it replaces, if any. */
  public Route route(String method, String path, Route route) {
    return routes.put(method + " /" + path, route);
  }

  /** Starts the server on 127.0.0.1 at [port] (0: any free port); returns its base URL. */
  public String start(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/", this::serve);
    server.start();
    return url();
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  public void stop() {
    if (server != null) server.stop(0);
    server = null;
  }

  /** Forgets every user and the data the routes keep for them. */
  public void reset() {
    users.clear();
    usersByToken.clear();
    requests.set(0);
    for (Runnable r : resets.values()) r.run();
  }

  private final Map<String, Runnable> resets = new LinkedHashMap<>();

  /** A route group's own data, cleared by [reset]. */
  public void onReset(String name, Runnable reset) {
    resets.put(name, reset);
  }

  public int requestCount() {
    return requests.get();
  }

  public User addUser(String nickName) {
    User user = new User(ids.incrementAndGet());
    user.nickName = nickName;
    users.put(user.id, user);
    newToken(user);
    return user;
  }

  public User user(int id) {
    return users.get(id);
  }

  public Iterable<User> users() {
    return users.values();
  }

  /** Gives the user a new token; the old one is no longer known. */
  public String newToken(User user) {
    if (user.token != null) usersByToken.remove(user.token);
    user.token = "t" + user.id + "-" + Long.toHexString(Double.doubleToLongBits(Math.random()));
    usersByToken.put(user.token, user);
    return user.token;
  }

  public void removeUser(User user) {
    users.remove(user.id);
    if (user.token != null) usersByToken.remove(user.token);
  }

  private void serve(HttpExchange exchange) throws IOException {
    requests.incrementAndGet();
    String path = exchange.getRequestURI().getPath();
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    Route route = routes.get(exchange.getRequestMethod() + " " + path);
    int status = 200;
    byte[] out;
    try {
      if (route == null) throw new HttpError(404, "no such path: " + path);
      Object result = route.handle(new Request(exchange, body));
      if (result instanceof byte[]) {
        out = (byte[]) result;
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
      } else {
        out = GSON.toJson(result).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      }
    } catch (HttpError e) {
      status = e.status;
      out = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    } catch (RuntimeException e) {
      status = 500;
      out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
    }
    exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
    try (OutputStream os = exchange.getResponseBody()) {
      os.write(out);
    }
  }

  static Map<String, String> parseQuery(String raw) {
    Map<String, String> map = new LinkedHashMap<>();
    if (raw == null || raw.isEmpty()) return map;
    for (String pair : raw.split("&")) {
      int eq = pair.indexOf('=');
      String key = eq < 0 ? pair : pair.substring(0, eq);
      String value = eq < 0 ? "" : pair.substring(eq + 1);
      map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return map;
  }

  /** Runs the server alone: java ... StubServer [port]. */
  public static void main(String[] args) throws IOException {
    StubServer s = new StubServer();
    System.out.println(s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
  }
}
