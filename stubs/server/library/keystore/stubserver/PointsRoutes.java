// Part of the stand-in for the app's remote server (stubs/server): the API paths of points, sign-in,
// the integral mall, the lucky draw, rankings and gold coins. Points are the user's "reserveThree",
// the balance is "remarks"; every change is kept and logged in "pointDetails".
package library.keystore.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

class PointsRoutes {

    static void register(Map<String, Handler> r) {
        // Points details, type 1 earned / 2 spent, 10 a page, with the sum of all earned points.
        r.put("cumulative_four/selectCumulativeDetails_new", (req, store) -> {
            JsonArray rows = new JsonArray();
            double sum = 0;
            for (JsonObject d : store.findAll("pointDetails", "userId", need(req, "userId"))) {
                if (Store.text(d, "type").equals("1")) sum += num(d, "price");
                if (Store.text(d, "type").equals(req.param("type"))) rows.add(d);
            }
            JsonObject data = new JsonObject();
            data.addProperty("sumPrice", String.valueOf(sum));
            data.add("list", page(rows, req.param("num"), 10));
            return data;
        });

        // A one-time code for a points exchange (type 2) or transfer (type 1).
        r.put("user_four/cumulativEechangeCode", (req, store) -> code(store, need(req, "userId")));
        r.put("user_four/exchangeCode", (req, store) -> code(store, need(req, "userId")));

        // Points to another user, by phone.
        r.put("cumulative_four/cumulativePriceTransfer", (req, store) -> {
            JsonObject user = useCode(store, req);
            JsonObject to = store.find("users", "phone", need(req, "phone"));
            if (to == null) throw new ApiError("转入用户不存在");
            if (to == user) throw new ApiError("不能转给自己");
            int price = positive(req, "price");
            addPoints(store, user, -price, "积分转出给" + Store.text(to, "phone"));
            addPoints(store, to, price, "积分转入自" + Store.text(user, "phone"));
            return ok("转账成功");
        });

        // Points to balance at the brand's ratio (its pointExchange points give 1 yuan).
        r.put("cumulative_four/cumulativePriceExchangeMoney", (req, store) -> {
            JsonObject user = useCode(store, req);
            int price = positive(req, "price");
            JsonObject brand = store.find("brandConfigs", "oBrandId", "6617");
            int ratio = brand == null ? 1 : Math.max(1, (int) num(brand, "pointExchange"));
            if (price % ratio != 0) throw new ApiError("兑换积分须为" + ratio + "的倍数");
            addPoints(store, user, -price, "积分兑换余额");
            user.addProperty("remarks", money(num(user, "remarks") + price / ratio));
            return ok("兑换成功");
        });

        // Sign-in page: the brand's sign-in days, today's state, the task list.
        r.put("pointsCenter_four/findStoreHomePage", (req, store) -> {
            JsonObject user = user(store, need(req, "userId"));
            JsonObject data = new JsonObject();
            List<JsonObject> signs = store.findAll("signins", "userId", Store.text(user, "id"));
            data.addProperty("signinCount", signs.size());
            data.addProperty("signin", store.find("signins", "key", Store.text(user, "id") + "/" + today()) != null);
            double all = 0;
            for (JsonObject s : signs) all += num(s, "points");
            data.addProperty("userAllPoints", String.valueOf(all));
            data.add("signinList", store.list("signinDays"));
            JsonArray tasks = new JsonArray();
            for (JsonElement e : store.list("pointsTasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                if ("签到".equals(Store.text(task, "name")) && data.get("signin").getAsBoolean()) task.addProperty("status", 1);
                tasks.add(task);
            }
            data.add("pointstaskList", tasks);
            return data;
        });

        // Today's sign-in, once a day; the points of the next day in the brand's list.
        r.put("pointsCenter_four/userSignin", (req, store) -> {
            JsonObject user = user(store, need(req, "userId"));
            String key = Store.text(user, "id") + "/" + today();
            if (store.find("signins", "key", key) != null) throw new ApiError("今日已签到");
            JsonArray days = store.list("signinDays");
            int count = store.findAll("signins", "userId", Store.text(user, "id")).size();
            int points = (int) num(days.get(Math.min(count, days.size() - 1)).getAsJsonObject(), "points");
            JsonObject sign = new JsonObject();
            sign.addProperty("key", key);
            sign.addProperty("userId", Store.text(user, "id"));
            sign.addProperty("points", points);
            store.add("signins", sign);
            addPoints(store, user, points, "签到");
            return ok("签到成功，获得" + points + "积分");
        });

        // The mall's banners and menu, and its goods (all, new, hot, by menu name).
        r.put("appDynamic_four/selectCumulativeShopMenu", (req, store) -> {
            JsonObject data = new JsonObject();
            data.add("routing", store.list("mallBanners"));
            data.add("menu", store.list("mallMenus"));
            return data;
        });
        r.put("cumulative_four/selectCumulative", (req, store) -> store.list("mallGoods"));
        r.put("cumulative_four/selectCumulativeFresh", (req, store) -> {
            JsonArray all = new JsonArray(), news = new JsonArray(), hot = new JsonArray();
            for (JsonElement e : store.list("mallGoods")) {
                JsonObject g = e.getAsJsonObject();
                String type = req.param("type");
                if (type == null || type.isEmpty() || type.equals(Store.text(g, "ext"))) all.add(g);
                if ("1".equals(Store.text(g, "sort"))) news.add(g);
                else hot.add(g);
            }
            JsonObject data = new JsonObject();
            data.add("list", page(all, req.param("num"), 10));
            data.add("newList", news);
            data.add("hotList", hot);
            return data;
        });
        // The goods of the local cart, given as a JSON list of posTypeIds.
        r.put("shoppingCart_klb/selectAllGoods_klb", (req, store) -> {
            JsonArray goods = new JsonArray();
            for (JsonElement id : JsonParser.parseString(need(req, "list")).getAsJsonArray()) {
                JsonObject g = store.find("mallGoods", "posTypeId", id.getAsString());
                if (g != null) goods.add(g);
            }
            JsonObject data = new JsonObject();
            data.add("lists", goods);
            return data;
        });

        // Who can sell a mall order: the platform (1), service providers (2), a named user (3).
        r.put("appDynamic_klb/selectPurchaseChannels", (req, store) -> store.list("purchaseChannels"));
        r.put("klb_user/selectProviders", (req, store) -> store.list("providers"));
        r.put("klb_user/selectSpecifiedUser", (req, store) -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (matches(u, "phone", req.param("phone")) || matches(u, "realName", req.param("realName"))) {
                    JsonObject p = new JsonObject();
                    p.add("id", u.get("id"));
                    p.add("phone", u.get("phone"));
                    p.add("realName", u.get("realName"));
                    found.add(p);
                }
            }
            return found;
        });

