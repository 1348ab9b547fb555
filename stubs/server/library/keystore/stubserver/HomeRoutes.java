// Part of the stand-in for the app's remote server (stubs/server): the main screen's paths — brand
// configuration and version, startup notices, the home menu and banners, the home figures and
// marquee, binding a terminal by SN, the member role shown on the Mine tab, and the business school
// tab's menu and article lists, buying a paid article and opening one that asks first. Data from
// seed/home.json.
package library.keystore.stubserver;

import static library.keystore.stubserver.PointsRoutes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class HomeRoutes {

    static void register(Map<String, Handler> r) {
        // The brand's configuration, its app version and download address included.
        r.put("obrand_four/findOBrandCode", (req, store) -> {
            JsonObject config = store.find("brandConfigs", "oBrandId", req.param("oBrandId"));
            if (config == null) throw new ApiError("品牌不存在");
            return config;
        });

        // The brand's startup notices: an ad (with an image url) or a system notice (name and content).
        r.put("news_four/findNewInfo", (req, store) -> array(store, "notices", "oBrandId", req.param("oBrandId")));

        // The home menu grid and the banners of a brand.
        r.put("appDynamic_four/findMenuAndRootingByObrandId", (req, store) -> {
            JsonObject data = new JsonObject();
            data.add("menu", array(store, "homeMenus", "obrandId", req.param("oBrandId")));
            data.add("routing", array(store, "homeBanners", "obrandId", req.param("oBrandId")));
            return data;
        });

        // The home figures of a user and the marquee lines; the balance is the user's.
        r.put("user_four/findUserInfoByIndex", (req, store) -> {
            JsonObject user = store.find("users", "id", req.param("userId"));
            if (user == null) throw new ApiError("用户不存在");
            JsonObject stats = store.find("homeStats", "userId", req.param("userId"));
            JsonObject data = stats == null ? new JsonObject() : stats.deepCopy();
            data.add("balance", user.get("remarks"));
            JsonArray news = new JsonArray();
            for (JsonElement e : store.list("marquee")) news.add(e.getAsJsonObject().get("text"));
            data.add("newsList", news);
            return data;
        });

        // Binds one of the user's terminals (those the terminal list shows) by its SN; an SN binds once.
        r.put("userPos_lxapp/saveUserPosBySn", (req, store) -> {
            String sn = req.param("sn");
            if (sn == null || sn.isEmpty()) throw new ApiError("请输入机具SN号");
            JsonObject t = store.find("terminals", "psamCode", sn);
            if (t == null) throw new ApiError("机具不存在");
            if (!Store.text(t, "userId").equals(req.param("userId"))) throw new ApiError("不是您的机具");
            if (t.get("bindingStatus").getAsInt() == 1) throw new ApiError("该机具已被绑定");
            t.addProperty("bindingStatus", 1);
            return null;
        });

        // The member role of a user: the level's name, and the user's expiry (roleEndTime) or 无期限.
        r.put("role_four/findById", (req, store) -> {
            JsonObject role = store.find("roles", "id", req.param("roleId"));
            JsonObject user = store.find("users", "id", req.param("userId"));
            if (role == null || user == null) throw new ApiError("会员等级不存在");
            JsonObject data = role.deepCopy();
            String end = Store.text(user, "roleEndTime");
            data.addProperty("reserveThree", end == null ? "无期限" : end);
            return data;
        });

        // The business school's menu of a brand, and the articles under one menu entry.
        r.put("appDynamic_four/selectCommercial", (req, store) -> {
            JsonObject data = new JsonObject();
            data.add("commercialMenu", array(store, "commercialMenus", "oBrandId", req.param("oBrandId")));
            return data;
        });
        // A paid article (payType 1) carries its price (money, points or both) in "map" until the
        // user has bought it.
        r.put("appDynamic_four/selectPopularByType", (req, store) -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : store.findAll("commercialArticles", "menu", req.param("name"))) {
                JsonObject item = a.deepCopy();
                item.remove("price");
                item.remove("integral");
                if (locked(store, a, req.param("userId"))) {
                    JsonObject map = new JsonObject();
                    if (a.has("price")) map.add("price", a.get("price"));
                    if (a.has("integral")) map.add("integral", a.get("integral"));
                    item.add("map", map);
                }
                out.add(item);
            }
            return out;
        });

        // A one-time code for buying an article, then the Alipay order string for it: the payment
        // is kept unpaid until the platform's notice (pay_four/notify, which only a test sends).
        r.put("pay_four/buyCode", (req, store) -> {
            String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
            user(store, req.param("userId")).addProperty("commercialCode", code);
            return code;
        });
        r.put("pay_four/payCommercial", (req, store) -> {
            buyer(store, req);
            JsonObject article = store.find("commercialArticles", "id", req.param("commercialId"));
            JsonObject payment = new JsonObject();
            payment.addProperty("userId", req.param("userId"));
            payment.addProperty("commercialId", req.param("commercialId"));
            payment.add("price", article.get("price"));
            payment.addProperty("status", "unpaid");
            store.add("payments", payment).addProperty("orderNumber", "C" + Store.text(payment, "id"));
            return "alipay_sdk=stub&out_trade_no=" + Store.text(payment, "orderNumber") + "&total_amount=" + Store.text(article, "price");
        });
        // Buying an article with the code: from the balance at its price, or with points at its
        // points price; the user has it at once.
        r.put("appDynamic_four/userPricePayCommercialLock", (req, store) -> {
            JsonObject user = buyer(store, req);
            JsonObject article = store.find("commercialArticles", "id", req.param("commercialId"));
            if (!article.has("price")) throw new ApiError("该课程不支持余额购买");
            double price = PointsRoutes.num(article, "price");
            if (price > PointsRoutes.num(user, "remarks")) throw new ApiError("账户余额不足");
            user.addProperty("remarks", String.format("%.2f", PointsRoutes.num(user, "remarks") - price));
            bought(store, req);
            return PointsRoutes.ok("支付成功");
        });
        r.put("cumulative_four/integralBuyPermissionLock", (req, store) -> {
            JsonObject user = buyer(store, req);
            JsonObject article = store.find("commercialArticles", "id", req.param("commercialId"));
            if (!article.has("integral")) throw new ApiError("该课程不支持积分购买");
            PointsRoutes.addPoints(store, user, -(int) PointsRoutes.num(article, "integral"), "购买课程：" + Store.text(article, "type"));
            bought(store, req);
            return PointsRoutes.ok("支付成功");
        });
        // An article that asks first (payType 2): the article, for a user at or above its member
        // level (roleId).
        r.put("appDynamic_four/selectPopularIdNew", (req, store) -> {
            JsonObject article = store.find("commercialArticles", "id", req.param("popularId"));
            if (article == null) throw new ApiError("课程不存在");
            if (PointsRoutes.num(user(store, req.param("userId")), "roleId") < PointsRoutes.num(article, "roleId")) throw new ApiError("升级会员后可观看");
            return article;
        });
    }

    /** The user of a purchase whose one-time code matches (it is then used up), for an article still to buy. */
    private static JsonObject buyer(Store store, Request req) {
        JsonObject user = user(store, req.param("userId"));
        if (req.param("code") == null || !req.param("code").equals(Store.text(user, "commercialCode"))) throw new ApiError("验证码错误");
        user.remove("commercialCode");
        JsonObject article = store.find("commercialArticles", "id", req.param("commercialId"));
        if (article == null || !locked(store, article, req.param("userId"))) throw new ApiError("无需购买");
        return user;
    }

    private static void bought(Store store, Request req) {
        JsonObject buy = new JsonObject();
        buy.addProperty("userId", req.param("userId"));
        buy.addProperty("commercialId", req.param("commercialId"));
        store.add("commercialBuys", buy);
    }

    /** Whether the article is paid and the user has not bought it. */
    private static boolean locked(Store store, JsonObject article, String userId) {
        if (!"1".equals(Store.text(article, "payType"))) return false;
        for (JsonObject b : store.findAll("commercialBuys", "userId", userId)) {
            if (Store.text(article, "id").equals(Store.text(b, "commercialId"))) return false;
        }
        return true;
    }

    static JsonArray array(Store store, String name, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonObject o : store.findAll(name, field, value)) out.add(o);
        return out;
    }
}
