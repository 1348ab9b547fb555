// Part of the stand-in for the app's remote server (stubs/server): the API paths of the app's start
// and login. Each path maps to a Handler; add a path with one more r.put(...).
package library.keystore.stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

class Routes {

    static void register(Map<String, Handler> r) {
        // Login with phone and password; the user's data in return, the push clientid kept.
        r.put("user_four/loginLock", (req, store) -> {
            JsonObject user = store.find("users", "phone", req.param("phone"));
            if (user == null || req.param("pwd") == null || !req.param("pwd").equals(Store.text(user, "pwd"))) {
                throw new ApiError("账号或密码错误");
            }
            if (req.param("clientid") != null) user.addProperty("clientid", req.param("clientid"));
            JsonObject answer = user.deepCopy();
            answer.remove("pwd");
            return answer;
        });

        // The login screen's logo and background for a brand.
        r.put("appDynamic_four/selectLoginLogo", (req, store) -> {
            JsonObject brand = brand(store, req.param("oBrandId"));
            JsonObject data = new JsonObject();
            data.add("logoUrl", brand.get("logoUrl"));
            data.add("imgUrl", brand.get("imgUrl"));
            return data;
        });

        // The ad page's image URL for a brand.
        r.put("appDynamic_four/selectByAdvertising", (req, store) -> Store.text(brand(store, req.param("oBrandId")), "adUrl"));
    }

    static JsonObject brand(Store store, String oBrandId) {
        JsonObject brand = store.find("brands", "oBrandId", oBrandId);
        if (brand == null) throw new ApiError("品牌不存在");
        return brand;
    }
}
