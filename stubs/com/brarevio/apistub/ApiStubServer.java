/*
 * Serves a JSON store read from data.json over HTTP on loopback, wrapping each answer in one of
 * two envelopes: status, msg, model and addition for the older action calls, or code, data and
 * errors for the api/v4 calls. The constructor registers every route by path in one map. The serve
 * method looks the path up and runs the handler while holding the server's lock, as do login,
 * updateMatch and the public methods that change the store; the live match path is passed to live
 * before that lookup and keeps its exchange open. The request method merges query, form and
 * JSON-body parameters into one map, cuts an uploaded file out of a multipart body, and finds the
 * user from a token that login created. Handlers that add follows, messages, orders, articles or
 * files change the shared store in place so that later calls see the change; a handler that throws
 * gets a 400 answer carrying the exception text.
 */
package com.brarevio.apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's API server, the host behind {@code ApiAddressHelper.SERVERHOST}. It
 * answers, on loopback, every call the app makes there: the older screens' {@code *.action} calls
 * ({@code HttpHelper}, and {@code NetworkService}'s Dr, Domain and Network services) in the
 * envelope {@code {status, msg, model, addition}}, and the newer screens' {@code api/v4} services
 * ({@code ApiManager}) in the envelope {@code {code, data, errors}}.
 * <p>
 * It works from {@code data.json} beside it: list calls filter and page by their parameters;
 * login, follows, chat messages, posts, gifts and pay orders change the store, and later calls see it.
 * A call that needs the user and has no valid token (header {@code token} or
 * {@code Authorization: Bearer}) is refused as the app's server does. Pay orders are created and
 * stay unpaid. "{root}" in the data stands for this server's address; the pictures it names there
 * under {@code files/} are answered with plain one-colour placeholders.
 * <p>
 * Start: {@link #start(int)} in-process (port 0 picks a free one), or
 * {@code java -cp <classpath> com.brarevio.apistub.ApiStubServer [port]}, which prints the
 * {@code -Dlottery.baseUrl=} value to start the app with.
 */
public final class ApiStubServer {

    /** A call's handling: the answer's JSON. */
    private interface Route {
        JsonElement handle(Req r) throws Exception;
    }

    /** One call: its parameters (query, form or JSON body), uploaded file and signed-in user. */
    private static final class Req {
        final Map<String, String> params = new HashMap<>();
        String method;
        JsonObject body = new JsonObject();
        byte[] file;
        JsonObject user;

        String p(String key) {
            return params.get(key);
        }

        int i(String key, int fallback) {
            String v = p(key);
            return v == null || v.isEmpty() ? fallback : (int) Double.parseDouble(v);
        }

        List<String> list(String key) {
            List<String> out = new ArrayList<>();
            if (body.has(key) && body.get(key).isJsonArray()) {
                for (JsonElement e : body.getAsJsonArray(key)) {
                    out.add(e.getAsString());
                }
            }
            return out;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String HINT = "/api/v1/activity/dr/vote/hint";

    private final HttpServer server;
    private final JsonObject db;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    /** The pictures the data names under {@code {root}files/}, answered with {@link #picture}. */
    private final Set<String> pictures = new HashSet<>();

    private ApiStubServer(int port) throws IOException {
        try (InputStream in = ApiStubServer.class.getResourceAsStream("data.json")) {
            db = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Matcher named = Pattern.compile("\\{root}files/([\\w-]+\\.png)").matcher(db.toString());
        while (named.find()) pictures.add(named.group(1));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        // Live feeds stay open, so each exchange gets its own (daemon) thread.
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r); t.setDaemon(true); return t; }));
        oldRoutes();
        contentRoutes();
        accountRoutes();
        postingRoutes();
        focusRoutes();
        oldHallRoutes();
    }

    /** Starts a server on loopback; port 0 takes a free port. */
    public static ApiStubServer start(int port) throws IOException {
        ApiStubServer s = new ApiStubServer(port);
        s.server.start();
        return s;
    }

    /** The server root, e.g. {@code http://127.0.0.1:41234/}: the value for {@code lottery.baseUrl}. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + s.baseUrl() + "  (start the app with -Dlottery.baseUrl=" + s.baseUrl() + ")");
    }

    // ---------------------------------------------------------------- the older screens (*.action)

    private void oldRoutes() {
        routes.put("api/login.action", r -> {
            JsonObject u = first(all("users"), x -> s(x, "phone").equals(r.p("mobile")));
            if (u == null) return dm(1, "账号不存在", null, null);
            String token = login(r.p("mobile"), r.p("password"));
            if (token == null) return dm(1, "密码错误", null, null);
            JsonObject m = member(u);
            m.addProperty("_id", s(u, "id"));
            m.addProperty("utk", token);
            m.addProperty("nutk", token);
            return dm(0, "", m, token);
        });
        routes.put("api/Member.action", r -> r.user == null ? dm(1, "未登录", null, null) : dm(0, "", member(r.user), null));
        routes.put("api/getactives.action", r -> dm(0, "", filter(all("actives"), x -> s(x, "position").equals(r.p("position"))), null));
        routes.put("api/v2/GetActivesByPosition.action", routes.get("api/getactives.action"));
        routes.put("api/v2/GetMovementsList.action", r -> dm(0, "", filter(all("movements"), x -> s(x, "position").equals(r.p("position"))), null));
        routes.put("api/BetButton.action", r -> dm(0, "", db.getAsJsonObject("config").get("betButton"), null));
        routes.put("api/version.action", r -> db.get("oldVersion"));
        routes.put("api/v2/GetConfig.action", r -> dm(0, "", db.get("config"), null));
        routes.put("api/MatchForCPA.action", r -> {
            db.getAsJsonArray("marketing").add(GSON.toJsonTree(r.params));
            return dm(0, "", null, null);
        });
        routes.put("api/v2/SportLotteryNYuanGiftActivityCanReceive.action", r -> dm(0, "", gift(r.user == null ? "未登录"
                : flag(r.user, "nYuanReceived") ? "已领取" : "", "Price", db.getAsJsonObject("gifts").get("nYuanPrice")), null));
        routes.put("api/v2/SportLotteryNYuanGiftActivityCanBuy.action", r -> dm(0, "", gift(r.user == null ? "未登录"
                : flag(r.user, "nYuanBought") ? "已购买" : "", "Price", db.getAsJsonObject("gifts").get("nYuanBuyPrice")), null));
        routes.put("api/v2/FirstDownloadActivityCanReceive.action", r -> dm(0, "", gift(r.user == null ? "未登录"
                : flag(r.user, "firstGiftReceived") ? "已领取" : "", "remain", gifts("firstDownloadRemain")), null));
        routes.put("api/v2/VoteForward.action", r -> {
            String url = s(r.body, "url");
            JsonObject inner = new JsonObject();
            inner.addProperty("code", 0);
            inner.addProperty("message", "");
            if (HINT.equals(url)) {
                JsonObject vote = db.getAsJsonObject("vote").deepCopy();
                vote.addProperty("islastVoteFaild", r.user != null && flag(r.user, "lastVoteFailed"));
                inner.add("data", vote);
            } else if ((HINT + "/gift").equals(url) && r.user != null) {
                inner.add("data", r.user.get("voteGift"));
            } else {
                return dm(0, "", success(false, null), null);
            }
            return dm(0, "", success(true, inner), null);
        });
        routes.put("api/v2/VoteGift.action", r -> {
            JsonObject gift = r.user == null || !r.user.has("voteGift") || r.user.get("voteGift").isJsonNull()
                    ? null : r.user.getAsJsonObject("voteGift");
            if (gift == null || gift.get("roundId").getAsInt() != r.body.get("RoundId").getAsInt()) {
                return dm(0, "", success(false, null), null);
            }
            boolean swell = r.body.get("CanSwell").getAsBoolean() && gift.get("canSwell").getAsBoolean();
            JsonArray giftList = new JsonArray();
            for (JsonElement g : gift.getAsJsonArray("gift")) {
                JsonObject coupon = g.getAsJsonObject().getAsJsonObject("expand").deepCopy();
                coupon.addProperty("count", coupon.get("count").getAsInt() * (swell ? gift.get("rewardMaxSwell").getAsInt() : 1));
                JsonObject item = new JsonObject();
                item.add("coupon", coupon);
                giftList.add(item);
                for (int n = 0; n < coupon.get("count").getAsInt(); n++) r.user.getAsJsonArray("coupons").add("vote-" + gift.get("roundId"));
            }
            r.user.remove("voteGift");
            JsonObject data = new JsonObject();
            data.add("roundId", gift.get("roundId"));
            data.addProperty("canSwell", swell);
            data.add("giftList", giftList);
            return dm(0, "", success(true, data), null);
        });
    }

    // ---------------------------------------------------------------- the newer screens: content

    private void contentRoutes() {
        Route homePage = r -> {
            JsonObject page = new JsonObject();
            page.add("images", banners(r.p("position")));
            return ok(page);
        };
        routes.put("api/v4/home/sport", homePage);
        routes.put("api/v4/home/digit", homePage);
        routes.put("api/v4/banners", r -> ok(banners(r.p("position"))));
        routes.put("api/v4/home/digit/modules", r -> ok(db.get("modules")));
        routes.put("api/v4/home/sport/experts", r -> ok(itemsOf(page(experts(r, r.i("businessCategory", 1), r.i("gameType", 0)),
                r.i("page", 1), r.i("pageSize", 6)))));
        routes.put("api/v4/home/sport/matches", r -> ok(itemsOf(page(matches(r, r.i("gameType", 0)),
                r.i("page", 1), r.i("pageSize", 4)))));
        routes.put("api/v4/schemes/sport", r -> {
            JsonObject page = page(schemes(r, false), r.i("page", 1), r.i("pageSize", 50));
            // The server sends a page without schemes as an empty array, which the sport lists expect.
            return page.getAsJsonArray("items").size() == 0 ? ok(new JsonArray()) : ok(page);
        });
        routes.put("api/v4/schemes/digit", r -> ok(page(schemes(r, false), r.i("page", 1), r.i("pageSize", 50))));
        routes.put("api/v4/schemes/digit/hot", r -> ok(page(schemes(r, true), r.i("page", 1), r.i("pageSize", 50))));
        routes.put("api/v4/schemes/digit/packages", r -> ok(page(packages(r), r.i("page", 1), r.i("pageSize", 50))));
        routes.put("api/v4/schemes/digit/packages/today", r -> ok(itemsOf(page(packages(r), r.i("page", 1), r.i("pageSize", 10))).get("items")));
        routes.put("api/v4/schemes/digit/packages/combo", r -> {
            JsonObject page = page(packages(r), r.i("page", 1), r.i("pageSize", 4));
            JsonObject combo = itemsOf(page);
            combo.add("total", page.get("total"));
            return ok(combo);
        });
        routes.put("api/v4/draws/latest", r -> {
            JsonObject d = latestDraw(r.p("gameEn"));
            if (d == null) return v4(404, null, "暂无开奖");
            JsonArray items = new JsonArray();
            int seq = 0;
            for (String zone : new String[]{"numbers", "specials"}) {
                for (JsonElement n : d.getAsJsonArray(zone)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("seq", ++seq);
                    item.add("winningNumber", n);
                    item.addProperty("numberSpecialTag", zone.equals("specials") ? 1 : 0);
                    items.add(item);
                }
            }
            JsonObject results = d.deepCopy();
            results.remove("numbers");
            results.remove("specials");
            results.addProperty("wcGameName", s(d, "gameName"));
            JsonObject result = new JsonObject();
            result.add("items", items);
            results.add("result", result);
            JsonObject data = new JsonObject();
            data.add("luckyForecast", db.get("luckyForecast"));
            data.add("results", results);
            return ok(data);
        });
        routes.put("api/v4/draws", r -> {
            JsonArray digit = new JsonArray();
            for (JsonObject d : all("draws")) {
                if (latestDraw(s(d, "gameEn")) == d) digit.add(d);
            }
            JsonObject data = new JsonObject();
            data.add("digit", digit);
            data.add("sporttery", db.get("sfcIssues"));
            return ok(data);
        });
        routes.put("api/v4/rank/sport", r -> rank(r, 1, new String[]{"follows", "streak", "hitRate", "sfc14Wins", "sfc9Wins",
                "sfc14Bonus", "sfc9Bonus", "maxStreak"}));
        routes.put("api/v4/rank/digit", r -> rank(r, 2, new String[]{"totalBonus"}));
    }

    // ---------------------------------------------------------------- the newer screens: account

    private void accountRoutes() {
        routes.put("api/v4/user/info", r -> signedIn(r, () -> {
            JsonObject info = new JsonObject();
            for (Map.Entry<String, JsonElement> e : r.user.entrySet()) {
                if (e.getValue().isJsonPrimitive() && !e.getKey().equals("password")) info.add(e.getKey(), e.getValue());
            }
            info.addProperty("follows", filter(r.user.getAsJsonArray("favorites"), x -> x.get("userFavoriteType").getAsInt() == 0).size());
            return ok(info);
        }));
        routes.put("api/v4/user/wallet", r -> signedIn(r, () -> {
            JsonObject wallet = r.user.getAsJsonObject("wallet").deepCopy();
            wallet.addProperty("couponCount", r.user.getAsJsonArray("coupons").size());
            return ok(wallet);
        }));
        routes.put("api/v4/user/modules", r -> ok(db.get("userModules")));
        routes.put("api/v4/pay/orders", r -> signedIn(r, () -> {
            double money = Double.parseDouble(r.p("money") == null ? "0" : r.p("money"));
            if (money <= 0) return v4(400, null, "充值金额有误");
            JsonObject order = new JsonObject();
            order.addProperty("id", "o" + (db.getAsJsonArray("orders").size() + 1));
            order.addProperty("userId", s(r.user, "id"));
            order.addProperty("money", money);
            order.addProperty("channel", r.p("vipcPayChannel"));
            order.addProperty("paid", false);
            db.getAsJsonArray("orders").add(order);
            JsonObject prepay = new JsonObject();
            prepay.addProperty("data", "out_trade_no=" + s(order, "id") + "&total_amount=" + money + "&subject=充值");
            JsonObject data = new JsonObject();
            data.addProperty("prepayData", GSON.toJson(prepay));
            return ok(data);
        }));
        routes.put("api/v4/pay/wx-enabled", r -> ok(db.getAsJsonObject("config").get("showWx")));
        routes.put("api/v4/user/coupons", r -> signedIn(r, () -> {
            double topUp = Double.parseDouble(r.p("topUpMoney") == null ? "0" : r.p("topUpMoney"));
            List<JsonObject> own = filter(all("coupons"), c -> contains(r.user.getAsJsonArray("coupons"), s(c, "id"))
                    && c.get("category").getAsInt() == r.i("category", 1) && c.get("discountType").getAsInt() == r.i("discountType", 2)
                    && c.get("minMoney").getAsDouble() <= topUp);
            return ok(page(own, r.i("page", 1), r.i("pageSize", 10)).get("items"));
        }));
        routes.put("api/v4/user/favorites", r -> signedIn(r, () -> {
            if (favorite(r) == null) r.user.getAsJsonArray("favorites").add(r.body);
            return ok(JsonNull.INSTANCE);
        }));
        routes.put("api/v4/user/favorites/cancel", r -> signedIn(r, () -> {
            r.user.getAsJsonArray("favorites").remove(favorite(r));
            return ok(JsonNull.INSTANCE);
        }));
        routes.put("api/v4/activity/popups", r -> ok(filter(all("popups"), x -> x.get("platform").getAsInt() == r.i("platform", 0))));
        routes.put("api/v4/app/version", r -> {
            JsonElement v = db.getAsJsonObject("versions").get(r.p("appCode"));
            return v == null ? v4(404, null, "未知应用") : ok(v);
        });
        routes.put("api/v4/chat/messages", r -> signedIn(r, () -> {
            if (r.method.equals("POST")) {
                if (s(r.body, "content").trim().isEmpty()) return v4(-2, null, "消息内容不能为空");
                JsonObject m = new JsonObject();
                m.addProperty("id", db.getAsJsonArray("messages").size() + 1);
                m.addProperty("userId", s(r.user, "id"));
                m.addProperty("sendId", s(r.user, "id"));
                m.addProperty("receiveId", "");
                m.addProperty("nickname", s(r.user, "nickname"));
                m.addProperty("avatar", s(r.user, "avatar"));
                m.add("content", r.body.get("content"));
                m.addProperty("contentType", r.body.has("contentType") ? r.body.get("contentType").getAsInt() : 0);
                m.addProperty("createdTime", time("yyyy-MM-dd HH:mm:ss", TimeZone.getDefault()));
                db.getAsJsonArray("messages").add(m);
                return ok(JsonNull.INSTANCE);
            }
            return ok(page(chat(r), r.i("page", 1), 10).get("items"));
        }));
        routes.put("api/v4/chat/history", r -> signedIn(r, () -> {
            JsonObject page = page(chat(r), r.i("page", 1), 10);
            JsonObject data = new JsonObject();
            data.add("queryTotalCount", page.get("total"));
            data.add("items", page.get("items"));
            return ok(data);
        }));
        routes.put("api/v4/chat/pictures", r -> signedIn(r, () -> {
            if (r.file == null || r.file.length == 0) return v4(-2, null, "图片上传失败");
            String name = "chat-" + (files.size() + 1) + ".jpg";
            files.put(name, r.file);
            JsonObject data = new JsonObject();
            data.addProperty("host", baseUrl() + "files");
            data.addProperty("path", name);
            return ok(data);
        }));
    }

    // ---------------------------------------------------------------- the newer screens: live match feed

    /** An open live feed: its call, and the events waiting to go out. */
    private static final class Feed {
        Req r;
        final BlockingQueue<String> out = new LinkedBlockingQueue<>();
    }

    private final List<Feed> feeds = new CopyOnWriteArrayList<>();

    /**
     * The live feed of one match list (server-sent events, {@code api/v4/matches/live}): the whole
     * list ({@code event: full}), then each change {@link #updateMatch} makes to a match in it
     * ({@code event: update}), until the app closes it. A comment line each second finds a closed feed.
     */
    private void live(HttpExchange ex) throws IOException {
        Feed feed = new Feed();
        String event;
        synchronized (this) {
            feed.r = request(ex, readAll(ex.getRequestBody()));
            event = "event: full\ndata: " + GSON.toJson(liveMatches(feed.r)) + "\n\n";
            feeds.add(feed);
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.sendResponseHeaders(200, 0);
        try (OutputStream os = ex.getResponseBody()) {
            for (; ; event = feed.out.poll(1, TimeUnit.SECONDS)) {
                os.write((event == null ? ":\n\n" : event).getBytes(StandardCharsets.UTF_8));
                os.flush();
            }
        } catch (IOException | InterruptedException e) {
            // The app closed the feed.
        } finally {
            feeds.remove(feed);
        }
    }

    /**
     * One list of the feed, by gameType (1 football, 2 basketball, 3 十四场) and tab: all; hot, on
     * sale at 竞彩; focus, on sale at 北单; follow, the user's. Each with the user's follow (by
     * dataPlatformMatchId, as the app follows a match).
     */
    private List<JsonObject> liveMatches(Req r) {
        int game = r.i("gameType", 1);
        String tab = String.valueOf(r.p("tab"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all("matches")) {
            String id = s(m, "dataPlatformMatchId");
            if (m.get("gameType").getAsInt() != game
                    || tab.equals("hot") && !m.has(game == 2 ? "jclqIssue" : "jczqIssue")
                    || tab.equals("focus") && !m.has("bdrqspfIssue") && !m.has("bdsfggIssue")
                    || tab.equals("follow") && !follows(r, id, game)) continue;
            JsonObject copy = m.deepCopy();
            copy.addProperty("isFocus", follows(r, id, game));
            out.add(copy);
        }
        return out;
    }

    /**
     * A change to a match as the data provider sends it (a goal, a card, the state): the fields in
     * {@code changesJson} are set on the stored match, and each open feed whose list holds the match
     * gets it.
     */
    public synchronized void updateMatch(String matchId, String changesJson) {
        JsonObject m = first(all("matches"), x -> s(x, "matchId").equals(matchId));
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(changesJson).getAsJsonObject().entrySet()) {
            m.add(e.getKey(), e.getValue());
        }
        for (Feed f : feeds) {
            JsonObject changed = first(liveMatches(f.r), x -> s(x, "matchId").equals(matchId));
            if (changed != null) {
                f.out.add("event: update\ndata: [" + GSON.toJson(changed) + "]\n\n");
            }
        }
    }

    // ---------------------------------------------------------------- the older hall, post and match lists

    private static final int OLD_PAGE = 10;

    private void oldHallRoutes() {
        routes.put("api/v2/GetIndexBySprottery.action", r -> {
            String game = r.p("gameCode");
            JsonObject m = oldIndex("sportHead", "达人竞技彩头图", game);
            m.add("tools", old().get("tools"));
            JsonArray hot = new JsonArray();
            for (JsonObject e : experts(r, 1, 0)) hot.add(oldMaster(e, s(e, "streak") + "连红"));
            m.add("hotmaster", hot);
            JsonArray inventory = new JsonArray();
            for (JsonObject e : filter(experts(r, 1, 0), x -> x.get("recommendQuantityOnSale").getAsInt() > 0)) {
                inventory.add(oldMaster(e, s(e, "recommendQuantityOnSale") + "篇在售"));
            }
            m.add("inventory", inventory);
            m.add("recommend", GSON.toJsonTree(oldPosts(game)));
            if ("ZuCai14".equals(game)) {
                JsonArray issues = new JsonArray();
                for (String issue : old().getAsJsonObject("zucaiMatches").keySet()) issues.add(issue);
                String issue = r.p("issue") == null || r.p("issue").isEmpty() ? issues.get(0).getAsString() : r.p("issue");
                JsonObject zucai = new JsonObject();
                zucai.add("zucaiissue", issues);
                zucai.add("zucaitakingon", old().getAsJsonObject("zucaiMatches").get(issue));
                m.add("zucai", zucai);
            }
            return dm(0, "", m, null);
        });
        routes.put("api/v2/GetIndexByNumber.action", r -> {
            String game = r.p("gameCode");
            JsonObject m = oldIndex("digitHead", "达人数字彩头图", game);
            m.add("yunshi", old().get("yunshi"));
            String gameEn = "";
            for (Map.Entry<String, JsonElement> c : old().getAsJsonObject("codes").entrySet()) {
                if (c.getValue().getAsString().equals(game)) gameEn = c.getKey();
            }
            JsonObject draw = latestDraw(gameEn);
            if (draw != null) {
                JsonObject luck = new JsonObject();
                luck.addProperty("issue", String.valueOf(Long.parseLong(s(draw, "issue")) + 1));
                luck.add("membercount", old().getAsJsonObject("luckMembers").get(game));
                luck.add("numbers", draw.get("numbers"));
                m.add("luck", luck);
            }
            JsonObject lists = new JsonObject();
            JsonArray byFollows = new JsonArray();
            for (JsonObject e : experts(r, 2, 0)) byFollows.add(oldMaster(e, s(e, "follows") + "人关注"));
            lists.add("人气榜", byFollows);
            m.add("hotmaster", lists);
            JsonArray packs = new JsonArray();
            for (JsonObject p : filter(all("schemes"), x -> x.get("type").getAsInt() == 4 && oldCode(s(x, "gameName")).equals(game))) {
                JsonObject e = first(all("experts"), x -> s(x, "userId").equals(s(p, "userId")));
                JsonObject pack = new JsonObject();
                pack.add("memberid", p.get("userId"));
                pack.add("nickname", e.get("nickname"));
                pack.add("avatar", e.get("avatar"));
                pack.addProperty("price", s(p, "price") + "元");
                JsonArray award = new JsonArray();
                award.add(s(p, "title"));
                award.add(s(p, "slogan"));
                pack.add("awardlist", award);
                packs.add(pack);
            }
            m.add("packages", packs);
            return dm(0, "", m, null);
        });
        routes.put("api/v2/GetSprottery14GameDetail.action", r -> {
            JsonObject sfc = all("sfcIssues").get(0);
            JsonObject info = new JsonObject();
            info.add("gamename", sfc.get("gameName"));
            info.add("issue", sfc.get("issue"));
            info.add("time", sfc.get("stopTime"));
            JsonObject bonus = new JsonObject();
            bonus.add("numbers", sfc.get("results"));
            bonus.add("details", old().get("sfcPrizes"));
            bonus.add("pool", old().get("sfcPool"));
            JsonObject m = new JsonObject();
            m.add("info", info);
            m.add("bonusdetail", bonus);
            return dm(0, "", m, null);
        });
        routes.put("api/v2/GetMorePost.action", r -> dm(0, "", oldPage(r, oldPosts(r.p("gameCode"))), null));
        routes.put("api/v2/GetSpeciallist.action", r -> {
            List<JsonObject> one = new ArrayList<>();
            for (JsonObject p : oldPosts(r.p("gameCode"))) {
                if (first(one, x -> s(x, "memberid").equals(s(p, "memberid"))) == null) one.add(p);
            }
            return dm(0, "", oldPage(r, one), null);
        });
        routes.put("api/v2/GetGameList.action", r -> {
            String game = r.p("gameCode");
            if ("focus".equals(game)) {
                if (r.user == null) return dm(1, "未登录", null, null);
                List<JsonObject> out = matches(r, 1);
                out.addAll(matches(r, 2));
                return dm(0, "", filter(GSON.toJsonTree(out).getAsJsonArray(), x -> flag(x, "isFocus")), null);
            }
            return dm(0, "", matches(r, "Sporttrey307".equals(game) ? 2 : 1), null);
        });
    }

    private JsonObject old() {
        return db.getAsJsonObject("oldHall");
    }

    private String oldCode(String gameName) {
        JsonElement code = old().getAsJsonObject("codes").get(gameName);
        return code == null ? "" : code.getAsString();
    }

    /** The parts every home page has: the hall's tabs, its banner, the ticker and the game's latest posts. */
    private JsonObject oldIndex(String head, String bannerPosition, String game) {
        JsonObject m = new JsonObject();
        m.add("head", old().get(head));
        m.add("banner", GSON.toJsonTree(filter(all("actives"), x -> s(x, "position").equals(bannerPosition))));
        m.add("kuaixun", old().get("kuaixun"));
        List<JsonObject> posts = oldPosts(game);
        m.add("news", GSON.toJsonTree(posts.subList(0, Math.min(3, posts.size()))));
        return m;
    }

    private static JsonObject oldMaster(JsonObject expert, String remark) {
        JsonObject m = new JsonObject();
        m.add("memberid", expert.get("userId"));
        m.add("nickname", expert.get("nickname"));
        m.add("avatar", expert.get("avatar"));
        m.addProperty("remark", remark);
        return m;
    }

    /** The posts of one game: the recommendations among the schemes, then the older client's own, with their experts. */
    private List<JsonObject> oldPosts(String game) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : filter(all("schemes"), x -> x.get("type").getAsInt() == 1)) {
            JsonObject p = new JsonObject();
            p.add("id", x.get("recommendId"));
            p.add("memberid", x.get("userId"));
            p.addProperty("gamecode", oldCode(s(x, "gameName")));
            p.add("title", x.get("title"));
            p.add("price", x.get("price"));
            out.add(p);
        }
        for (JsonElement p : old().getAsJsonArray("posts")) out.add(p.getAsJsonObject().deepCopy());
        List<JsonObject> mine = filter(GSON.toJsonTree(out).getAsJsonArray(), p -> s(p, "gamecode").equals(game));
        for (JsonObject p : mine) {
            JsonObject e = first(all("experts"), x -> s(x, "userId").equals(s(p, "memberid")));
            if (e != null) {
                p.add("nickname", e.get("nickname"));
                p.add("avatar", e.get("avatar"));
                // The expert's 胜负彩 record, as the 十四场 rows read it: 14场 hits in two entries (all
                // in the first: the data keeps one figure), then 任九 hits (none kept).
                int sfc14 = e.has("sfc14Wins") ? e.get("sfc14Wins").getAsInt() : 0;
                p.add("sfcBonusHistory", JsonParser.parseString("[{count:" + sfc14 + "},{count:0},{count:0}]"));
            }
            for (JsonElement h : old().getAsJsonArray("sportHead")) {
                if (s(h.getAsJsonObject(), "game").equals(game)) p.add("gamename", h.getAsJsonObject().get("name"));
            }
            for (JsonElement h : old().getAsJsonArray("digitHead")) {
                if (s(h.getAsJsonObject(), "game").equals(game)) p.add("gamename", h.getAsJsonObject().get("name"));
            }
        }
        return mine;
    }

    /**
     * Page {@code pn} of the posts ({@value #OLD_PAGE} a page, as the older server's other lists: a
     * page fills the screen, so the next is asked for only when the user scrolls to its end) with the
     * first-purchase coupon of a user who hasn't recharged: the worth of the first-download gift's coupons.
     */
    private JsonObject oldPage(Req r, List<JsonObject> posts) {
        int pn = Math.max(1, r.i("pn", 1));
        JsonObject page = new JsonObject();
        page.addProperty("pn", pn);
        page.addProperty("totalPage", Math.max(1, (posts.size() + OLD_PAGE - 1) / OLD_PAGE));
        page.add("list", GSON.toJsonTree(posts.subList(Math.min(posts.size(), (pn - 1) * OLD_PAGE), Math.min(posts.size(), pn * OLD_PAGE))));
        boolean coupon = r.user == null || !flag(r.user, "recharged");
        page.addProperty("ishavefirstcoupon", coupon);
        double money = 0;
        for (JsonElement id : db.getAsJsonObject("gifts").getAsJsonArray("firstDownloadCoupons")) {
            money += first(all("coupons"), c -> s(c, "id").equals(id.getAsString())).get("money").getAsDouble();
        }
        page.addProperty("firstcouponmoney", coupon ? money : 0);
        return page;
    }

    // ---------------------------------------------------------------- the store

    private List<JsonObject> all(String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(kind)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> filter(Iterable<? extends JsonElement> items, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject first(List<JsonObject> items, Predicate<JsonObject> keep) {
        List<JsonObject> found = filter(items, keep);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) if (e.getAsString().equals(value)) return true;
        return false;
    }

    private JsonElement gifts(String key) {
        return db.getAsJsonObject("gifts").get(key);
    }

    /** One page of {@code items}: page, pageSize, total, totalPage and the page's items. */
    private static JsonObject page(List<JsonObject> items, int page, int size) {
        JsonObject out = new JsonObject();
        out.addProperty("page", page);
        out.addProperty("pageSize", size);
        out.addProperty("total", items.size());
        out.addProperty("totalPage", (items.size() + size - 1) / size);
        JsonArray slice = new JsonArray();
        for (int n = (page - 1) * size; n >= 0 && n < items.size() && n < page * size; n++) slice.add(items.get(n));
        out.add("items", slice);
        return out;
    }

    private static JsonObject itemsOf(JsonObject page) {
        JsonObject out = new JsonObject();
        out.add("items", page.get("items"));
        return out;
    }

    private JsonArray banners(String position) {
        JsonArray out = new JsonArray();
        for (JsonObject b : filter(all("banners"), x -> s(x, "position").equals(position))) out.add(b);
        return out;
    }

    private boolean follows(Req r, String target, int type) {
        return r.user != null && !filter(r.user.getAsJsonArray("favorites"),
                f -> s(f, "targetId").equals(target) && f.get("userFavoriteType").getAsInt() == type).isEmpty();
    }

    private JsonObject favorite(Req r) {
        return first(filter(r.user.getAsJsonArray("favorites"), x -> true), f -> s(f, "targetId").equals(s(r.body, "targetId"))
                && s(f, "userFavoriteType").equals(s(r.body, "userFavoriteType")));
    }

    /** The experts of one business (1 sport, 2 digit) and game type (0 any), with the user's follows. */
    private List<JsonObject> experts(Req r, int business, int gameType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : all("experts")) {
            if (x.get("businessCategory").getAsInt() != business
                    || gameType != 0 && !contains(x.getAsJsonArray("gameTypes"), String.valueOf(gameType))) continue;
            JsonObject e = x.deepCopy();
            e.addProperty("isFocus", follows(r, s(x, "userId"), 0));
            out.add(e);
        }
        return out;
    }

    /**
     * A rank list sorted by the key of its rankType (index into {@code keys}, else the first). An
     * expert's figures over the asked {@code days} (its "days" entry; 7 days are the plain ones)
     * replace the plain ones.
     */
    private JsonElement rank(Req r, int business, String[] keys) {
        int rankType = r.i("rankType", 0);
        String key = rankType == -1 ? "follows" : rankType > 0 && rankType < keys.length ? keys[rankType] : keys[0];
        List<JsonObject> list = experts(r, business, r.i("gameType", 0));
        for (JsonObject e : list) {
            JsonElement period = e.has("days") ? e.remove("days").getAsJsonObject().get(String.valueOf(r.i("days", 7))) : null;
            if (period != null) for (Map.Entry<String, JsonElement> f : period.getAsJsonObject().entrySet()) e.add(f.getKey(), f.getValue());
        }
        list.sort(Comparator.comparingDouble((JsonObject x) -> x.has(key) ? x.get(key).getAsDouble() : 0).reversed());
        JsonArray stars = new JsonArray();
        if (r.user != null) {
            for (JsonObject f : filter(r.user.getAsJsonArray("favorites"), f -> f.get("userFavoriteType").getAsInt() == 0)) {
                JsonObject star = new JsonObject();
                star.add("targetId", f.get("targetId"));
                stars.add(star);
            }
        }
        JsonObject data = new JsonObject();
        data.add("rankList", GSON.toJsonTree(list));
        data.add("starList", stars);
        return ok(data);
    }

    /** Matches of one sport, with the user's follow (by dataPlatformMatchId, as the app follows a match). */
    private List<JsonObject> matches(Req r, int gameType) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : all("matches")) {
            if (m.get("gameType").getAsInt() != gameType) continue;
            JsonObject copy = m.deepCopy();
            copy.addProperty("isFocus", follows(r, s(m, "dataPlatformMatchId"), gameType));
            out.add(copy);
        }
        return out;
    }

    /**
     * Schemes matching the call's filters (type, businessCategory, gameCategories, gameNames,
     * matchId, leagueId; rankType 8 only the followed experts'), most read first when {@code hot}
     * or rankType is -1, else the latest first; each carries its expert.
     */
    private List<JsonObject> schemes(Req r, boolean hot) {
        int rankType = r.i("rankType", 0);
        List<String> categories = r.list("gameCategories");
        List<String> games = r.list("gameNames");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : all("schemes")) {
            if (x.get("type").getAsInt() != r.i("type", 1) || x.get("businessCategory").getAsInt() != r.i("businessCategory", 1)
                    || !categories.isEmpty() && !categories.contains(s(x, "gameCategory")) || !games.isEmpty() && !games.contains(s(x, "gameName"))
                    || r.i("matchId", 0) != 0 && r.i("matchId", 0) != x.get("matchId").getAsInt()
                    || r.i("leagueId", 0) != 0 && r.i("leagueId", 0) != x.get("leagueId").getAsInt()
                    || rankType == 8 && !follows(r, s(x, "userId"), 0)) continue;
            JsonObject expert = first(all("experts"), e -> s(e, "userId").equals(s(x, "userId")));
            JsonObject scheme = x.deepCopy();
            JsonObject seller = new JsonObject();
            for (String k : new String[]{"userId", "nickname", "avatar"}) {
                scheme.add(k, expert.get(k));
                seller.add(k, expert.get(k));
            }
            scheme.add("sellerDetail", seller);
            JsonObject product = x.deepCopy();
            product.add("tag", x.get("gameName"));
            scheme.add("productDetail", product);
            out.add(scheme);
        }
        out.sort(hot || rankType == -1 ? Comparator.comparingInt((JsonObject x) -> x.get("hot").getAsInt()).reversed()
                : Comparator.comparing((JsonObject x) -> s(x, "finishTime")).reversed());
        return out;
    }

    private List<JsonObject> packages(Req r) {
        r.params.put("type", "4");
        return schemes(r, false);
    }

    private JsonObject latestDraw(String gameEn) {
        JsonObject latest = null;
        for (JsonObject d : all("draws")) {
            if (s(d, "gameEn").equals(gameEn) && (latest == null || s(d, "issue").compareTo(s(latest, "issue")) > 0)) latest = d;
        }
        return latest;
    }

    /** The user's chat, newest first. */
    private List<JsonObject> chat(Req r) {
        List<JsonObject> out = filter(all("messages"), m -> s(m, "userId").equals(s(r.user, "id")));
        out.sort(Comparator.comparingInt((JsonObject m) -> m.get("id").getAsInt()).reversed());
        return out;
    }

    // ---------------------------------------------------------------- envelopes

    private static JsonObject v4(int code, JsonElement data, String errors) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("errors", errors);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return v4(0, data, "");
    }

    private static JsonObject ok(List<JsonObject> data) {
        return ok(GSON.toJsonTree(data));
    }

    private interface Answer {
        JsonElement get() throws Exception;
    }

    private static JsonElement signedIn(Req r, Answer answer) throws Exception {
        return r.user == null ? v4(401, null, "未登录") : answer.get();
    }

    private static JsonObject dm(int status, String msg, Object model, String token) {
        JsonObject addition = new JsonObject();
        addition.addProperty("systime", time("yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone("UTC")));
        addition.addProperty("token", token);
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        o.add("model", GSON.toJsonTree(model));
        o.add("addition", addition);
        return o;
    }

    /** The gift activities' answer: result when there is no error, the error text and one data value. */
    private static JsonObject gift(String error, String key, JsonElement value) {
        JsonObject data = new JsonObject();
        data.add(key, value);
        JsonObject o = new JsonObject();
        o.addProperty("result", error.isEmpty());
        o.addProperty("error", error);
        o.add("data", data);
        return o;
    }

    private static JsonObject success(boolean success, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static String time(String pattern, TimeZone zone) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(zone);
        return f.format(new Date());
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        if (path.equals("api/v4/matches/live")) { live(ex); return; }
        byte[] raw = readAll(ex.getRequestBody());
        byte[] out;
        int status = 200;
        String type = "application/json; charset=utf-8";
        synchronized (this) {
            Route route = routes.get(path);
            if (path.startsWith("files/") && files.containsKey(path.substring(6))) {
                out = files.get(path.substring(6));
                type = "image/jpeg";
            } else if (path.startsWith("files/") && pictures.contains(path.substring(6))) {
                out = picture(path.substring(6));
                type = "image/png";
            } else if (route == null) {
                status = 404;
                out = "{}".getBytes(StandardCharsets.UTF_8);
            } else {
                try {
                    Req r = request(ex, raw);
                    out = GSON.toJson(route.handle(r)).replace("{root}", baseUrl()).getBytes(StandardCharsets.UTF_8);
                } catch (Exception e) {
                    status = 400;
                    out = GSON.toJson(v4(400, null, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
                }
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * The plain placeholder for a picture the data names (banner, avatar, icon, launch image): one
     * solid colour, picked by the name, so that each shows and they differ from each other.
     */
    private static byte[] picture(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        int colour = 0x406080 ^ (name.hashCode() & 0x3F3F3F);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, colour);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private Req request(HttpExchange ex, byte[] raw) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        form(ex.getRequestURI().getRawQuery(), r.params);
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(raw, StandardCharsets.UTF_8);
        if (contentType.startsWith("application/json") && !text.trim().isEmpty()) {
            r.body = JsonParser.parseString(text).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
                if (e.getValue().isJsonPrimitive()) r.params.put(e.getKey(), e.getValue().getAsString());
            }
        } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
            form(text, r.params);
        } else if (contentType.startsWith("multipart/form-data")) {
            // The file part's bytes lie between its header block and the next boundary.
            String bytes = new String(raw, StandardCharsets.ISO_8859_1);
            String boundary = "\r\n--" + contentType.substring(contentType.indexOf("boundary=") + 9);
            int start = bytes.indexOf("\r\n\r\n", bytes.indexOf("name=\"file\"")) + 4;
            r.file = bytes.substring(start, bytes.indexOf(boundary, start)).getBytes(StandardCharsets.ISO_8859_1);
        }
        String token = ex.getRequestHeaders().getFirst("token");
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null && auth.startsWith("Bearer ")) token = auth.substring(7);
        String id = token == null ? null : sessions.get(token);
        r.user = id == null ? null : first(all("users"), u -> s(u, "id").equals(id));
        return r;
    }

    /** Signs a user in: the session token, or null when phone and password don't match an account. */
    public synchronized String login(String phone, String password) {
        JsonObject u = first(all("users"), x -> s(x, "phone").equals(phone) && s(x, "password").equals(password));
        if (u == null) return null;
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, s(u, "id"));
        return token;
    }

    /**
     * Adds a record of {@code kind} (e.g. "schemes") to the store, as a JSON object; later calls
     * see it. Lets a test fill a list past one page.
     */
    public synchronized void add(String kind, String json) {
        db.getAsJsonArray(kind).add(JsonParser.parseString(json));
    }

    /** Publishes a new version of app {@code appCode} (a JSON object as in "versions"); later checks see it. */
    public synchronized void setVersion(String appCode, String json) {
        db.getAsJsonObject("versions").add(appCode, JsonParser.parseString(json));
    }

    /** Publishes a new version for the older client's check (a JSON object as in "oldVersion"). */
    public synchronized void setOldVersion(String json) {
        db.add("oldVersion", JsonParser.parseString(json));
    }

    private static void form(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /**
     * What the older screens show of a member: picture, name, signature, collection count, and
     * whether the account is an expert (one of the experts, or a poster with rights in the editor).
     */
    private JsonObject member(JsonObject u) {
        JsonObject m = new JsonObject();
        m.addProperty("pic", s(u, "avatar"));
        m.addProperty("name", s(u, "nickname"));
        m.addProperty("ismaster", first(all("experts"), x -> s(x, "userId").equals(s(u, "id"))) != null
                || db.getAsJsonObject("posting").getAsJsonObject("masters").has(s(u, "id")));
        m.addProperty("remark", s(u, "sign"));
        m.addProperty("collectioncount", u.getAsJsonArray("favorites").size());
        return m;
    }

    // ---------------------------------------------------------------- the older post editor

    /** The post editor's calls: the poster's rights, what is on sale, odds, pictures, and the posts it stores. */
    private void postingRoutes() {
        JsonObject posting = db.getAsJsonObject("posting");
        routes.put("api/GetOrderRecommendMaster.action", r -> {
            if (r.user == null) return dm(1, "未登录", null, null);
            JsonElement rights = posting.getAsJsonObject("masters").get(s(r.user, "id"));
            if (rights == null) {
                rights = new JsonObject();
                rights.getAsJsonObject().addProperty("isidentity", false);
            }
            return dm(0, "", rights, null);
        });
        routes.put("api/GetCurrentGame.action", r -> {
            JsonElement game = posting.getAsJsonObject("games").get(r.p("type"));
            return game == null ? dm(1, "暂无在售期次", null, null) : dm(0, "", game, null);
        });
        routes.put("api/GetMatchOdds.action", r -> {
            JsonElement odds = posting.getAsJsonObject("odds").get(r.p("scheduleId"));
            return odds == null ? dm(1, "暂无赔率", null, null) : dm(0, "", odds, null);
        });
        routes.put("api/UploadPicture.action", r -> {
            if (r.user == null) return dm(1, "未登录", null, null);
            if (r.file == null || r.file.length == 0) return dm(1, "图片上传失败", null, null);
            String name = "post-" + (files.size() + 1) + ".jpg";
            files.put(name, r.file);
            JsonObject model = new JsonObject();
            model.addProperty("url", baseUrl() + "files/" + name);
            return dm(0, "", model, null);
        });
        Route save = r -> {
            if (r.user == null) return dm(1, "未登录", null, null);
            JsonArray articles = db.getAsJsonArray("articles");
            JsonObject a = r.p("id") == null ? new JsonObject()
                    : first(all("articles"), x -> s(x, "id").equals(r.p("id")) && s(x, "userId").equals(s(r.user, "id")));
            if (a == null) return dm(1, "帖子不存在", null, null);
            if (!a.has("id")) {
                a.addProperty("id", articles.size() + 1);
                a.addProperty("userId", s(r.user, "id"));
                articles.add(a);
            }
            for (Map.Entry<String, String> e : r.params.entrySet()) if (!e.getKey().equals("id")) a.addProperty(e.getKey(), e.getValue());
            JsonObject model = new JsonObject();
            model.add("id", a.get("id"));
            return dm(0, "", model, null);
        };
        routes.put("api/AddOrderRecommend.action", save);
        routes.put("api/UpdateOrderRecommend.action", save);
        routes.put("api/GetOrderRecommendDetail.action", r -> {
            JsonObject a = r.user == null ? null
                    : first(all("articles"), x -> s(x, "id").equals(r.p("id")) && s(x, "userId").equals(s(r.user, "id")));
            if (a == null) return dm(1, "帖子不存在", null, null);
            JsonObject forecast = new JsonObject();
            forecast.addProperty("GameName", s(a, "forecastGamename"));
            forecast.addProperty("Issue", s(a, "forecastIssue"));
            forecast.addProperty("Number", s(a, "forecastNumber"));
            JsonObject info = new JsonObject();
            info.addProperty("GameName", s(a, "gameName"));
            info.addProperty("BackupTitle", s(a, "title"));
            info.addProperty("BackupContent", s(a, "content"));
            info.addProperty("BackupPic", s(a, "picurl"));
            info.addProperty("salepointtext", s(a, "salepointtext"));
            info.addProperty("forecastgame", s(a, "forecastGamename"));
            info.addProperty("Reason", s(a, "reason"));
            info.add("OrderRecommendForecast", forecast);
            JsonObject model = new JsonObject();
            model.add("info", info);
            return dm(0, "", model, null);
        });
    }

    /** "我的关注" of the older screens: the followed experts' posts, and following through FollowMaster. */
    private void focusRoutes() {
        routes.put("api/v2/GetExpertModels.action", r -> {
            List<String> followed = new ArrayList<>();
            if (r.user != null) {
                for (JsonObject f : filter(r.user.getAsJsonArray("favorites"), f -> f.get("userFavoriteType").getAsInt() == 0)) followed.add(s(f, "targetId"));
            }
            List<JsonObject> posts = filter(all("schemes"), x -> x.get("type").getAsInt() == 1 && followed.contains(s(x, "userId")));
            posts.sort(Comparator.comparing((JsonObject x) -> s(x, "finishTime")).reversed());
            int pn = Math.max(1, r.i("pn", 1));
            JsonObject page = page(posts, pn, OLD_PAGE);
            JsonArray list = new JsonArray();
            JsonArray counts = new JsonArray();
            for (JsonElement e : page.getAsJsonArray("items")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject post = focusPost(x);
                post.addProperty("title", s(x, "title"));
                post.add("price", x.get("price"));
                post.addProperty("ispay", x.get("price").getAsDouble() > 0);
                // Pay orders stay unpaid, so no post is ever bought or closed to sale.
                JsonObject pay = new JsonObject();
                pay.addProperty("IsBuy", false);
                pay.addProperty("IsStopPay", false);
                post.add("payentity", pay);
                list.add(post);
                counts.add(filter(posts, p -> s(p, "userId").equals(s(x, "userId"))).size());
            }
            JsonArray rec = new JsonArray();
            for (JsonObject e : all("experts")) {
                if (!followed.contains(s(e, "userId"))) rec.add(focusPost(e));
            }
            JsonObject m = new JsonObject();
            m.addProperty("pn", pn);
            m.addProperty("maxpn", Math.max(1, page.get("totalPage").getAsInt()));
            m.addProperty("islogin", r.user != null);
            m.addProperty("followcount", followed.size());
            m.add("list", list);
            m.add("listcount", counts);
            m.add("r", rec);
            return dm(0, "", m, null);
        });
        routes.put("api/FollowMaster.action", r -> {
            if (r.user == null) return dm(1, "未登录", null, null);
            JsonArray favorites = r.user.getAsJsonArray("favorites");
            JsonObject old = first(filter(favorites, x -> true), f -> s(f, "targetId").equals(r.p("memberid")) && f.get("userFavoriteType").getAsInt() == 0);
            if ("1".equals(r.p("type")) && old == null) {
                JsonObject f = new JsonObject();
                f.addProperty("targetId", r.p("memberid"));
                f.addProperty("userFavoriteType", 0);
                favorites.add(f);
            } else if ("0".equals(r.p("type")) && old != null) {
                favorites.remove(old);
            }
            return dm(0, "", null, null);
        });
    }

    /** A post's (or an expert's) expert part as the older lists read it. */
    private JsonObject focusPost(JsonObject x) {
        JsonObject e = first(all("experts"), y -> s(y, "userId").equals(s(x, "userId")));
        JsonObject post = new JsonObject();
        post.addProperty("id", s(x, "recommendId"));
        post.add("memberid", e.get("userId"));
        post.add("nickname", e.get("nickname"));
        post.add("avatar", e.get("avatar"));
        post.addProperty("gamecode", oldCode(s(x, "gameName")));
        post.addProperty("record", s(e, "streak").isEmpty() ? "" : s(e, "streak") + "连红");
        return post;
    }
}
