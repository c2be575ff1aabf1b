package com.lanrivio.nytz.stub;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's answers for the app's withdraw screens. Each user has a balance in gold, the products it can be
 * withdrawn as (seeded by {@link #seed}; none else) and its withdrawals, newest first. A withdrawal of a product
 * takes its gold from the balance and is recorded in cents (10,000 gold a yuan); its answer is the user's withdrawals.
 */
public final class WithdrawRoutes {
  private WithdrawRoutes() {}

  static final class Product {
    final int id;
    final int gold;

    Product(int id, int gold) {
      this.id = id;
      this.gold = gold;
    }
  }

  static final class Data {
    final int amount;
    final List<Product> itemList;

    Data(int amount, List<Product> itemList) {
      this.amount = amount;
      this.itemList = itemList;
    }
  }

  static final class Record {
    final int amount;
    final String createTime;

    Record(int amount, String createTime) {
      this.amount = amount;
      this.createTime = createTime;
    }
  }

  private static final Map<Integer, Integer> balances = new ConcurrentHashMap<>();
  private static final Map<Integer, List<Product>> products = new ConcurrentHashMap<>();
  private static final Map<Integer, List<Record>> records = new ConcurrentHashMap<>();

  /** Gives [user] a balance and products of the given prices (ids 1, 2, ... in that order). */
  public static void seed(StubServer.User user, int balance, int... golds) {
    List<Product> list = new ArrayList<>();
    for (int i = 0; i < golds.length; i++) list.add(new Product(i + 1, golds[i]));
    balances.put(user.id, balance);
    products.put(user.id, list);
  }

  public static int balance(StubServer.User user) {
    return balances.getOrDefault(user.id, 0);
  }

  static void install(StubServer server) {
    server.onReset("withdraw", () -> {
      balances.clear();
      products.clear();
      records.clear();
    });
    server.route("GET", "withdraw/data", request -> {
      StubServer.User user = request.user();
      return new Data(balance(user), products.getOrDefault(user.id, new ArrayList<>()));
    });
    server.route("POST", "withdraw/apply", request -> apply(request.user(), request.query.get("productId")));
    server.route("GET", "withdraw/records", request ->
        new ArrayList<>(records.getOrDefault(request.user().id, new ArrayList<>())));
  }

  private static synchronized List<Record> apply(StubServer.User user, String productId) throws StubServer.HttpError {
    Product product = null;
    for (Product p : products.getOrDefault(user.id, new ArrayList<>())) {
      if (String.valueOf(p.id).equals(productId)) product = p;
    }
    if (product == null) throw new StubServer.HttpError(400, "no such product: " + productId);
    int balance = balance(user);
    if (product.gold > balance) throw new StubServer.HttpError(400, "balance too low");
    balances.put(user.id, balance - product.gold);
    String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    List<Record> list = records.computeIfAbsent(user.id, id -> new ArrayList<>());
    list.add(0, new Record(product.gold / 100, now));
    return new ArrayList<>(list);
  }
}
