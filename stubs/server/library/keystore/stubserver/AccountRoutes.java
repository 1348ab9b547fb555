// Part of the stand-in for the app's remote server (stubs/server): the account paths (register,
// SMS codes, passwords, nickname and avatar, payment password, real-name verification). SMS codes
// are "sent" by keeping them in the "sms" collection, where /__stub/sms?phone= reads them.
package library.keystore.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

class AccountRoutes {

    static void register(Map<String, Handler> r) {
        // The invite code (another user's reserveTwo) gives that user; an unknown code gives no data.
        r.put("user_four/tgmyz", (req, store) -> {
            JsonObject parent = store.find("users", "reserveTwo", req.param("tjm"));
            return parent == null ? null : withoutPwd(parent);
        });

        r.put("user_four/registerYzmLock", (req, store) -> {
            if (store.find("users", "phone", req.param("phone")) != null) throw new ApiError("该手机号已注册");
            return sendSms(store, req.param("phone"));
        });

        // Registration answers the bare {msg}: "1" when the user was created, else the reason.
        r.put("user/toRegister.action", (req, store) -> {
            String phone = req.param("phone");
            String refused = phone == null || phone.length() != 11 ? "手机号格式错误"
                    : store.find("users", "phone", phone) != null ? "该手机号已注册"
                    : !smsMatches(store, phone, req.param("verificationCode")) ? "验证码错误"
                    : store.find("users", "id", req.param("parentId")) == null ? "推荐人不存在" : null;
            if (refused != null) return Reply.raw(msg(refused));
            JsonObject user = new JsonObject();
            user.addProperty("phone", phone);
            user.addProperty("pwd", req.param("pwd"));
            user.addProperty("parentId", Integer.parseInt(req.param("parentId")));
            user.addProperty("obrandId", Integer.parseInt(req.param("oBrandId")));
            user.addProperty("roleId", 1);
            user.addProperty("nickName", phone);
            user.addProperty("remarks", "0.00");
            user.addProperty("reserveThree", "0");
            user.addProperty("payPwd", "");
            user.addProperty("yonStatus", "0");
            user.addProperty("registTime", Store.now());
            store.add("users", user);
            user.addProperty("userCode", "U" + Store.text(user, "id"));
            user.addProperty("reserveTwo", String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
            user.addProperty("token", "t" + Store.text(user, "id"));
            return Reply.raw(msg("1"));
        });

        r.put("user_four/sendPwdYzmLock", (req, store) -> {
            if (store.find("users", "phone", req.param("phone")) == null) throw new ApiError("该手机号未注册");
            return sendSms(store, req.param("phone"));
        });

        // A new login password: with the old password (settings) or with the SMS code (forgotten).
        r.put("user_four/updatePwdLock", (req, store) -> {
            JsonObject user = store.find("users", "phone", req.param("phone"));
            if (user == null) throw new ApiError("该手机号未注册");
            if (req.param("oldPwd") != null) {
                if (!req.param("oldPwd").equals(Store.text(user, "pwd"))) throw new ApiError("原密码错误");
            } else {
                checkSms(store, req.param("phone"), req.param("verificationCode"));
            }
            user.addProperty("pwd", req.param("pwd"));
            return ok("密码修改成功");
        });

        // The user's data; an unknown user means the session is no longer valid.
        r.put("user_four/findByIdLock", (req, store) -> withoutPwd(user(store, req.param("userId"))));

        r.put("user_four/updateNickNameLock", (req, store) -> {
            if (req.param("nickName") == null || req.param("nickName").trim().isEmpty()) throw new ApiError("昵称不能为空");
            user(store, req.param("userId")).addProperty("nickName", req.param("nickName"));
            return ok("修改成功");
        });

        // The avatar picture: kept, and the user's picture URL points at it.
        r.put("pic_four/upload", (req, store) -> {
            JsonObject user = user(store, req.param("userId"));
            byte[] file = req.files.get("file");
            if (file == null || file.length == 0) throw new ApiError("请选择图片");
            String url = picture(store, "avatar", file);
            user.addProperty("userPicture", url);
            return url;
        });

        r.put("user_four/updatePayYzmLock", (req, store) -> sendSms(store, Store.text(user(store, req.param("userId")), "phone")));

        // Sets the payment password; changing one that exists needs the SMS code.
        r.put("user_four/insertOrUpdateUserPayPwd", (req, store) -> {
            JsonObject user = user(store, req.param("userId"));
            String payPwd = req.param("payPwd");
            if (payPwd == null || payPwd.trim().isEmpty()) throw new ApiError("请输入支付密码");
            String old = Store.text(user, "payPwd");
            if (old != null && !old.isEmpty()) checkSms(store, Store.text(user, "phone"), req.param("yzm"));
            user.addProperty("payPwd", payPwd);
            return ok("设置成功");
        });

        // ID-card and bank-card pictures: kept; no text is read from them here, so the card's
        // fields come back empty and the user types them.
        r.put("pic_four/uploadIdCard", (req, store) -> {
            byte[] image;
            try {
                image = Base64.getDecoder().decode(String.valueOf(req.param("base64Image")));
            } catch (IllegalArgumentException e) {
                image = new byte[0];
            }
            if (image.length == 0) throw new ApiError("图片识别失败");
            JsonObject card = new JsonObject();
            card.addProperty("url", picture(store, "card" + req.param("type"), image));
            for (String field : new String[]{"name", "idCard", "address", "gender", "bank_name", "card_num"}) {
                card.addProperty(field, "");
            }
            return card;
        });

        r.put("user_four/readTheBank", (req, store) -> {
            List<String> names = new ArrayList<>();
            for (JsonElement bank : store.list("banks")) names.add(Store.text(bank.getAsJsonObject(), "name"));
            return names;
        });

        r.put("user_four/sendyzmLock", (req, store) -> sendSms(store, req.param("phone")));

        // Real name, ID card and the bank card or Alipay account. The SMS code is needed unless
        // only an account is bound for the first time.
        r.put("user_four/updateIDCardNewLock", (req, store) -> {
            JsonObject user = user(store, req.param("userId"));
            String code = req.param("code");
            if ((code != null && !code.isEmpty()) || req.param("card") != null || "1".equals(req.param("type"))) {
                checkSms(store, Store.text(user, "phone"), code);
            }
            if (req.param("card") != null && (blank(req.param("realName")) || blank(req.param("card")))) {
                throw new ApiError("请填写姓名和身份证号");
            }
            if (blank(req.param("blackNumber"))) throw new ApiError("请填写收款账号");
            String[][] fields = {{"realName", "realName"}, {"card", "card"}, {"idCardFont", "idCardFont"},
                    {"idCardReverse", "idCardReverse"}, {"address", "address"}, {"sex", "sex"}, {"bankName", "reserve"},
                    {"blackNumber", "blackNum"}, {"blackImage", "blackImage"}, {"blackImageBlack", "blackImageBlack"},
                    {"blackAccountName", "blackAccountName"}};
            for (String[] f : fields) {
                if (req.param(f[0]) != null) user.addProperty(f[1], req.param(f[0]));
            }
            return ok("认证成功");
        });

        // Whether the user has an account bound (then a change needs the SMS code).
        r.put("user_four/verifyUserBankDetail", (req, store) -> {
            if (blank(Store.text(user(store, req.param("userId")), "blackNum"))) throw new ApiError("尚未绑定");
            return ok("已绑定");
        });
    }

    static JsonObject user(Store store, String id) {
        JsonObject user = store.find("users", "id", id);
        if (user == null) throw new ApiError("登录过期，请重新登录");
        return user;
    }

    private static JsonObject withoutPwd(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("pwd");
        return copy;
    }

    private static JsonObject sendSms(Store store, String phone) {
        if (phone == null || phone.length() != 11) throw new ApiError("手机号格式错误");
        JsonObject sms = new JsonObject();
        sms.addProperty("phone", phone);
        sms.addProperty("code", String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000)));
        store.add("sms", sms);
        return ok("发送成功");
    }

    /** Whether the code is the last one sent to the phone. */
    private static boolean smsMatches(Store store, String phone, String code) {
        List<JsonObject> sent = store.findAll("sms", "phone", phone);
        return code != null && !sent.isEmpty() && code.equals(Store.text(sent.get(sent.size() - 1), "code"));
    }

    private static void checkSms(Store store, String phone, String code) {
        if (!smsMatches(store, phone, code)) throw new ApiError("验证码错误");
    }

    private static String picture(Store store, String kind, byte[] bytes) {
        JsonObject picture = new JsonObject();
        picture.addProperty("kind", kind);
        picture.addProperty("size", bytes.length);
        store.add("pictures", picture);
        String url = "http://app.example/payment_union4/img/" + kind + "_" + Store.text(picture, "id") + ".png";
        picture.addProperty("url", url);
        return url;
    }

    private static JsonObject ok(String text) {
        JsonObject common = new JsonObject();
        common.addProperty("msg", text);
        return common;
    }

    private static String msg(String text) {
        JsonObject body = new JsonObject();
        body.addProperty("msg", text);
        return body.toString();
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
