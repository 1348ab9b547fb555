// Part of the stand-in for the app's remote server (stubs/server): the main screen's paths — brand
// configuration and version, startup notices, the home menu and banners, the home figures and
// marquee, binding a terminal by SN, the member role shown on the Mine tab, and the business school
// tab's menu and article lists and buying a paid article. Data from seed/home.json.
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

        // Binds a terminal to the user by its SN; an SN binds once.
        r.put("userPos_lxapp/saveUserPosBySn", (req, store) -> {
            String sn = req.param("sn");
            if (sn == null || sn.isEmpty()) throw new ApiError("请输入机具SN号");
            if (store.find("userPos", "sn", sn) != null) throw new ApiError("该机具已被绑定");
            JsonObject pos = new JsonObject();
            pos.addProperty("sn", sn);
            pos.addProperty("userId", req.param("userId"));
            store.add("userPos", pos);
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
        // A paid article (payType 1) carries its price in "map" until the user has bought it.
        r.put("appDynamic_four/selectPopularByType", (req, store) -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : store.findAll("commercialArticles", "menu", req.param("name"))) {
                JsonObject item = a.deepCopy();
                item.remove("price");
                if (locked(store, a, req.param("userId"))) {
                    JsonObject map = new JsonObject();
                    map.add("price", a.get("price"));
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
            JsonObject user = user(store, req.param("userId"));
            if (req.param("code") == null || !req.param("code").equals(Store.text(user, "commercialCode"))) throw new ApiError("验证码错误");
            user.remove("commercialCode");
            JsonObject article = store.find("commercialArticles", "id", req.param("commercialId"));
            if (article == null || !locked(store, article, req.param("userId"))) throw new ApiError("无需购买");
            JsonObject payment = new JsonObject();
            payment.addProperty("userId", req.param("userId"));
            payment.addProperty("commercialId", req.param("commercialId"));
            payment.add("price", article.get("price"));
            payment.addProperty("status", "unpaid");
            store.add("payments", payment).addProperty("orderNumber", "C" + Store.text(payment, "id"));
            return "alipay_sdk=stub&out_trade_no=" + Store.text(payment, "orderNumber") + "&total_amount=" + Store.text(article, "price");
        });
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
