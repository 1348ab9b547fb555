// Part of the stand-in for the app's remote server (stubs/server): the API paths of the merchant
// circle. Stores, their products, coupon orders (status 1 to pay, 2 paid and to use, 3 used,
// 4 refunded), bills and share-profit rows are kept in "stores", "storeProducts", "storeOrders",
// "bills" and "shareProfits". Billing stand-in: the balance ("remarks") or points ("reserveThree")
// pay an order after the pay password's one-time code; Alipay leaves it unpaid unless a test calls
// store_four/notify (a coupon) or pay_r/notify (a bill paid at a store). A money payment keeps a bill
// for the payer (商家付款) and the store's owner (商家收入).
package library.keystore.stubserver;

import static library.keystore.stubserver.PointsRoutes.page;
import static library.keystore.stubserver.PointsRoutes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Random;

class StoreRoutes {

    static void register(Map<String, Handler> r) {
        // Merchant circle home: open, approved stores (of one category when appdyId is given), each
        // with its distance from the latitude and longitude sent, the category menus and the banners.
        r.put("store_four/findStoreHomePage", (req, store) -> {
            JsonObject data = new JsonObject();
            data.add("storeList", openStores(store, req));
            data.add("storeMenus", store.list("storeMenus"));
            data.add("storeRoutings", store.list("storeRoutings"));
            return data;
        });
        r.put("store_four/searchStores", (req, store) -> openStores(store, req));
        r.put("store_four/getStoreInfoById", (req, store) -> storeOf(store, req.param("storeId")));
        r.put("store_four/findStoresByUser", (req, store) -> store.findAll("stores", "userId", need(req, "userId")));

        // Products of a store; productStatus 0 (online) or 1 (off the shelf) when given.
        r.put("store_four/findStoreProduct", (req, store) -> {
            JsonArray found = new JsonArray();
            String status = req.param("productStatus");
            for (JsonObject p : store.findAll("storeProducts", "storeId", need(req, "storeId"))) {
                if (status == null || status.isEmpty() || status.equals(Store.text(p, "productStatus"))) found.add(p);
            }
            return found;
        });

        // New store (in review, status 0) or a change of one: every field sent is kept.
        r.put("store_four/saveStoreSetInfoLock", (req, store) -> {
            String id = req.param("id");
            JsonObject s = id == null || id.isEmpty() ? null : storeOf(store, id);
            if (s == null) {
                if (empty(req.param("storeName"))) throw new ApiError("请输入店铺名称");
                s = new JsonObject();
                s.addProperty("id", store.list("stores").size() + 501);
                s.addProperty("createTime", Store.now());
                store.add("stores", s);
                s.addProperty("status", 0);
                s.addProperty("storeStatus", 0);
            }
            for (Map.Entry<String, String> p : req.params.entrySet()) {
                if (p.getKey().equals("id") || p.getValue() == null || p.getValue().isEmpty()) continue;
                s.addProperty(p.getKey(), p.getValue());
            }
            if (req.param("linkman") != null) s.addProperty("status", 0);
            return msg("提交成功");
        });

        // A picture of the settling-in or product form: kept, its URL in the bare {data} body.
        r.put("pic_four/uploadImage", (req, store) -> {
            byte[] file = req.files.isEmpty() ? null : req.files.values().iterator().next();
            if (file == null || file.length == 0) return Reply.raw("{\"data\":\"\"}");
            JsonObject pic = store.add("storePictures", new JsonObject());
            pic.addProperty("size", file.length);
            return Reply.raw("{\"data\":\"http://app.example/payment_union4/img/store_pic_" + Store.text(pic, "id") + ".png\"}");
        });

        // A product, new (in review: status 0, online) or changed (back to review).
        r.put("store_four/upProducts", (req, store) -> {
            if (empty(req.param("productName"))) throw new ApiError("请输入商品名称");
            String id = req.param("id");
            JsonObject p = id == null || id.isEmpty() ? null : store.find("storeProducts", "id", id);
            if (p == null) {
                p = new JsonObject();
                p.addProperty("id", 600 + store.list("storeProducts").size() + 1);
                store.add("storeProducts", p);
                p.addProperty("productStatus", 0);
            }
            for (Map.Entry<String, String> e : req.params.entrySet()) {
                if (!e.getKey().equals("id")) p.addProperty(e.getKey(), e.getValue());
            }
            p.addProperty("storeId", Integer.parseInt(need(req, "storeId")));
            p.addProperty("discount", empty(req.param("discount")) ? 0 : Integer.parseInt(req.param("discount")));
            p.addProperty("status", 0);
            return msg("提交成功，请等待审核");
        });
        // Ids arrive as "[7,9,]".
        r.put("store_four/shelfProducts", (req, store) -> {
            for (String id : ids(req)) {
                JsonObject p = store.find("storeProducts", "id", id);
                if (p != null) p.addProperty("productStatus", Integer.parseInt(need(req, "productStatus")));
            }
            return msg("操作成功");
        });
        r.put("store_four/deleteProducts", (req, store) -> {
            for (String id : ids(req)) store.list("storeProducts").remove(store.find("storeProducts", "id", id));
            return msg("删除成功");
        });

        // Sales of the user's stores: today, this month, all (paid, used or refunded orders).
        r.put("store_four/getStoreBill", (req, store) -> {
            BigDecimal today = BigDecimal.ZERO, month = BigDecimal.ZERO, all = BigDecimal.ZERO;
            String day = Store.now().substring(0, 10);
            for (JsonObject s : store.findAll("stores", "userId", need(req, "userId"))) {
                for (JsonObject o : store.findAll("storeOrders", "storeId", Store.text(s, "id"))) {
                    if (Store.text(o, "status").equals("1") || empty(Store.text(o, "paymentTime"))) continue;
                    BigDecimal pay = new BigDecimal(Store.text(o, "actualPay"));
                    String paid = Store.text(o, "paymentTime");
                    all = all.add(pay);
                    if (paid.startsWith(day.substring(0, 7))) month = month.add(pay);
                    if (paid.startsWith(day)) today = today.add(pay);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("todayBill", today.toPlainString());
            data.addProperty("monthBill", month.toPlainString());
            data.addProperty("allBill", all.toPlainString());
            return data;
        });

        // Coupon orders: a buyer's (storeOrderList), a store's (storeOrders), one (storeBillInfo).
        r.put("store_four/storeOrderList", (req, store) -> store.findAll("storeOrders", "userId", need(req, "userId")));
        r.put("store_four/storeOrders", (req, store) -> store.findAll("storeOrders", "storeId", need(req, "storeId")));
        r.put("store_four/storeBillInfo", (req, store) -> {
            JsonObject o = order(store, need(req, "orderId"));
            JsonObject buyer = store.find("users", "id", Store.text(o, "userId"));
            JsonObject data = new JsonObject();
            data.add("productPic", o.get("productPic1"));
            data.add("productName", o.get("productName"));
            data.add("orderCode", o.get("orderCode"));
            data.add("paymentType", o.get("paymentType"));
            data.add("actualPay", o.get("actualPay"));
            data.addProperty("userName", buyer == null ? "" : Store.text(buyer, "nickName"));
            data.addProperty("userPhone", buyer == null ? "" : Store.text(buyer, "phone"));
            return data;
        });

        // Buying a product: the order (to pay), then its payment.
        r.put("store_four/paymentInfo", (req, store) -> {
            JsonObject p = store.find("storeProducts", "id", need(req, "productId"));
            if (p == null) throw new ApiError("商品不存在");
            JsonObject s = storeOf(store, Store.text(p, "storeId"));
            JsonObject user = user(store, need(req, "userId"));
            JsonObject o = new JsonObject();
            o.addProperty("orderId", 700 + store.list("storeOrders").size() + 1);
            o.addProperty("userId", Store.text(user, "id"));
            o.add("storeId", p.get("storeId"));
            o.addProperty("storeUserId", Integer.parseInt(Store.text(s, "userId")));
            o.add("storeName", s.get("storeName"));
            o.addProperty("productId", Store.text(p, "id"));
            o.add("productName", p.get("productName"));
            o.add("productPic1", p.get("productPic1"));
            o.addProperty("orderCode", empty(req.param("orderCode")) ? "SO" + System.currentTimeMillis() : req.param("orderCode"));
            o.addProperty("status", 1);
            o.addProperty("paymentType", Integer.parseInt(need(req, "paymentType")));
            o.addProperty("totalPay", req.param("totalPay"));
            o.addProperty("actualPay", need(req, "actualPay"));
            o.addProperty("discount", req.param("discountId"));
            o.addProperty("phone", Store.text(user, "phone"));
            o.addProperty("createTime", Store.now());
            store.add("storeOrders", o);
            JsonObject data = new JsonObject();
            data.add("storeOrderId", o.get("orderId"));
            data.add("transferId", o.get("orderId"));
            return data;
        });

        // The pay password: right, a one-time code in the message that the payment then sends.
        r.put("user_four/confirmUserPayPwdLock", (req, store) -> {
            JsonObject user = user(store, need(req, "userId"));
            if (empty(Store.text(user, "payPwd"))) throw new ApiError("请先设置支付密码");
            if (!Store.text(user, "payPwd").equals(req.param("payPwd"))) throw new ApiError("支付密码错误");
            String code = String.valueOf(100000 + new Random().nextInt(900000));
            user.addProperty("payCode", code);
            return Reply.ok(null, code);
        });
        r.put("store_four/buyPayment", (req, store) -> pay(store, req, order(store, need(req, "orderId"))));
        r.put("cumulative_four/integralOrPriceTransferLock", (req, store) -> pay(store, req, order(store, need(req, "storeOrderId"))));

        // Paying a bill at a store by balance (type 1) or points (type 2): kept in "storePayments".
        r.put("cumulative_four/storeIntegralOrPriceLock", (req, store) -> {
            JsonObject user = user(store, need(req, "userId"));
            useCode(user, req);
            charge(user, need(req, "type"), need(req, "price"));
            JsonObject bill = new JsonObject();
            req.params.forEach(bill::addProperty);
            billPaid(store, bill);
            return msg("买单成功");
        });

        // Alipay: a code for the H5 payment page; the payment itself is the platform's (unpaid here).
        r.put("pay_r/storeCode", (req, store) -> {
            JsonObject code = new JsonObject();
            code.addProperty("userId", need(req, "userId"));
            code.addProperty("code", "SC" + System.currentTimeMillis());
            code.addProperty("status", "unpaid");
            store.add("storeCodes", code);
            return Store.text(code, "code");
        });
        // The H5 payment page of a bill at a store (the WebView loads it with the code): the bill is
        // kept on its code, unpaid.
        r.put("pay_r/merchantsPay", (req, store) -> {
            JsonObject code = storeCode(store, need(req, "code"));
            if (!Store.text(code, "userId").equals(req.param("userId"))) throw new ApiError("校验码错误");
            storeOf(store, need(req, "storeId"));
            for (String p : new String[]{"price", "storeId", "userMoney", "transferId"}) code.addProperty(p, need(req, p));
            return msg("待支付");
        });
        // The payment platform's notice that the Alipay payment of a bill went through (only a test
        // calls it).
        r.put("pay_r/notify", (req, store) -> {
            JsonObject code = storeCode(store, need(req, "code"));
            if (!"unpaid".equals(Store.text(code, "status")) || empty(Store.text(code, "price"))) throw new ApiError("该支付不可用");
            code.addProperty("status", "paid");
            JsonObject bill = code.deepCopy();
            bill.remove("id");
            bill.remove("status");
            bill.addProperty("type", "3");
            billPaid(store, bill);
            return msg("已支付");
        });
        // The payment platform's notice that an Alipay payment of an order went through (only a
        // test calls it).
        r.put("store_four/notify", (req, store) -> {
            JsonObject o = order(store, need(req, "orderId"));
            o.addProperty("paymentType", 3);
            paid(store, o);
            return msg("已支付");
        });

        // The seller checks a customer's coupon: it must be of the seller's own store (storeUserId, the
        // logged-in seller), its password must match and it must be unused.
        r.put("store_four/useCoupons", (req, store) -> {
            JsonObject o = order(store, need(req, "orderId"));
            if (!Store.text(o, "storeId").equals(req.param("storeId")) && !empty(req.param("storeId"))) throw new ApiError("非本店订单");
            if (!Store.text(o, "storeUserId").equals(req.param("storeUserId"))) throw new ApiError("非本店订单");
            if (!Store.text(o, "status").equals("2")) throw new ApiError("该券已使用或不可用");
            if (!Store.text(o, "usePassword").equals(req.param("passWord"))) throw new ApiError("券码错误");
            o.addProperty("status", 3);
            o.addProperty("useTime", Store.now());
            return msg("核销成功");
        });

        // Refund of a paid, unused coupon: the money goes back as it was paid.
        r.put("store_four/refund", (req, store) -> {
            JsonObject o = order(store, need(req, "orderId"));
            if (!Store.text(o, "status").equals("2")) throw new ApiError("该订单不可退款");
            if (empty(req.param("refundReason"))) throw new ApiError("请填写退款原因");
            JsonObject user = user(store, Store.text(o, "userId"));
            charge(user, Store.text(o, "paymentType").equals("2") ? "2" : "1", "-" + Store.text(o, "actualPay"));
            o.addProperty("status", 4);
            o.addProperty("refundReason", req.param("refundReason"));
            o.addProperty("refundTime", Store.now());
            return msg("退款成功");
        });

        // My bill: types (billType 0 income, 1 payment), the bills of one type, sent by its name
        // (全部: all), and period ("time" yyyy, yyyy-MM or yyyy-MM-dd, 10 a page), with the income
        // of all time, of today and of the period; a bill's team is who shared in it (its details).
        r.put("billDetail_four/getBillTypeBox", (req, store) -> store.list("billTypes"));
        r.put("billDetail_four/findMyBill", (req, store) -> {
            JsonArray list = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO, day = BigDecimal.ZERO, period = BigDecimal.ZERO;
            String type = req.param("type"), time = empty(req.param("time")) ? "" : req.param("time");
            JsonObject kind = empty(type) ? null : store.find("billTypes", "name", type);
            String kindType = kind == null ? null : Store.text(kind, "type");
            for (JsonObject b : store.findAll("bills", "userId", need(req, "userId"))) {
                BigDecimal price = new BigDecimal(Store.text(b, "price"));
                if (Store.text(b, "billType").equals("0")) {
                    sum = sum.add(price);
                    if (Store.text(b, "billDate").startsWith(Store.now().substring(0, 10))) day = day.add(price);
                    if (Store.text(b, "billDate").startsWith(time)) period = period.add(price);
                }
                if (!empty(type) && !"-1".equals(kindType) && !Store.text(b, "billType").equals(kindType)) continue;
                if (!Store.text(b, "billDate").startsWith(time)) continue;
                JsonObject row = b.deepCopy();
                row.addProperty("team", team(store, Store.text(b, "id")));
                list.add(row);
            }
            int num = empty(req.param("num")) ? 1 : Integer.parseInt(req.param("num"));
            JsonArray page = new JsonArray();
            for (int i = (num - 1) * 10; i < list.size() && i < num * 10; i++) page.add(list.get(i));
            JsonObject data = new JsonObject();
            data.addProperty("sumAllPrice", sum.toPlainString());
            data.addProperty("sumDayPrice", day.toPlainString());
            data.addProperty("sumMonthPrice", period.toPlainString());
            data.addProperty("printSum", period.toPlainString());
            data.add("GroupsBillPrice", new JsonArray());
            data.add("list", page);
            return data;
        });
        r.put("billDetail_four/selectProfitReturnDetail", (req, store) -> store.findAll("profitReturns", "billId", need(req, "billId")));

        // Share-profit of stores: the month's sum and one page of its rows (num, 10 a page), each
        // with its team (who shared in the bill it came from), and the rows of one type.
        r.put("cumulative_four/selectCumulativeBySsf", (req, store) -> {
            JsonArray list = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject f : store.findAll("shareProfits", "userId", need(req, "userId"))) {
                if (!empty(req.param("searchTime")) && !Store.text(f, "time").startsWith(req.param("searchTime"))) continue;
                JsonObject row = f.deepCopy();
                row.addProperty("team", team(store, Store.text(f, "billId")));
                list.add(row);
                sum = sum.add(new BigDecimal(Store.text(f, "price")));
            }
            JsonObject data = new JsonObject();
            data.addProperty("sum", sum.toPlainString());
            data.add("list", page(list, req.param("num"), 10));
            return data;
        });
        r.put("cumulative_four/selectCumulativeDetails", (req, store) -> {
            JsonArray list = new JsonArray();
            for (JsonObject f : store.findAll("shareProfits", "userId", need(req, "userId"))) {
                if (empty(req.param("type")) || req.param("type").equals(Store.text(f, "type"))) list.add(f);
            }
            return list;
        });
    }

    private static JsonArray openStores(Store store, Request req) {
        JsonArray found = new JsonArray();
        String appdyId = req.param("appdyId"), lat = req.param("latitude"), lng = req.param("longitude");
        for (JsonObject s : store.findAll("stores", "status", "1")) {
            if (!"0".equals(Store.text(s, "storeStatus"))) continue;
            if (!empty(appdyId) && !appdyId.equals(Store.text(s, "appdyId"))) continue;
            JsonObject shown = s.deepCopy();
            if (!empty(lat) && !empty(lng) && !empty(Store.text(s, "latitude")) && !empty(Store.text(s, "longitude"))) {
                shown.addProperty("distance", metres(lat, lng, Store.text(s, "latitude"), Store.text(s, "longitude")));
            }
            found.add(shown);
        }
        return found;
    }

    /** Metres between two points on the earth (haversine), whole, as the list shows them ("1469米"). */
    private static String metres(String lat1, String lng1, String lat2, String lng2) {
        double a = Math.toRadians(Double.parseDouble(lat1)), b = Math.toRadians(Double.parseDouble(lat2));
        double dLng = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
        double h = Math.pow(Math.sin((b - a) / 2), 2) + Math.cos(a) * Math.cos(b) * Math.pow(Math.sin(dLng / 2), 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
    }

    /**
     * Who shared in a bill, as the app's TeamBean list in JSON text (name, share, turnover, time):
     * from the bill's profit returns; "" when it has none.
     */
    private static String team(Store store, String billId) {
        JsonArray team = new JsonArray();
        JsonObject bill = store.find("bills", "id", billId);
        for (JsonObject r : store.findAll("profitReturns", "billId", billId)) {
            JsonObject user = store.find("users", "id", Store.text(r, "userId"));
            JsonObject t = new JsonObject();
            t.addProperty("realName", user == null ? "" : Store.text(user, "realName"));
            t.addProperty("price", Store.text(r, "price"));
            t.addProperty("transactionPrice", Store.text(r, "transactionPrice"));
            t.addProperty("tranTime", bill == null ? "" : Store.text(bill, "billDate"));
            team.add(t);
        }
        return team.size() == 0 ? "" : team.toString();
    }

    /** Keeps a paid bill payment at a store, and its bills when paid with money (type 1 or 3). */
    private static void billPaid(Store store, JsonObject payment) {
        payment.addProperty("createTime", Store.now());
        store.add("storePayments", payment);
        if ("2".equals(Store.text(payment, "type"))) return;
        String storeName = Store.text(storeOf(store, Store.text(payment, "storeId")), "storeName");
        keepBill(store, Store.text(payment, "userId"), "商家付款", Store.text(payment, "price"), storeName, storeName);
        keepBill(store, Store.text(payment, "transferId"), "商家收入", Store.text(payment, "price"), storeName, storeName);
    }

    /** A bill of the user, of the type with this name in "billTypes". */
    private static void keepBill(Store store, String userId, String typeName, String price, String what, String storeName) {
        JsonObject b = new JsonObject();
        b.addProperty("id", 801 + store.list("bills").size());
        b.addProperty("userId", userId);
        b.addProperty("price", new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
        b.addProperty("billDetail", typeName + "-" + what);
        b.addProperty("billType", Integer.parseInt(Store.text(store.find("billTypes", "name", typeName), "type")));
        b.addProperty("billDate", Store.now());
        b.addProperty("remarks", storeName);
        store.add("bills", b);
    }

    private static JsonObject storeCode(Store store, String code) {
        JsonObject c = store.find("storeCodes", "code", code);
        if (c == null) throw new ApiError("校验码错误");
        return c;
    }

    /** Pays a to-pay order with the balance or points, after the pay password's code. */
    private static Object pay(Store store, Request req, JsonObject o) {
        if (!Store.text(o, "status").equals("1")) throw new ApiError("订单已支付");
        JsonObject user = user(store, need(req, "userId"));
        useCode(user, req);
        String type = empty(req.param("paymentType")) ? req.param("type") : req.param("paymentType");
        charge(user, type, Store.text(o, "actualPay"));
        o.addProperty("paymentType", Integer.parseInt(type));
        paid(store, o);
        return msg("买单成功");
    }

    /** A coupon order paid; with money (paymentType 1 or 3) it keeps the buyer's and the seller's bills. */
    private static void paid(Store store, JsonObject o) {
        o.addProperty("status", 2);
        o.addProperty("paymentTime", Store.now());
        o.addProperty("usePassword", String.valueOf(10000000 + new Random().nextInt(90000000)));
        if (Store.text(o, "paymentType").equals("2")) return;
        keepBill(store, Store.text(o, "userId"), "商家付款", Store.text(o, "actualPay"), Store.text(o, "productName"), Store.text(o, "storeName"));
        keepBill(store, Store.text(o, "storeUserId"), "商家收入", Store.text(o, "actualPay"), Store.text(o, "productName"), Store.text(o, "storeName"));
    }

    private static void useCode(JsonObject user, Request req) {
        String code = Store.text(user, "payCode");
        if (code == null || !code.equals(req.param("code"))) throw new ApiError("校验码错误");
        user.remove("payCode");
    }

    /** Takes the price from the balance (type 1) or points (type 2); a negative price gives back. */
    private static void charge(JsonObject user, String type, String price) {
        String field = "2".equals(type) ? "reserveThree" : "remarks";
        BigDecimal left = new BigDecimal(Store.text(user, field)).subtract(new BigDecimal(price));
        if (left.signum() < 0) throw new ApiError("2".equals(type) ? "积分不足" : "余额不足");
        user.addProperty(field, "2".equals(type) ? left.setScale(0, BigDecimal.ROUND_DOWN).toPlainString()
                : left.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
    }

    private static String[] ids(Request req) {
        return need(req, "ids").replace("[", "").replace("]", "").split(",");
    }

    private static JsonObject storeOf(Store store, String id) {
        JsonObject s = store.find("stores", "id", id);
        if (s == null) throw new ApiError("商家不存在");
        return s;
    }

    private static JsonObject order(Store store, String orderId) {
        JsonObject o = store.find("storeOrders", "orderId", orderId);
        if (o == null) throw new ApiError("订单不存在");
        return o;
    }

    private static String need(Request req, String name) {
        String v = req.param(name);
        if (empty(v)) throw new ApiError("缺少参数" + name);
        return v;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject msg(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", text);
        return o;
    }
}