        // A mall order, kept with the machine orders (listed in 我的订单) to pay (status 2) until
        // one of the pay paths below settles it (status 0, to send).
        r.put("posReceive_four/addReceiveLock", (req, store) -> {
            JsonObject order = new JsonObject();
            for (Map.Entry<String, String> p : req.params.entrySet()) order.addProperty(p.getKey(), p.getValue());
            order.addProperty("status", 2);
            order.addProperty("orderTime", Store.now());
            store.add("orders", order);
            return ok("下单成功");
        });
        // Pay with points only ("points/0"), or points plus balance ("points/money").
        r.put("cumulative_four/updateUserCumulativeLock", PointsRoutes::payOrder);
        r.put("cumulative_four/updateUserPriceLock", PointsRoutes::payOrder);
        r.put("cumulative_four/purchaseUserPriceLock", PointsRoutes::payOrder);
        // Alipay: the order string for the SDK, or the H5 pay page of an order with points and money
        // (pay) or money only (purchaseAmount); the order stays unpaid (no payment is made here).
        Handler alipay = (req, store) -> {
            JsonObject order = order(store, req);
            return "alipay_sdk=stub&out_trade_no=" + Store.text(order, "orderNumber") + "&total_amount=" + need(req, "price");
        };
        r.put("cumulative_four/pay", alipay);
        r.put("cumulative_four/purchaseAmount", alipay);

