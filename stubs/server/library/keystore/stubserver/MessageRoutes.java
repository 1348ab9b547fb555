// Part of the stand-in for the app's remote server (stubs/server): the API paths of messages, news,
// device guides, invite and share, QR codes, agreements and help (seed: seed/msg.json).
package library.keystore.stubserver;

import static library.keystore.stubserver.PointsRoutes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class MessageRoutes {
    private static final int PAGE_SIZE = 10;
    private static final String[] NEWS_FIELDS = {"userNews", "transactionNews", "systemNews", "mertantsNews"};

    static void register(Map<String, Handler> r) {
        // Messages of one tab: type 0 income (paged), 1 transactions (the user's own), 2 system, 3 activities (the brand's).
        r.put("news_four/findNew", (req, store) -> {
            int type = Integer.parseInt(need(req, "type"));
            if (type < 0 || type > 3) throw new ApiError("消息类型错误");
            JsonArray list = new JsonArray();
            for (JsonObject n : store.findAll("news", "type", String.valueOf(type))) {
                String owner = Store.text(n, "userId");
                if ((owner == null || owner.equals(req.param("userId"))) && brandOf(n, req.param("oBrandId"))) list.add(n);
            }
            if (type == 0) list = page(list, req.param("page"));
            JsonObject data = new JsonObject();
            data.add(NEWS_FIELDS[type], list);
            return data;
        });

        // Industry news (行业快讯).
        r.put("appDynamic_four/selectPopular", (req, store) -> {
            JsonObject data = new JsonObject();
            data.add("appDynamics", brandList(store, "popular", req.param("oBrandId")));
            return data;
        });

        // Device-usage guides: appKey 0 text guides, 1 and 2 videos.
        r.put("appDynamic_four/selectEquipmentUse", (req, store) -> brandList(store, "equipmentUse", req.param("oBrandId")));

        // Invitation posters.
        r.put("appDynamic_four/selectInvitingLogo", (req, store) -> {
            need(req, "userId");
            JsonObject data = new JsonObject();
            data.add("list", brandList(store, "invitingLogos", req.param("oBrandId")));
            return data;
        });

        // A share of the invitation reached WeChat: kept, as the points task of sharing reads it.
        r.put("pointsCenter_four/invitingStatus", (req, store) -> {
            JsonObject inviting = new JsonObject();
            inviting.addProperty("userId", need(req, "userId"));
            inviting.addProperty("time", Store.now());
            store.add("invitings", inviting);
            JsonObject data = new JsonObject();
            data.addProperty("msg", "分享成功");
            return data;
        });

        // The earnings poster: the user's figures, from the profits and team transactions kept, and
        // the poster backgrounds.
        r.put("user_four/selectShareEarnings", (req, store) -> {
            JsonObject user = user(store, req.param("userId"));
            JsonObject data = IncomeRoutes.shareEarnings(store, user);
            data.add("imageList", brandList(store, "shareImages", Store.text(user, "obrandId")));
            return data;
        });

        // The user's QR code card: the code image with the user's name and phone.
        r.put("other/findTwoCode", (req, store) -> {
            JsonObject user = user(store, req.param("uid"));
            JsonObject data = new JsonObject();
            data.addProperty("img", "http://app.example/payment_union4/img/code_" + Store.text(user, "id") + ".png");
            data.addProperty("name", Store.text(user, "realName"));
            data.addProperty("phone", Store.text(user, "phone"));
            return data;
        });

        // The agent agreement: a page URL, or its content as HTML.
        r.put("appDynamic_four/selectByAgreement", (req, store) -> first(brandList(store, "agreements", req.param("oBrandId"))));

        // Customer service: a page URL or a phone number in "url".
        r.put("appDynamic_four/selectOnlineService", (req, store) -> first(brandList(store, "onlineService", req.param("oBrandId"))));

        // FAQ: remarks is the question, content the answer page.
        r.put("appDynamic_four/selectQuestionAndAnswer", (req, store) -> brandList(store, "questions", req.param("oBrandId")));

        // A text of the brand by name (attorney = authorization letter, introduction = company intro).
        r.put("appDynamic_four/selectAttorney", (req, store) -> {
            for (JsonObject text : store.findAll("attorneys", "name", need(req, "name"))) {
                if (brandOf(text, req.param("oBrandId"))) return text;
            }
            return null;
        });
    }

    private static String need(Request req, String name) {
        String value = req.param(name);
        if (value == null || value.isEmpty()) throw new ApiError("参数" + name + "不能为空");
        return value;
    }

    private static boolean brandOf(JsonObject o, String oBrandId) {
        String brand = Store.text(o, "obrandId");
        return brand == null || brand.equals(oBrandId);
    }

    private static JsonArray brandList(Store store, String name, String oBrandId) {
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list(name)) {
            if (brandOf(e.getAsJsonObject(), oBrandId)) list.add(e);
        }
        return list;
    }

    private static JsonElement first(JsonArray list) {
        return list.size() == 0 ? null : list.get(0);
    }

    /** One page (from 0) of the list, newest first. */
    private static JsonArray page(JsonArray list, String page) {
        int from = (page == null ? 0 : Integer.parseInt(page)) * PAGE_SIZE;
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1 - from; i >= 0 && out.size() < PAGE_SIZE; i--) out.add(list.get(i));
        return out;
    }
}
