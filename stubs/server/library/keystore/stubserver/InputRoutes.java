// Part of the stand-in for the app's remote server (stubs/server): merchant onboarding ("进件"):
// the brands that take inputs, each brand's form fields, bank branches, and the inputs the app
// submits, kept and listed back per user.
package library.keystore.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

class InputRoutes {

    static void register(Map<String, Handler> r) {
        r.put("customer_four/findAllCustomer", (req, store) -> store.findAll("inputBrands", "obrandId", req.param("oBrandId")));
        r.put("customer_four/findCustomerKey", (req, store) -> store.findAll("inputFields", "cusId", req.param("cusId")));
        r.put("customer_four/findBankCode", (req, store) -> {
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("bankBranches")) {
                String branch = Store.text(e.getAsJsonObject(), "bankBranch");
                if (req.param("name") != null && branch.contains(req.param("name"))) found.add(e);
            }
            return found;
        });
        // The filled fields arrive as one JSON array (key); every field must have its value.
        r.put("customer_four/saveCustomerInfos", (req, store) -> {
            JsonArray details = JsonParser.parseString(String.valueOf(req.param("key"))).getAsJsonArray();
            if (details.size() == 0) throw new ApiError("请填写进件资料");
            JsonObject first = details.get(0).getAsJsonObject();
            for (JsonElement e : details) {
                if (Store.text(e.getAsJsonObject(), "isValue") == null) throw new ApiError(Store.text(e.getAsJsonObject(), "isKey") + "不能为空");
            }
            JsonObject input = new JsonObject();
            input.add("userId", first.get("userId"));
            input.add("cusId", first.get("cusId"));
            input.add("cusName", first.get("cusName"));
            input.add("creatTime", first.get("creatTime"));
            input.addProperty("status", "2");
            input.add("details", details);
            store.add("inputs", input);
            JsonObject msg = new JsonObject();
            msg.addProperty("msg", "提交成功");
            return msg;
        });
        // A user's inputs, of one brand when cusId is given.
        r.put("customer_four/findCustomerInfoGroup", (req, store) -> {
            JsonArray found = new JsonArray();
            for (JsonObject input : store.findAll("inputs", "userId", req.param("userId"))) {
                String cusId = req.param("cusId");
                if (cusId == null || cusId.isEmpty() || cusId.equals(Store.text(input, "cusId"))) found.add(input);
            }
            return found;
        });
    }
}
