package com.lanrivio.nytz.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's answers for the app's invite screens: each user's invite figures, the friends the user invited
 * (ten a page) and the user's share link. Tests seed a user's data through {@link #account} and {@link #addFriend}.
 */
public final class InviteRoutes {
  private InviteRoutes() {}

  /** A user's invite figures. */
  public static final class Account {
    public float income;
    public float amount;
    public int validCondition;
    public int friendDiffReward;
    public String validPrenticeDesc;
    /** The step limits, in ten-thousandths, and the first step's reward range. */
    public int firstLimit;
    public int secondLimit;
    public List<Integer> firstRange = new ArrayList<>();
    final List<Map<String, Object>> friends = new ArrayList<>();
  }

  private static final Map<Integer, Account> ACCOUNTS = new ConcurrentHashMap<>();

  public static Account account(StubServer.User user) {
    return ACCOUNTS.computeIfAbsent(user.id, id -> new Account());
  }

  /** [prentice] joined through [master]'s invite: status 0 active, else not yet; tribute in ten-thousandths. */
  public static void addFriend(StubServer.User master, StubServer.User prentice, int status, int tribute) {
    Map<String, Object> f = new LinkedHashMap<>();
    long now = System.currentTimeMillis();
    f.put("masterId", master.id);
    f.put("prenticeId", prentice.id);
    f.put("prenticeName", prentice.nickName);
    f.put("prenticeImg", prentice.photoUrl);
    f.put("status", status);
    f.put("tributeValue", tribute);
    f.put("todayTribute", 0);
    f.put("createTime", now);
    f.put("updateTime", now);
    List<Map<String, Object>> friends = account(master).friends;
    synchronized (friends) {
      friends.add(f);
    }
  }

  static void install(StubServer s) {
    s.onReset("invite", ACCOUNTS::clear);

    s.route("GET", "invite/data", r -> {
      Account a = account(r.user());
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("friendCount", a.friends.size());
      out.put("income", a.income);
      out.put("amount", a.amount);
      out.put("validCondition", a.validCondition);
      out.put("validPrenticeDesc", a.validPrenticeDesc);
      out.put("friendDiffReward", a.friendDiffReward);
      out.put("friendDiff", a.friendDiffReward > 0 ? 1 : 0);
      Map<String, Object> step = new LinkedHashMap<>();
      step.put("first_step_reward", a.firstRange);
      step.put("first_step_show", a.firstLimit);
      step.put("second_step_show", a.secondLimit);
      out.put("newCoopConf", step);
      return out;
    });

    // the page and its size as query parameters (page 1, ten friends, when the request names none)
    s.route("GET", "invite/friends", r -> {
      Account a = account(r.user());
      int page = intParam(r, "page", 1);
      int size = intParam(r, "size", 10);
      List<Map<String, Object>> all;
      synchronized (a.friends) {
        all = new ArrayList<>(a.friends);
      }
      int from = Math.min(all.size(), (page - 1) * size);
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("apprenCount", all.size());
      out.put("validFriendCondition", a.validPrenticeDesc);
      out.put("friendList", all.subList(from, Math.min(all.size(), from + size)));
      return out;
    });

    s.route("GET", "invite/shareUrl", r -> {
      StubServer.User u = r.user();
      Map<String, Object> out = new LinkedHashMap<>();
      out.put("url", s.url() + "invite/join?inviter=" + u.id);
      out.put("userId", String.valueOf(u.id));
      out.put("nickName", u.nickName);
      out.put("userHeadImg", u.photoUrl);
      return out;
    });
  }

  private static int intParam(StubServer.Request r, String name, int fallback) throws StubServer.HttpError {
    String v = r.query.get(name);
    if (v == null || v.isEmpty()) return fallback;
    try {
      int n = Integer.parseInt(v);
      if (n < 1) throw new NumberFormatException();
      return n;
    } catch (NumberFormatException e) {
      throw new StubServer.HttpError(400, "bad " + name + ": " + v);
    }
  }
}
