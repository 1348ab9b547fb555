// Part of the stand-in for the app's remote server (stubs/server): the terminal paths (list by status,
// activation through the crawler host that appDynamic_four/selectByURL names, binding, transfers and
// their records, rates, cash-back, owner edit, per-terminal transactions, and the delivery of
// terminal orders). Terminals live in the "terminals" collection, owned by their "userId".
package library.keystore.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

class TerminalRoutes {
    private static final int PAGE = 10;

    static void register(Map<String, Handler> r) {
        // Counts per activation status for the tab titles.
        r.put("userPos_five/findUserPosBox", (req, store) -> {
            Map<Integer, Integer> counts = new LinkedHashMap<>();
            for (JsonObject t : store.findAll("terminals", "userId", req.param("userId"))) {
                counts.merge(t.get("activeStatus").getAsInt(), 1, Integer::sum);
            }
            JsonArray box = new JsonArray();
            counts.forEach((status, n) -> {
                JsonObject o = new JsonObject();
                o.addProperty("activeStatus", status);
                o.addProperty("statusCount", n);
                box.add(o);
            });
            JsonObject data = new JsonObject();
            data.add("statusBox", box);
            data.add("brandBox", new JsonArray());
            return data;
        });

        // One page of the user's terminals: status "" = all, keyWord matches the SN.
        r.put("userPos_five/selectByMoney", (req, store) -> {
            List<JsonObject> found = new ArrayList<>();
            String status = req.param("status"), key = req.param("keyWord");
            for (JsonObject t : store.findAll("terminals", "userId", req.param("userId"))) {
                if (status != null && !status.isEmpty() && !status.equals(Store.text(t, "activeStatus"))) continue;
                if (key != null && !key.isEmpty() && !Store.text(t, "psamCode").toUpperCase().contains(key.toUpperCase())) continue;
                found.add(t);
            }
            JsonObject data = new JsonObject();
            data.add("list", page(found, req.param("page")));
            data.addProperty("posAllCount", String.valueOf(found.size()));
            return data;
        });

        // The activation (crawler) host: this server.
        r.put("appDynamic_four/selectByURL", (req, store) -> {
            JsonObject data = new JsonObject();
            data.addProperty("url", "http://app.example");
            return data;
        });

        // The terminal's brand, whether activation needs a picture code, and the brand's download link.
        r.put("posbrand_four/selectByposId", (req, store) -> {
            JsonObject t = terminal(store, req.param("psamId"));
            JsonObject type = store.find("terminalPosTypes", "posTypeId", Store.text(t, "posTypeId"));
            JsonObject data = new JsonObject();
            data.add("id", t.get("id"));
            data.addProperty("posName", Store.text(type, "posTypeName"));
            data.addProperty("reserve", Store.text(t, "psamCode"));
            data.add("checkCode", type.get("checkCode"));
            data.addProperty("remarks", Store.text(type, "remarks"));
            data.addProperty("realName", Store.text(t, "activeName"));
            data.addProperty("phone", Store.text(t, "activePhone"));
            return data;
        });

        // The picture code for (psam, time): kept in "checkCodes" (the picture itself is a plain image).
        r.put("payment_crawler/getCheckCodeImage.action", (req, store) -> {
            JsonObject code = new JsonObject();
            code.addProperty("psam", req.param("psam"));
            code.addProperty("time", req.param("time"));
            code.addProperty("code", String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000)));
            store.add("checkCodes", code);
            return Reply.raw("{\"msg\":\"1\"}");
        });
        r.put("payment_crawler/fieldActivation.action", (req, store) -> activate(req, store, false));
        r.put("payment_crawler/fieldActivationByCode.action", (req, store) -> activate(req, store, true));

        r.put("Psam_four/getPsamPayPrice", (req, store) -> "99.00");

        r.put("Psam_four/machineBinding", (req, store) -> {
            JsonObject t = terminal(store, req.param("psamId"));
            if (!req.param("userId").equals(Store.text(t, "userId"))) throw new ApiError("不是您的机具");
            t.addProperty("bindingStatus", 1);
            return msg("绑定成功");
        });

        // "1" when a chosen terminal carries a transfer reward (the app then asks who gets it), else "2".
        r.put("Psam_four/selectSnTransferDetail", (req, store) -> {
            for (JsonElement id : JsonParser.parseString(req.param("jsonStr")).getAsJsonArray()) {
                if ("1".equals(Store.text(terminal(store, id.getAsString()), "transferReward"))) return "1";
            }
            return "2";
        });

        r.put("Psam_four/updateMTransferLock", (req, store) -> {
            JsonObject to = store.find("users", "id", req.param("transferId"));
            if (to == null) throw new ApiError("请选择转让人");
            // The picker offers the sender's direct allies only, so the terminals are the receiver's parent's.
            move(store, JsonParser.parseString(req.param("jsonStr")).getAsJsonArray(), Store.text(to, "parentId"), to, "activeUser", req.param("status"));
            return msg("转让成功");
        });

        // The user's direct allies, by name or phone.
        Handler friends = (req, store) -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : store.findAll("users", "parentId", req.param("userId"))) {
                if (!contains(u, "realName", req.param("realName")) || !contains(u, "phone", req.param("phone"))) continue;
                JsonObject o = u.deepCopy();
                o.remove("pwd");
                list.add(o);
            }
            return list;
        };
        r.put("user_four/selectByParentIdLock", friends);

        // Transfers the user made, grouped by the receiver.
        r.put("Psam_four/selectTransferDetails", (req, store) -> {
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject rec : store.findAll("transferRecords", "beforeUserId", req.param("userId"))) {
                JsonObject g = groups.computeIfAbsent(Store.text(rec, "nowUserId"), k -> {
                    JsonObject o = new JsonObject();
                    o.add("nowRealName", rec.get("nowRealName"));
                    o.add("transferList", new JsonArray());
                    return o;
                });
                g.getAsJsonArray("transferList").add(rec);
            }
            JsonArray list = new JsonArray();
            groups.values().forEach(list::add);
            return list;
        });

        // New transfer flow: the types the user has transferable terminals of, the reward tiers, the terminals.
        r.put("transfer/getPosTypeByUser", (req, store) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("terminalPosTypes")) {
                if (!transferable(store, req.param("userId"), Store.text(e.getAsJsonObject(), "posTypeId")).isEmpty()) list.add(e);
            }
            return list;
        });
        r.put("transfer/getTransferRewardByPosTypeId", (req, store) -> {
            JsonArray list = new JsonArray();
            store.findAll("transferRewards", "posTypeId", req.param("posTypeId")).forEach(list::add);
            return list;
        });
        r.put("transfer/getUserPosByPosTypeId", (req, store) -> {
            List<JsonObject> found = transferable(store, req.param("userId"), req.param("posTypeId"));
            JsonObject data = new JsonObject();
            data.addProperty("count", found.size());
            data.add("list", page(found, req.param("num")));
            return data;
        });
        r.put("transfer/userPosTransfer", (req, store) -> {
            JsonObject to = store.find("users", "id", req.param("transferUserId"));
            if (to == null || !req.param("userId").equals(Store.text(to, "parentId"))) throw new ApiError("请选择您的直属伙伴");
            JsonObject reward = store.find("transferRewards", "id", req.param("transferRewardId"));
            JsonArray ids = JsonParser.parseString(req.param("userPosIds")).getAsJsonArray();
            if (reward == null || ids.size() != Integer.parseInt(Store.text(reward, "remarks"))) throw new ApiError("转让台数与奖励档位不符");
            move(store, ids, req.param("userId"), to, "activeUser", req.param("activeUser"));
            return msg("转让成功");
        });

        r.put("Psam_four/selectSnRate", (req, store) -> {
            JsonObject t = terminal(store, req.param("psamId"));
            if (!t.has("merchId")) throw new ApiError("商户未入网");
            return t;
        });
        r.put("Psam_four/updateSnRate", (req, store) -> {
            JsonObject t = terminal(store, req.param("psamId"));
            for (String f : new String[]{"alipayFeeRate", "cFeeRate", "dFeeRate", "wechatPayFeeRate", "ycFreeFeeRate", "ydFreeFeeRate"}) {
                double rate = Double.parseDouble(req.param(f));
                if (rate <= 0 || rate >= 1) throw new ApiError("费率须在0到1之间");
                t.addProperty(f, rate);
            }
            return Reply.ok(null, "修改成功");
        });

        r.put("Psam_four/selectTarReturnDetails", (req, store) -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : store.findAll("cashBacks", "psamId", req.param("psamId"))) {
                if (req.param("userId").equals(Store.text(c, "userId"))) list.add(c);
            }
            return list;
        });

        r.put("Psam_four/updateSnBelonger", (req, store) -> {
            JsonObject t = anyTerminal(store, "psamCode", req.param("psamCode"));
            if (req.param("activePhone").length() != 11) throw new ApiError("手机号格式错误");
            t.addProperty("activeName", req.param("activeName"));
            t.addProperty("activePhone", req.param("activePhone"));
            return msg("修改成功");
        });

        // A terminal's transactions of one month (searchTime yyyy-MM).
        r.put("transaction_four/selectYearTransactionLock", (req, store) -> {
            JsonObject t = anyTerminal(store, "id", req.param("psamId"));
            List<JsonObject> found = store.findAll("terminalTransactions", "psamCode", Store.text(t, "psamCode"));
            for (JsonObject x : store.findAll("teamTransactions", "psamCode", Store.text(t, "psamCode"))) {
                JsonObject y = new JsonObject();
                y.addProperty("transactionTime", Store.text(x, "time"));
                y.addProperty("transactionPrice", Store.text(x, "price"));
                found.add(y);
            }
            JsonArray list = new JsonArray();
            double sum = 0;
            for (JsonObject x : found) {
                if (!Store.text(x, "transactionTime").startsWith(req.param("searchTime"))) continue;
                list.add(x);
                sum += Double.parseDouble(Store.text(x, "transactionPrice"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("monthPrice", String.format("%.2f", sum));
            data.add("transaction", list);
            return data;
        });

        // Terminal orders of the user's allies that the user delivers.
        r.put("posReceive_klb/findTerminalOrders", (req, store) -> {
            JsonArray list = new JsonArray();
            store.findAll("terminalOrders", "sellerId", req.param("userId")).forEach(list::add);
            return list;
        });
        r.put("posReceive_klb/selectNoSendTerminalOrders", (req, store) -> {
            int n = 0;
            for (JsonObject o : store.findAll("terminalOrders", "sellerId", req.param("userId"))) if (o.get("status").getAsInt() == 0) n++;
            // The Mine tab reads any data as "orders to deliver": none sends no data.
            return n == 0 ? null : n;
        });
        r.put("klb_psam/selectSnCount_klb", (req, store) -> {
            JsonArray counts = new JsonArray();
            for (JsonElement e : order(store, req.param("posReceiveId")).getAsJsonArray("posReceive")) {
                JsonObject item = e.getAsJsonObject(), c = new JsonObject();
                c.addProperty("posTypeId", Store.text(item, "posTypeId"));
                c.addProperty("posName", Store.text(item, "remarks"));
                c.addProperty("activeCount", Store.text(item, "count"));
                counts.add(c);
            }
            JsonObject data = new JsonObject();
            data.add("psamTypeCount", counts);
            return data;
        });
        // The user's not yet activated terminals, by type.
        r.put("klb_psam/selectUserNoActivePsams", (req, store) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("terminalPosTypes")) {
                JsonObject type = new JsonObject();
                type.add("id", e.getAsJsonObject().get("posTypeId"));
                JsonArray psams = new JsonArray();
                transferable(store, req.param("userId"), Store.text(e.getAsJsonObject(), "posTypeId")).forEach(psams::add);
                type.add("psamList", psams);
                list.add(type);
            }
            return list;
        });
        r.put("klb_psam/sendTerminal", (req, store) -> {
            JsonObject order = order(store, req.param("posReceiveId"));
            if (order.get("status").getAsInt() != 0) throw new ApiError("该订单已发货");
            JsonObject buyer = store.find("users", "id", Store.text(order, "userId"));
            JsonArray ids = JsonParser.parseString(req.param("psamJson")).getAsJsonArray();
            JsonArray sns = new JsonArray();
            for (JsonElement id : ids) {
                JsonObject t = terminal(store, id.getAsString());
                JsonObject sn = new JsonObject();
                sn.add("activeName", t.get("posType"));
                sn.add("psamCode", t.get("psamCode"));
                sns.add(sn);
            }
            move(store, ids, req.param("userId"), buyer, "sendOrderId", Store.text(order, "id"));
            order.addProperty("status", 1);
            order.addProperty("sendName", req.param("sendName"));
            order.addProperty("sendNum", req.param("sendNum"));
            order.add("snlist", sns);
            return msg("发货成功");
        });
        r.put("posReceive_klb/selectTerminalOrdersById", (req, store) -> {
            JsonObject order = order(store, req.param("id"));
            JsonObject data = new JsonObject();
            data.add("address", order.get("address"));
            data.add("dingDan", order.get("orderNumber"));
            data.add("orderTime", order.get("orderTime"));
            data.add("status", order.get("status"));
            data.add("wuLiuName", order.get("sendName"));
            data.add("wuLiuCode", order.get("sendNum"));
            data.add("list", order.get("posReceive"));
            data.add("snlist", order.has("snlist") ? order.get("snlist") : new JsonArray());
            return data;
        });
    }

    /** The bare {msg}: "1" when the terminal was activated (status 2, activating), else the reason. */
    private static Reply activate(Request req, Store store, boolean byCode) {
        JsonObject t = store.find("terminals", "psamCode", req.param("psam"));
        String refused = t == null ? "机具不存在"
                : t.get("activeStatus").getAsInt() != 0 ? "该机具已激活"
                : isEmpty(req.param("name")) || isEmpty(req.param("phone")) ? "激活人姓名和手机号不能为空"
                : req.param("phone").length() != 11 ? "手机号格式错误" : null;
        if (refused == null && byCode) {
            JsonObject code = null;
            for (JsonObject c : store.findAll("checkCodes", "time", req.param("time"))) code = c;
            if (code == null || !Store.text(code, "code").equals(req.param("checkCode"))) refused = "验证码错误";
        }
        if (refused != null) return Reply.raw("{\"msg\":\"" + refused + "\"}");
        t.addProperty("activeStatus", 2);
        t.addProperty("activeName", req.param("name"));
        t.addProperty("activePhone", req.param("phone"));
        t.addProperty("termStatus", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "激活中");
        return Reply.raw("{\"msg\":\"1\"}");
    }

    /** Gives the terminals, all of them the owner's and unbound, to the user and keeps a transfer record of each. */
    private static void move(Store store, JsonArray ids, String owner, JsonObject to, String noteField, String note) {
        String now = Store.now();
        for (JsonElement id : ids) {
            JsonObject t = terminal(store, id.getAsString());
            if (!Store.text(t, "userId").equals(owner)) throw new ApiError("不是您的机具");
            if (t.get("bindingStatus").getAsInt() == 1) throw new ApiError("已绑定无法转让");
        }
        for (JsonElement id : ids) {
            JsonObject t = terminal(store, id.getAsString());
            JsonObject rec = new JsonObject();
            rec.addProperty("beforeUserId", Store.text(t, "userId"));
            rec.addProperty("nowUserId", Store.text(to, "id"));
            rec.addProperty("nowRealName", Store.text(to, "realName"));
            rec.addProperty("posName", Store.text(t, "posType"));
            rec.addProperty("remarks", Store.text(t, "psamCode"));
            rec.addProperty("time", now);
            rec.addProperty(noteField, note);
            store.add("transferRecords", rec);
            t.addProperty("userId", Store.text(to, "id"));
        }
    }

    private static List<JsonObject> transferable(Store store, String userId, String posTypeId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject t : store.findAll("terminals", "userId", userId)) {
            if (t.get("activeStatus").getAsInt() == 0 && t.get("bindingStatus").getAsInt() == 0 && Store.text(t, "posTypeId").equals(posTypeId)) found.add(t);
        }
        return found;
    }

    private static JsonArray page(List<JsonObject> all, String page) {
        int from = (Integer.parseInt(page == null ? "1" : page) - 1) * PAGE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE); i++) list.add(all.get(i));
        return list;
    }

    /** A terminal of the terminal screens, or one of the income screens' team terminals (IncomeRoutes). */
    private static JsonObject anyTerminal(Store store, String field, String value) {
        JsonObject t = store.find("terminals", field, value);
        if (t == null) t = store.find("teamTerminals", field, value);
        if (t == null) throw new ApiError("机具不存在");
        return t;
    }

    private static JsonObject terminal(Store store, String id) {
        JsonObject t = store.find("terminals", "id", id);
        if (t == null) throw new ApiError("机具不存在");
        return t;
    }

    private static JsonObject order(Store store, String id) {
        JsonObject o = store.find("terminalOrders", "id", id);
        if (o == null) throw new ApiError("订单不存在");
        return o;
    }

    private static boolean contains(JsonObject o, String field, String part) {
        return isEmpty(part) || (Store.text(o, field) != null && Store.text(o, field).contains(part));
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }
}