        // The payment platform's notice that an Alipay payment went through (only a test calls
        // it): the order is paid and its points are taken.
        r.put("cumulative_four/notify", (req, store) -> {
            JsonObject order = order(store, req);
            int points = (int) Double.parseDouble(Store.text(order, "remarksTwo").split("/")[0]);
            addPoints(store, user(store, Store.text(order, "userId")), -points, "积分商城兑换");
            order.addProperty("status", 0);
            order.addProperty("payType", "支付宝");
            return ok("支付成功");
        });

        // Lucky draw: the open prizes (with the user's own draws), who won lately, taking part,
        // the user's draws (settled once a prize's end time has passed: the first draw wins),
        // claiming a won prize.
        r.put("integralLottery/findPrizeList", (req, store) -> {
            JsonArray open = new JsonArray();
            for (JsonElement e : store.list("prizes")) {
                JsonObject prize = e.getAsJsonObject().deepCopy();
                if (num(prize, "endTime") < System.currentTimeMillis()) continue;
                int mine = 0;
                for (JsonObject d : store.findAll("draws", "prizeId", Store.text(prize, "id"))) {
                    if (Store.text(d, "userId").equals(req.param("userId"))) mine++;
                }
                prize.addProperty("num", mine);
                prize.addProperty("participantStatus", mine > 0 ? 1 : 0);
                open.add(prize);
            }
            return page(open, req.param("page"), Integer.parseInt(need(req, "size")));
        });
        r.put("integralLottery/findLotteryLog", (req, store) -> store.list("lotteryLog"));
        r.put("integralLottery/integralLottery", (req, store) -> {
            JsonObject user = user(store, need(req, "userId"));
            JsonObject prize = store.find("prizes", "id", need(req, "prizeId"));
            if (prize == null || num(prize, "endTime") < System.currentTimeMillis()) throw new ApiError("该抽奖已结束");
            addPoints(store, user, -(int) num(prize, "point"), "参与抽奖：" + Store.text(prize, "prizeName"));
            prize.addProperty("participantCount", (int) num(prize, "participantCount") + 1);
            JsonObject draw = new JsonObject();
            draw.addProperty("userId", Store.text(user, "id"));
            draw.add("prizeId", prize.get("id"));
            for (String f : new String[]{"prizeName", "prizeImage", "endTime", "collarType"}) draw.add(f, prize.get(f));
            draw.addProperty("status", "待开奖");
            draw.addProperty("num", "1");
            int code = 100000;
            for (JsonElement e : store.list("draws")) code = Math.max(code, (int) num(e.getAsJsonObject(), "code"));
            draw.addProperty("code", String.valueOf(code + 1));
            draw.addProperty("orderDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            store.add("draws", draw);
            return ok("抽奖成功");
        });
        r.put("integralLottery/findUserParticipantPrize", (req, store) -> {
            for (JsonElement e : store.list("draws")) {
                JsonObject d = e.getAsJsonObject();
                if (!"待开奖".equals(Store.text(d, "status")) || num(d, "endTime") > System.currentTimeMillis()) continue;
                JsonObject first = store.find("draws", "prizeId", Store.text(d, "prizeId"));
                d.addProperty("status", first == d ? "待领奖" : "未中奖");
            }
            return page(array(store.findAll("draws", "userId", need(req, "userId"))), req.param("page"), 10);
        });
        r.put("integralLottery/getLottery", (req, store) -> {
            JsonObject draw = store.find("draws", "id", need(req, "getLotteryId"));
            if (draw == null || !"待领奖".equals(Store.text(draw, "status"))) throw new ApiError("该奖品不可领取");
            if (need(req, "address").isEmpty()) throw new ApiError("请选择收货地址");
            draw.addProperty("status", "已领奖");
            draw.addProperty("address", req.param("name") + " " + req.param("phone") + " " + req.param("address"));
            return ok("领取成功");
        });

        // Store points exchange (legacy mall): the offers, a code, the exchange, which keeps the
        // voucher among the user's coupons (Mine → 卡券), unused.
        r.put("pointsCenter_four/findStoreIntegral", (req, store) -> store.list("storeIntegrals"));
        r.put("pointsCenter_four/buyCode", (req, store) -> code(store, need(req, "userId")));
        r.put("pointsCenter_four/integralExchange", (req, store) -> {
            JsonObject user = useCode(store, req);
            JsonObject offer = store.find("storeIntegrals", "id", need(req, "postageId"));
            if (offer == null) throw new ApiError("兑换项不存在");
            addPoints(store, user, -(int) num(offer, "satisfyNum"), "兑换：" + Store.text(offer, "remarks"));
            JsonObject voucher = new JsonObject();
            voucher.addProperty("userId", Store.text(user, "id"));
            voucher.add("discountId", offer.get("id"));
            voucher.add("remarks", offer.get("remarks"));
            voucher.add("reserve", offer.get("reserve"));
            voucher.addProperty("status", 0);
            voucher.addProperty("time", today());
            store.add("coupons", voucher);
            return "兑换成功";
        });
        r.put("cumulative_four/selectUserCumulative", (req, store) -> Store.text(user(store, need(req, "userId")), "reserveThree"));

        // Hero list: the month's ranking (searchTime yyyy-MM: the users' team transactions of the
        // month, highest first, with their terminals activated that month) and the user's gold
        // coins; gold coins to points or money.
        r.put("billDetail_four/selectRankingListFeiyu", (req, store) -> {
            String month = need(req, "searchTime");
            JsonArray heroes = new JsonArray();
            for (Map.Entry<String, Double> t : ranking(store, tx -> String.valueOf(Store.text(tx, "time")).startsWith(month))) {
                JsonObject u = store.find("users", "id", t.getKey());
                int active = 0;
                for (JsonObject pos : store.findAll("teamTerminals", "userId", t.getKey())) {
                    if (String.valueOf(Store.text(pos, "activeTime")).startsWith(month)) active++;
                }
                JsonObject hero = new JsonObject();
                if (u != null) {
                    hero.add("realName", u.get("realName"));
                    hero.add("picture", u.get("userPicture"));
                }
                hero.addProperty("transPrice", money(t.getValue()));
                hero.addProperty("activeCount", String.valueOf(active));
                heroes.add(hero);
            }
            JsonObject data = new JsonObject();
            data.addProperty("myGolds", String.valueOf(golds(store, Store.text(user(store, need(req, "userId")), "id"))));
            data.add("prizePoolList", page(heroes, req.param("num"), 10));
            return data;
        });
        // Ranking contests (排位赛): the kinds, a kind's reward pool and the user's standing, the
        // user's rewards (status 0 to reward, 1 rewarded, 2 ranking), the reward ranking, the
        // latest rewards; the user's gold coins and whether the brand exchanges them.
        r.put("billDetail_four/selectRankingType", (req, store) -> store.list("rankingTypes"));
        r.put("billDetail_four/findShopAward", (req, store) -> {
            JsonObject award = store.find("shopAwards", "profitType", need(req, "profitType"));
            if (award == null) throw new ApiError("暂无该排位赛");
            award = award.deepCopy();
            // The latest rewards keep their end time in epoch milliseconds; this screen shows it as a date.
            JsonArray news = new JsonArray();
            for (JsonObject n : store.findAll("awardNews", "profitType", req.param("profitType"))) {
                JsonObject item = n.deepCopy();
                item.addProperty("endTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date((long) num(n, "endTime"))));
                news.add(item);
            }
            award.add("issueAwardList", news);
            return award;
        });
        r.put("billDetail_four/findUserAwardList", (req, store) -> {
            JsonArray mine = new JsonArray();
            for (JsonObject a : store.findAll("userAwards", "userId", need(req, "userId"))) {
                if (Store.text(a, "profitType").equals(req.param("profitType")) && Store.text(a, "status").equals(req.param("status"))) mine.add(a);
            }
            return page(mine, req.param("num"), 10);
        });
        r.put("billDetail_four/findUserAwardRankingList", (req, store) ->
                page(array(store.findAll("awardRankings", "profitType", need(req, "profitType"))), req.param("num"), 10));
        r.put("billDetail_four/selectRankingListNews", (req, store) -> store.list("awardNews"));
        // The user's place among the users' team transactions of the kind (type), "-" without any.
        r.put("billDetail_four/selectRankingList", (req, store) -> {
            List<Map.Entry<String, Double>> ranked = ranking(store, tx -> String.valueOf(Store.text(tx, "profitType")).equals(req.param("type")));
            int place = 0;
            while (place < ranked.size() && !ranked.get(place).getKey().equals(req.param("userId"))) place++;
            JsonObject data = new JsonObject();
            data.addProperty("rankingNum", place < ranked.size() ? String.valueOf(place + 1) : "-");
            data.add("RowNumNews", store.list("awardNews"));
            JsonArray mine = array(store.findAll("userAwards", "userId", req.param("userId")));
            data.add("cardGoldlList", page(mine, req.param("num"), 10));
            return data;
        });
        r.put("rowNumGold/getGoldByUser", (req, store) -> String.valueOf(golds(store, Store.text(user(store, need(req, "userId")), "id"))));
        // "1" when the brand exchanges gold coins (it has a gold exchange configuration).
        r.put("rowNumGold/getGoldConfig", (req, store) -> store.find("goldConfigs", "oBrandId", req.param("oBrandId")) == null ? "0" : "1");

        r.put("obrand_four/exchangeGoldPrice", (req, store) -> Store.text(goldConfig(store), "goldPrice"));
        r.put("user_four/goldCoinExchangeLock", (req, store) -> {
            JsonObject user = useCode(store, req);
            int count = positive(req, "price");
            spendGolds(store, user, count, "金币兑换余额");
            user.addProperty("remarks", money(num(user, "remarks") + count * num(goldConfig(store), "goldPrice")));
            return ok("兑换成功");
        });
        r.put("rowNumGold/getGoldExchangeConfig", (req, store) -> goldConfig(store));
        r.put("rowNumGold/goldExchange", (req, store) -> {
            JsonObject user = user(store, need(req, "userId"));
            int gold = positive(req, "gold");
            spendGolds(store, user, gold, "金币兑换");
            if ("1".equals(req.param("exchangeType"))) {
                user.addProperty("remarks", money(num(user, "remarks") + gold * num(goldConfig(store), "moneyExchangeRatio")));
            } else {
                addPoints(store, user, gold * (int) num(goldConfig(store), "pointExchangeRatio"), "金币兑换积分");
            }
            return ok("兑换成功");
        });
    }

    private static Object payOrder(Request req, Store store) {
        JsonObject order = order(store, req);
        JsonObject user = user(store, need(req, "userId"));
        String[] price = need(req, "price").split("/");
        int points = (int) Double.parseDouble(price[0]);
        double money = price.length > 1 && !price[1].isEmpty() ? Double.parseDouble(price[1]) : 0;
        if (money > num(user, "remarks")) throw new ApiError("账户余额不足");
        addPoints(store, user, -points, "积分商城兑换");
        user.addProperty("remarks", money(num(user, "remarks") - money));
        order.addProperty("status", 0);
        order.addProperty("payType", money > 0 ? "积分+余额" : "积分");
        order.addProperty("paidPoints", points);
        order.addProperty("paidMoney", money);
        return ok("支付成功");
    }

    private static JsonObject order(Store store, Request req) {
        JsonObject order = store.find("orders", "orderNumber", need(req, "orderNumber"));
        if (order == null) throw new ApiError("订单不存在");
        if (!"2".equals(Store.text(order, "status"))) throw new ApiError("订单已支付");
        return order;
    }

    /** Adds (or, negative, takes) points; refuses when the user has too few. */
    static void addPoints(Store store, JsonObject user, int points, String title) {
        double now = num(user, "reserveThree");
        if (now + points < 0) throw new ApiError("积分不足");
        user.addProperty("reserveThree", String.valueOf((int) (now + points)));
        JsonObject d = new JsonObject();
        d.addProperty("userId", Store.text(user, "id"));
        d.addProperty("type", points >= 0 ? "1" : "2");
        d.addProperty("title", title);
        d.addProperty("price", String.valueOf(Math.abs(points)));
        d.addProperty("time", Store.now());
        store.list("pointDetails").add(d);
    }

    /** The users' sums of the kept team transactions that count, highest first. */
    private static List<Map.Entry<String, Double>> ranking(Store store, Predicate<JsonObject> counts) {
        Map<String, Double> sums = new HashMap<>();
        for (JsonElement e : store.list("teamTransactions")) {
            JsonObject tx = e.getAsJsonObject();
            if (counts.test(tx)) sums.merge(Store.text(tx, "userId"), num(tx, "price"), Double::sum);
        }
        List<Map.Entry<String, Double>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort((a, b) -> Double.compare(b.getValue(), a.getValue()));
        return ranked;
    }

    /** The user's gold coins: the sum of the gold records kept for the user. */
    private static int golds(Store store, String userId) {
        int sum = 0;
        for (JsonObject g : store.findAll("goldRecords", "userId", userId)) sum += (int) num(g, "gold");
        return sum;
    }

    private static void spendGolds(Store store, JsonObject user, int count, String title) {
        if (count > golds(store, Store.text(user, "id"))) throw new ApiError("金币不足");
        JsonObject g = new JsonObject();
        g.addProperty("userId", Store.text(user, "id"));
        g.addProperty("gold", -count);
        g.addProperty("title", title);
        store.list("goldRecords").add(g);
    }

    private static String code(Store store, String userId) {
        JsonObject user = user(store, userId);
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        user.addProperty("exchangeCode", code);
        return code;
    }

    /** The user of the request, whose one-time code must match (it is then used up). */
    private static JsonObject useCode(Store store, Request req) {
        JsonObject user = user(store, need(req, "userId"));
        if (!need(req, "code").equals(Store.text(user, "exchangeCode"))) throw new ApiError("验证码错误");
        user.remove("exchangeCode");
        return user;
    }

    /** Whether the user's field equals a value that is not empty. */
    private static boolean matches(JsonObject user, String field, String value) {
        return value != null && !value.isEmpty() && value.equals(Store.text(user, field));
    }

    private static JsonObject goldConfig(Store store) {
        return store.list("goldConfigs").get(0).getAsJsonObject();
    }

    static JsonObject user(Store store, String id) {
        JsonObject user = store.find("users", "id", id);
        if (user == null) throw new ApiError("用户不存在");
        return user;
    }

    static String need(Request req, String name) {
        String value = req.param(name);
        if (value == null) throw new ApiError("参数" + name + "不能为空");
        return value;
    }

    private static int positive(Request req, String name) {
        int n;
        try {
            n = Integer.parseInt(need(req, name).trim());
        } catch (NumberFormatException e) {
            throw new ApiError("请输入正确的数量");
        }
        if (n <= 0) throw new ApiError("请输入正确的数量");
        return n;
    }

    static double num(JsonObject o, String field) {
        String s = Store.text(o, field);
        return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static String money(double d) {
        return String.format("%.2f", d);
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** Page num (from 1) of size rows; all rows when no page is asked. */
    static JsonArray page(JsonArray rows, String num, int size) {
        if (num == null || num.isEmpty()) return rows;
        JsonArray out = new JsonArray();
        int from = (Integer.parseInt(num) - 1) * size;
        for (int i = from; i < Math.min(rows.size(), from + size); i++) out.add(rows.get(i));
        return out;
    }

    static JsonObject ok(String msg) {
        JsonObject data = new JsonObject();
        data.addProperty("msg", msg);
        return data;
    }
}
