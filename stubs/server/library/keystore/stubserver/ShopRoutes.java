// Part of the stand-in for the app's remote server (stubs/server): the machine shop's paths
// (catalogue, cart, orders and payment, addresses, coupons, withdrawal, VIP levels). Payment is a
// billing stand-in: an order stays unpaid unless the balance pays it or a test calls
// pay_four/notify (the payment platform's notice, which only a test sends).
package library.keystore.stubserver;

import static library.keystore.stubserver.PointsRoutes.num;
import static library.keystore.stubserver.PointsRoutes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class ShopRoutes {

    static void register(Map<String, Handler> r) {
        // Addresses; defaultAddress 0 marks the default one.
        r.put("address_four/selectAddress", (req, store) -> store.findAll("addresses", "userId", req.param("userId")));
        r.put("address_four/findDefault", (req, store) -> {
            for (JsonObject a : store.findAll("addresses", "userId", req.param("userId"))) {
                if ("0".equals(Store.text(a, "defaultAddress"))) return a;
            }
            throw new ApiError("暂无默认地址");
        });
        r.put("address_four/addAddress", (req, store) -> {
            JsonObject a = new JsonObject();
            for (String f : new String[]{"userId", "name", "phone", "address"}) a.addProperty(f, required(req, f));
            a.addProperty("defaultAddress", req.param("defaultAddress") == null ? "1" : req.param("defaultAddress"));
            if ("0".equals(Store.text(a, "defaultAddress"))) clearDefault(store, req.param("userId"));
            store.add("addresses", a);
            return msg("添加成功");
        });
        r.put("address_four/updateAddress", (req, store) -> {
            JsonObject a = address(store, req);
            if ("0".equals(req.param("defaultAddress"))) clearDefault(store, Store.text(a, "userId"));
            for (String f : new String[]{"name", "phone", "address", "defaultAddress"}) {
                if (req.param(f) != null) a.addProperty(f, req.param(f));
            }
            return msg("修改成功");
        });
        r.put("address_four/deleteAddress", (req, store) -> {
            store.list("addresses").remove(address(store, req));
            return msg("删除成功");
        });

        // Coupons of a user; the app asks for all (type empty) and sorts them by status: 0 unused,
        // 1 used, 2 expired.
        r.put("userDisCount_four/selectCoupons", (req, store) -> {
            JsonArray found = new JsonArray();
            for (JsonObject c : store.findAll("coupons", "userId", req.param("userId"))) {
                String type = req.param("type");
                if (type == null || type.isEmpty() || type.equals(Store.text(c, "status"))) found.add(c);
            }
            return found;
        });

        // Catalogue and cart; activeCount is how many machines the user may still claim free.
        r.put("posType_four/posTypeList", (req, store) -> {
            JsonObject data = new JsonObject();
            data.addProperty("activeCount", (int) num(user(store, req.param("userId")), "freeCount"));
            data.add("lists", store.list("machines"));
            return data;
        });
        r.put("posType_four/selectTypeDetails", (req, store) -> {
            JsonObject m = store.find("machines", "posTypeId", req.param("typeId"));
            if (m == null) throw new ApiError("机具不存在");
            JsonObject data = new JsonObject();
            data.add("type", m.get("remarks"));
            data.add("remarks", m.get("merchineDetail"));
            return data;
        });
        r.put("shoppingCart_four/addGoods", (req, store) -> {
            JsonObject m = store.find("machines", "posTypeId", req.param("posTypeId"));
            if (m == null) throw new ApiError("机具不存在");
            for (JsonObject c : store.findAll("cart", "userId", req.param("userId"))) {
                if (req.param("posTypeId").equals(Store.text(c, "posTypeId"))) return msg("已在购物车");
            }
            JsonObject c = m.deepCopy();
            c.addProperty("userId", req.param("userId"));
            store.add("cart", c);
            return msg("加入成功");
        });
        r.put("shoppingCart_four/selectAllGoods", (req, store) -> {
            JsonObject data = new JsonObject();
            JsonArray lists = new JsonArray();
            store.findAll("cart", "userId", req.param("userId")).forEach(lists::add);
            data.add("lists", lists);
            return data;
        });
        r.put("shoppingCart_four/deleteGoods", (req, store) -> {
            String ids = String.valueOf(req.param("jsonResult"));
            for (Iterator<JsonElement> it = store.list("cart").iterator(); it.hasNext(); ) {
                JsonObject c = it.next().getAsJsonObject();
                if (Store.text(c, "userId").equals(req.param("userId")) && ids.contains(Store.text(c, "posTypeId"))) it.remove();
            }
            return msg("删除成功");
        });
        r.put("obrand_four/findBuyQRCode", (req, store) -> "http://app.example/payment_union4/img/buy_qr.png");

        // Orders: kept as the app sends them; status 2 to pay, 0 paid (to send), 1 sent. A free
        // order (remarksOne "1") uses up its machines (info's totalNum) from the user's free quota.
        r.put("posReceive_four/addReceiveFreeLock", (req, store) -> {
            if ("1".equals(req.param("remarksOne"))) {
                JsonObject user = user(store, req.param("userId"));
                int claimed = JsonParser.parseString(required(req, "info")).getAsJsonObject().get("totalNum").getAsInt();
                user.addProperty("freeCount", (int) num(user, "freeCount") - claimed);
            }
            JsonObject order = new JsonObject();
            req.params.forEach(order::addProperty);
            order.addProperty("status", 2);
            order.addProperty("orderTime", Store.now());
            store.add("orders", order);
            return msg("下单成功");
        });
        // Each order with its machines or points-mall goods (posReceive: name, image, price), from
        // the type ids it holds; the price in whole yuan ("299"), the form the order screens read it in.
        r.put("posReceive_four/findPosReceveById", (req, store) -> {
            JsonArray found = new JsonArray();
            for (JsonObject order : store.findAll("orders", "userId", req.param("userId"))) {
                JsonObject o = order.deepCopy();
                JsonArray machines = new JsonArray();
                for (String typeId : String.valueOf(Store.text(order, "remarksThree")).split("/")) {
                    JsonObject m = store.find("machines", "posTypeId", typeId);
                    if (m == null) m = store.find("mallGoods", "posTypeId", typeId);
                    if (m == null) continue;
                    JsonObject row = new JsonObject();
                    row.add("remarks", m.get("remarks"));
                    row.add("remarksOne", m.get("remarksTwo"));
                    row.addProperty("remarksTwo", new BigDecimal(Store.text(m, "price")).stripTrailingZeros().toPlainString());
                    machines.add(row);
                }
                o.add("posReceive", machines);
                found.add(o);
            }
            return found;
        });
        r.put("posReceive_four/selectByPosReceve", (req, store) -> {
            JsonObject order = order(store, "id", req.param("id"));
            JsonObject data = new JsonObject();
            data.add("status", order.get("status"));
            data.add("dingDan", order.get("orderNumber"));
            data.add("orderPrice", order.get("remarksTwo"));
            data.add("orderTime", order.get("orderTime"));
            data.add("payType", order.get("payType"));
            data.addProperty("wuLiuName", "顺丰速运");
            data.add("wuLiuCode", order.get("wuLiuCode"));
            data.add("list", order.has("logistics") ? order.get("logistics") : new JsonArray());
            JsonObject address = store.find("addresses", "id", Store.text(order, "adress"));
            if (address != null) data.add("address", address);
            return data;
        });
        r.put("OrderFrom_four/deleteOrder", (req, store) -> {
            JsonObject order = order(store, "id", req.param("receiveId"));
            if (!"2".equals(Store.text(order, "status"))) throw new ApiError("订单已支付，不能取消");
            store.list("orders").remove(order);
            return msg("取消成功");
        });
        // Balance payments (machines, free machines, VIP levels).
        Handler balance = (req, store) -> {
            JsonObject user = store.find("users", "id", req.param("userId"));
            if (user == null) throw new ApiError("用户不存在");
            BigDecimal price = new BigDecimal(required(req, "price"));
            BigDecimal left = new BigDecimal(Store.text(user, "remarks")).subtract(price);
            if (left.signum() < 0) throw new ApiError("余额不足");
            user.addProperty("remarks", left.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            paid(store, req, "余额");
            return msg("支付成功");
        };
        r.put("user_four/updateUserPriceLock", balance);
        r.put("user_four/updateUserPriceFree", balance);
        // Alipay: the order string for the SDK; the payment itself is the platform's (unpaid here).
        // The payment is kept unpaid; its order string goes to the SDK.
        Handler alipay = (req, store) -> {
            JsonObject payment = new JsonObject();
            req.params.forEach(payment::addProperty);
            payment.addProperty("status", "unpaid");
            store.add("payments", payment);
            // The answer has only the order number and price, with no app_id, method or sign, so
            // it is not a signed Alipay app-payment order string, which the Alipay SDK needs
            // before it can open a payment.
            return "alipay_sdk=stub&out_trade_no=" + req.param("orderNumber") + "&total_amount=" + req.param("price");
        };
        r.put("pay_four/pay", alipay);
        r.put("pay_four/payFree", alipay);
        r.put("pay_four/notify", (req, store) -> {
            JsonObject payment = store.find("payments", "orderNumber", required(req, "orderNumber"));
            if (payment == null) throw new ApiError("支付单不存在");
            payment.addProperty("status", "paid");
            Request paidFor = new Request("POST", req.path, req.headers);
            payment.entrySet().forEach(e -> paidFor.params.put(e.getKey(), e.getValue().getAsString()));
            paid(store, paidFor, "支付宝");
            return msg("已支付");
        });

        // VIP levels of the brand.
        r.put("role_four/selectByoBrandId", (req, store) -> store.findAll("roles", "obrandId", req.param("oBrandId")));

        // Withdrawal: the account and balance, an SMS code, then the request (legacy context).
        r.put("profit_four/getProfitByTx", (req, store) -> {
            JsonObject user = user(store, req.param("userId"));
            JsonObject data = new JsonObject();
            data.addProperty("rate", "0.6%");
            data.add("txMoney", user.get("remarks"));
            data.add("blackNum", user.get("blackNum"));
            data.add("blackAccountName", user.get("realName"));
            JsonArray list = new JsonArray();
            JsonObject row = new JsonObject();
            row.addProperty("billDetail", "账户余额");
            row.add("allBalance", user.get("remarks"));
            row.add("balance", user.get("remarks"));
            row.addProperty("dongjie", "0.00");
            list.add(row);
            data.add("list", list);
            return data;
        });
        r.put("pay_four/txCode", (req, store) -> {
            JsonObject sms = new JsonObject();
            sms.add("phone", user(store, req.param("userId")).get("phone"));
            sms.addProperty("code", String.valueOf(100000 + new java.util.Random().nextInt(900000)));
            store.list("sms").add(sms);
            return "验证码已发送";
        });
        r.put("pay/zfbtx.action", (req, store) -> {
            JsonObject user = user(store, req.param("userId"));
            List<JsonObject> sent = store.findAll("sms", "phone", Store.text(user, "phone"));
            JsonObject answer = new JsonObject();
            if (sent.isEmpty() || !Store.text(sent.get(sent.size() - 1), "code").equals(req.param("code"))) {
                answer.addProperty("msg", "验证码错误");
            } else if (new BigDecimal(Store.text(user, "remarks")).compareTo(new BigDecimal(required(req, "money"))) < 0) {
                answer.addProperty("msg", "余额不足");
            } else {
                user.addProperty("remarks", new BigDecimal(Store.text(user, "remarks")).subtract(new BigDecimal(req.param("money"))).toPlainString());
                JsonObject w = new JsonObject();
                w.addProperty("userId", req.param("userId"));
                w.addProperty("money", req.param("money"));
                w.addProperty("status", "审核中");
                store.add("withdrawals", w);
                answer.addProperty("msg", "提现申请审核中");
            }
            return Reply.raw(answer.toString());
        });
    }

    private static String required(Request req, String name) {
        String value = req.param(name);
        if (value == null || value.isEmpty()) throw new ApiError("缺少参数" + name);
        return value;
    }

    private static JsonObject msg(String text) {
        JsonObject m = new JsonObject();
        m.addProperty("msg", text);
        return m;
    }

    private static JsonObject address(Store store, Request req) {
        JsonObject a = store.find("addresses", "id", req.param("id"));
        if (a == null) throw new ApiError("地址不存在");
        return a;
    }

    private static void clearDefault(Store store, String userId) {
        for (JsonObject a : store.findAll("addresses", "userId", userId)) a.addProperty("defaultAddress", "1");
    }

    private static JsonObject order(Store store, String field, String value) {
        JsonObject order = store.find("orders", field, value);
        if (order == null) throw new ApiError("订单不存在");
        return order;
    }

    /**
     * Marks the machine order paid (status 0), or gives the user the business school article
     * (commercialId) or the level (roleId) paid for.
     */
    private static void paid(Store store, Request req, String payType) {
        JsonObject order = req.param("orderNumber") == null ? null : store.find("orders", "orderNumber", req.param("orderNumber"));
        if (order != null) {
            order.addProperty("status", 0);
            order.addProperty("payType", payType);
        } else if (req.param("commercialId") != null) {
            JsonObject buy = new JsonObject();
            buy.addProperty("userId", req.param("userId"));
            buy.addProperty("commercialId", req.param("commercialId"));
            store.add("commercialBuys", buy);
        } else if (req.param("roleId") != null) {
            user(store, req.param("userId")).addProperty("roleId", Integer.parseInt(req.param("roleId")));
        }
    }
}
