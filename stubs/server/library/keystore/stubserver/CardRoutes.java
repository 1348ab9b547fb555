// Part of the stand-in for the app's remote server (stubs/server): the API paths of credit cards
// (banks, hot cards, filters, applications and their state) and loans (channels and applications).
// An application is kept and answered with the bank's or lender's H5 page to continue on.
package library.keystore.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class CardRoutes {

    static void register(Map<String, Handler> r) {
        // Card counts of the user (personal) and the team (all applications by the user's team).
        r.put("creditCard_four/getCardCount", (req, store) -> {
            String userId = PointsRoutes.need(req, "userId");
            JsonObject data = new JsonObject();
            data.addProperty("cardCountByPersonal", store.findAll("cardApplications", "userId", userId).size());
            data.addProperty("cardCountByTeam", store.findAll("cardApplications", "userId", userId).size()
                    + store.findAll("cardApplications", "parentId", userId).size());
            data.add("allCardBank", store.list("cardBanks"));
            return data;
        });
        r.put("creditCard_four/getHotCardList", (req, store) -> hot(store));
        r.put("creditCard_four/getAllSearchTag", (req, store) -> {
            JsonObject data = new JsonObject();
            data.add("allCardBank", store.list("cardBanks"));
            data.add("allCardTag", store.list("cardTags"));
            data.add("allCardTagInfo", store.list("cardTags"));
            data.add("allCardTopic", store.list("cardTopics"));
            return data;
        });
        // The card channels, of one bank when bankId is given.
        r.put("creditCard_four/getCardChannelBySearchNew", (req, store) -> {
            String bankId = req.param("bankId");
            if (bankId == null || bankId.isEmpty() || bankId.equals("-1")) return store.list("cards");
            return PointsRoutes.array(store.findAll("cards", "bankId", bankId));
        });
        // An application for a card: kept, answered with the bank's H5 page.
        r.put("creditCard_four/saveCardUserInfo", (req, store) -> {
            if (PointsRoutes.need(req, "name").trim().isEmpty()) throw new ApiError("请输入姓名");
            if (!PointsRoutes.need(req, "idCard").matches("\\d{17}[\\dXx]")) throw new ApiError("身份证号码格式不正确");
            // The card is the bank's channel the app sends; a bank has more than one card.
            JsonObject card = store.find("cards", "stationBankCardChannelId", PointsRoutes.need(req, "stationBankCardChannelId"));
            if (card == null || !Store.text(card, "bankId").equals(req.param("bankId"))) throw new ApiError("该卡暂不可申请");
            JsonObject a = new JsonObject();
            for (Map.Entry<String, String> p : req.params.entrySet()) a.addProperty(p.getKey(), p.getValue());
            a.add("name", card.get("name"));
            a.addProperty("realName", req.param("name"));
            a.addProperty("tel", req.param("mobile"));
            a.add("cardImg", card.get("imgUrlPath"));
            a.addProperty("status", "0"); // 0 pending, 1 approved, 2 rejected
            a.addProperty("createTime", Store.now());
            store.add("cardApplications", a);
            return Store.text(card, "bankCardChannelUrl");
        });
        // The user's applications of one month (time yyyy-MM).
        r.put("creditCard_four/queryUserStatus", (req, store) -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : store.findAll("cardApplications", "userId", PointsRoutes.need(req, "userId"))) {
                if (Store.text(a, "createTime").startsWith(PointsRoutes.need(req, "time"))) out.add(a);
            }
            return out;
        });
        // Application counts of one month (yyyy-MM), personal and team, all and successful.
        r.put("creditCard_four/getCardCountByMonth", (req, store) -> {
            String userId = PointsRoutes.need(req, "userId"), month = PointsRoutes.need(req, "month");
            int[] n = new int[4];
            for (JsonElement e : store.list("cardApplications")) {
                JsonObject a = e.getAsJsonObject();
                if (!Store.text(a, "createTime").startsWith(month)) continue;
                boolean mine = userId.equals(Store.text(a, "userId"));
                if (!mine && !userId.equals(Store.text(a, "parentId"))) continue;
                boolean suc = "1".equals(Store.text(a, "status"));
                if (mine) { n[0]++; if (suc) n[1]++; }
                n[2]++;
                if (suc) n[3]++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("countByPersonalAll", String.valueOf(n[0]));
            data.addProperty("countByPersonalSuc", String.valueOf(n[1]));
            data.addProperty("cardCountByTeamAll", String.valueOf(n[2]));
            data.addProperty("cardCountByTeamSuc", String.valueOf(n[3]));
            return data;
        });

        // Loans: the brand's channels; an application, answered with the lender's H5 page.
        r.put("loan_four/selectCreDitChannel", (req, store) -> store.list("loanChannels"));
        Handler loan = (req, store) -> {
            if (PointsRoutes.need(req, "phone").isEmpty()) throw new ApiError("请先正确填写电话号码");
            JsonObject channel = store.find("loanChannels", "id", PointsRoutes.need(req, "oemChannelId"));
            if (channel == null) throw new ApiError("该产品已下架");
            JsonObject a = new JsonObject();
            for (Map.Entry<String, String> p : req.params.entrySet()) a.addProperty(p.getKey(), p.getValue());
            a.addProperty("path", req.path);
            store.add("loanApplications", a);
            return Store.text(channel, "url");
        };
        r.put("loan_four/saveCreDitChannel", loan);
        r.put("loan_four/saveCreDitChannelFree", loan);
    }

    private static JsonArray hot(Store store) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("cards")) {
            if ("1".equals(Store.text(e.getAsJsonObject(), "remarks"))) out.add(e);
        }
        return out;
    }
}
