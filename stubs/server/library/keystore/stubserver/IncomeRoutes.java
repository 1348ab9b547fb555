// Part of the stand-in for the app's remote server (stubs/server): the paths of the income tab, the
// team (allies, levels, rates), transaction and profit statistics, computed from the users,
// terminals (teamTerminals), transactions (teamTransactions) and profits the store keeps.
package library.keystore.stubserver;

import static library.keystore.stubserver.PointsRoutes.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

class IncomeRoutes {

    static void register(Map<String, Handler> r) {
        // Promotion counts of this month: direct members and the whole downline registered in it.
        r.put("other/findThisMonthData", (req, store) -> {
            String month = Store.thisMonth();
            JsonObject data = new JsonObject();
            data.addProperty("self", registeredIn(direct(store, req.param("uid")), month).size());
            data.addProperty("team", registeredIn(downline(store, req.param("uid")), month).size());
            return data;
        });

        // Direct members registered up to the day or month "time", ten a page; new = registered in it.
        r.put("other/findFastSelf", (req, store) -> {
            String time = req.param("time") == null ? "" : req.param("time");
            List<JsonObject> members = new ArrayList<>();
            for (JsonObject u : direct(store, req.param("uid"))) if (upTo(u, time)) members.add(u);
            int page = Math.max(1, Integer.parseInt(or(req.param("page"), "1")));
            JsonArray rows = new JsonArray();
            int news = 0, cl = 0;
            for (int i = 0; i < members.size(); i++) {
                JsonObject u = members.get(i);
                boolean isNew = registeredIn(u, time);
                if (isNew) news++;
                if (flag(u, "isCl")) cl++;
                if (i < (page - 1) * 10 || i >= page * 10) continue;
                JsonObject row = new JsonObject();
                row.addProperty("nickName", Store.text(u, "nickName"));
                row.addProperty("uid", Store.text(u, "id"));
                row.addProperty("time", millis(Store.text(u, "registTime")));
                row.addProperty("isCl", flag(u, "isCl") ? 1 : 0);
                row.addProperty("isSeven", flag(u, "isSeven") ? 1 : 0);
                row.addProperty("isOid", isNew ? 0 : 1);
                row.addProperty("type", 2);
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("dataList", rows);
            data.addProperty("total", members.size());
            data.addProperty("newNum", news);
            data.addProperty("oldNum", members.size() - news);
            data.addProperty("clNum", cl);
            return data;
        });

        // Per direct member: how many of his downline registered in the period, with retention.
        r.put("other/findFastTeam", (req, store) -> {
            String time = req.param("time") == null ? "" : req.param("time");
            JsonArray rows = new JsonArray();
            int allLx = 0, allCl = 0, allQl = 0;
            for (JsonObject m : direct(store, req.param("uid"))) {
                int lx = 0, cl = 0, ql = 0, old = 0;
                for (JsonObject u : downline(store, Store.text(m, "id"))) {
                    if (!upTo(u, time)) continue;
                    if (registeredIn(u, time)) lx++; else old++;
                    if (flag(u, "isCl")) cl++;
                    if (flag(u, "isSeven")) ql++;
                }
                allLx += lx; allCl += cl; allQl += ql;
                JsonObject row = new JsonObject();
                row.addProperty("realName", Store.text(m, "realName"));
                row.addProperty("phone", Store.text(m, "phone"));
                row.addProperty("lx", lx);
                row.addProperty("cl", cl);
                row.addProperty("ql", ql);
                row.addProperty("cl_rate", rate(cl, lx + old));
                row.addProperty("ql_rate", rate(ql, lx + old));
                row.addProperty("is_new", lx);
                row.addProperty("is_old", old);
                rows.add(row);
            }
            JsonObject num = new JsonObject();
            num.addProperty("all_lx", allLx);
            num.addProperty("all_cl", String.valueOf(allCl));
            num.addProperty("all_ql", String.valueOf(allQl));
            JsonObject data = new JsonObject();
            data.add("numTh", num);
            data.add("dataList", rows);
            return data;
        });

        // The allies: direct members, filtered by real name (card 1 named, -1 unnamed) and role.
        r.put("user_four/selectAllByUserIdLock", (req, store) -> {
            JsonArray list = new JsonArray();
            String card = or(req.param("card"), "0");
            for (JsonObject u : direct(store, req.param("userId"))) {
                boolean named = !or(Store.text(u, "realName"), "").isEmpty();
                if (card.equals("1") && !named || card.equals("-1") && named) continue;
                if (!or(req.param("roleId"), "").isEmpty() && !req.param("roleId").equals(Store.text(u, "roleId"))) continue;
                list.add(ally(store, u));
            }
            JsonObject data = new JsonObject();
            data.add("userList", list);
            JsonObject me = store.find("users", "id", req.param("userId"));
            JsonObject parent = me == null ? null : store.find("users", "id", Store.text(me, "parentId"));
            data.add("parentUser", parent == null ? new JsonObject() : ally(store, parent));
            return data;
        });

        // The brand's member roles (each id once).
        Handler roles = (req, store) -> {
            JsonArray list = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (JsonElement e : store.list("roles")) {
                String id = Store.text(e.getAsJsonObject(), "id");
                if (seen.contains(id)) continue;
                seen.add(id);
                list.add(e);
            }
            return list;
        };
        r.put("role_four/findByRoleId", roles);

        r.put("user_four/selectUserCountsByUserId", (req, store) -> {
            JsonObject data = new JsonObject();
            data.addProperty("personUser", direct(store, req.param("userId")).size());
            data.addProperty("teamUser", downline(store, req.param("userId")).size());
            return data;
        });

        // Active terminals of the downline: this month and in all.
        r.put("Psam_four/selectUserPsamsByUserId", (req, store) -> {
            String month = Store.thisMonth();
            int monthCount = 0, all = 0;
            for (JsonObject t : terminalsOf(store, downline(store, req.param("userId")))) {
                if (!"1".equals(Store.text(t, "activeStatus"))) continue;
                all++;
                if (or(Store.text(t, "activeTime"), "").startsWith(month)) monthCount++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("monthCount", monthCount);
            data.addProperty("allCount", all);
            return data;
        });

        // An ally's team level with its profit rule (reserve: 1 direct, 2 team), and the levels he
        // can be given (below his parent's).
        r.put("UserLevel_four/selectUserTeamLevel", (req, store) -> {
            JsonObject u = user(store, req.param("userId"));
            JsonObject level = new JsonObject();
            level.addProperty("level", Integer.parseInt(or(Store.text(u, "userLevel"), "1")));
            level.addProperty("reserve", Store.text(u, "levelRule"));
            JsonObject data = new JsonObject();
            data.add("userLevel", level);
            data.add("dictionary", store.list("teamLevels"));
            data.addProperty("parentLevels", parentLevel(store, u));
            return data;
        });
        r.put("UserLevel_four/updateUserTeamLevelLock", (req, store) -> {
            JsonObject u = user(store, req.param("userId"));
            int level = Integer.parseInt(req.param("newLevel"));
            if (level >= Integer.parseInt(parentLevel(store, u))) throw new ApiError("不能高于上级用户等级");
            u.addProperty("userLevel", level);
            u.addProperty("levelRule", req.param("type"));
            return msg("修改成功");
        });

        // An ally's rates per terminal type; an update sends them all as jsonStr.
        r.put("UserProfitRate_four/selectUserProfitRateList", (req, store) -> {
            JsonArray list = new JsonArray();
            for (JsonObject rate : store.findAll("profitRates", "userId", req.param("userId"))) {
                JsonObject group = null;
                for (JsonElement g : list) if (Store.text(g.getAsJsonObject(), "posName").equals(Store.text(rate, "posName"))) group = g.getAsJsonObject();
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("posName", Store.text(rate, "posName"));
                    group.add("list", new JsonArray());
                    list.add(group);
                }
                group.getAsJsonArray("list").add(rate);
            }
            return list;
        });
        r.put("UserProfitRate_four/updateUserProfitRateLock", (req, store) -> {
            for (JsonElement e : JsonParser.parseString(req.param("jsonStr")).getAsJsonArray()) {
                JsonObject m = e.getAsJsonObject();
                JsonObject rate = store.find("profitRates", "id", Store.text(m, "id"));
                if (rate == null) throw new ApiError("费率不存在");
                rate.addProperty("userProfitRate", Store.text(m, "price"));
                rate.addProperty("userSecondsto", Store.text(m, "reserve"));
            }
            return msg("修改成功");
        });

        r.put("posbrand_four/selectByobrandId", (req, store) -> store.list("posBrands"));

        // Team activation of a month: the direct members with the terminals their teams activated.
        r.put("Psam_four/selectActivateDetails", (req, store) -> {
            String month = or(req.param("searchTime"), "");
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonObject m : direct(store, req.param("userId"))) {
                List<JsonObject> team = downline(store, Store.text(m, "id"));
                team.add(m);
                int count = 0;
                for (JsonObject t : terminalsOf(store, team)) {
                    if ("1".equals(Store.text(t, "activeStatus")) && or(Store.text(t, "activeTime"), "").startsWith(month)) count++;
                }
                total += count;
                JsonObject row = ally(store, m);
                row.addProperty("activeCount", count);
                row.addProperty("allCount", terminalsOf(store, team).size());
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("activeCount", total);
            data.add("userList", list);
            return data;
        });

        // One ally's counts: members (of the role roleId, if given), terminals, active terminals.
        r.put("klb_user/selectTeamUserAndPsamCount", (req, store) -> {
            JsonObject u = user(store, req.param("userId"));
            List<JsonObject> team = downline(store, Store.text(u, "id"));
            int members = 0;
            for (JsonObject m : team) if (or(req.param("roleId"), "").isEmpty() || req.param("roleId").equals(Store.text(m, "roleId"))) members++;
            team.add(u);
            int active = 0;
            for (JsonObject t : terminalsOf(store, team)) if ("1".equals(Store.text(t, "activeStatus"))) active++;
            JsonObject data = new JsonObject();
            data.addProperty("userLevel", Integer.parseInt(or(Store.text(u, "userLevel"), "1")));
            data.addProperty("userCount", members);
            data.addProperty("psamCount", terminalsOf(store, team).size());
            data.addProperty("activeCount", active);
            return data;
        });

        // Whether the user may invite on an ally's behalf, and setting it.
        r.put("user_four/findUserRedisByCore", (req, store) -> {
            for (JsonObject o : store.findAll("inviteOnBehalf", "userId", req.param("userId"))) {
                if (o.get("inUserId").getAsString().equals(req.param("inUserId"))) return Store.text(o, "status");
            }
            return "0";
        });
        r.put("user_four/saveUserRedisByCore", (req, store) -> {
            JsonObject o = null;
            for (JsonObject e : store.findAll("inviteOnBehalf", "userId", req.param("userId"))) {
                if (Store.text(e, "inUserId").equals(req.param("inUserId"))) o = e;
            }
            if (o == null) {
                o = new JsonObject();
                o.addProperty("userId", req.param("userId"));
                o.addProperty("inUserId", req.param("inUserId"));
                store.list("inviteOnBehalf").add(o);
            }
            o.addProperty("status", req.param("status"));
            return msg("设置成功");
        });

        // Profits: sums per kind, the bills of a month, the month's ranking.
        r.put("billDetail_four/selectRevenuePageBill", (req, store) -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : store.findAll("profits", "userId", req.param("userId"))) {
                JsonObject sum = null;
                for (JsonElement e : list) if (Store.text(e.getAsJsonObject(), "billDetail").equals(Store.text(p, "billDetail"))) sum = e.getAsJsonObject();
                if (sum == null) {
                    sum = new JsonObject();
                    sum.addProperty("billDetail", Store.text(p, "billDetail"));
                    sum.addProperty("price", "0");
                    list.add(sum);
                }
                sum.addProperty("price", new BigDecimal(Store.text(sum, "price")).add(new BigDecimal(Store.text(p, "price"))).toPlainString());
            }
            return list;
        });
        r.put("billDetail_four/selectRevenuePageBillDetails", (req, store) -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : store.findAll("profits", "userId", req.param("userId"))) {
                if (or(Store.text(p, "billDate"), "").startsWith(or(req.param("searchTime"), ""))
                        && (req.param("type") == null || req.param("type").equals(Store.text(p, "billDetail")))) list.add(p);
            }
            return list;
        });
        // The ranking of the profits: of this month for type=month, else of all time.
        r.put("billDetail_four/findProfit", (req, store) -> {
            String month = "month".equals(req.param("type")) ? Store.thisMonth() : "";
            Map<String, BigDecimal> sums = new java.util.LinkedHashMap<>();
            for (JsonElement e : store.list("profits")) {
                JsonObject p = e.getAsJsonObject();
                if (!or(Store.text(p, "billDate"), "").startsWith(month)) continue;
                sums.merge(Store.text(p, "userId"), new BigDecimal(Store.text(p, "price")), BigDecimal::add);
            }
            List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>(sums.entrySet());
            ranked.sort((a, b) -> b.getValue().compareTo(a.getValue()));
            JsonArray list = new JsonArray();
            for (Map.Entry<String, BigDecimal> e : ranked) {
                JsonObject u = store.find("users", "id", e.getKey());
                JsonObject row = new JsonObject();
                row.addProperty("userId", Integer.parseInt(e.getKey()));
                row.addProperty("price", e.getValue().toPlainString());
                row.addProperty("remarks", u == null ? "" : Store.text(u, "realName"));
                row.addProperty("image", u == null ? null : Store.text(u, "userPicture"));
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.addProperty("money", sums.getOrDefault(req.param("userId"), BigDecimal.ZERO).toPlainString());
            data.add("billdetails", list);
            return data;
        });

        // Transaction statistics: daily team and direct volumes, friend and terminal counts.
        // The profit types of the user's brand; the first, 全部, stands for all of them.
        r.put("ProfitPosTpye_four/selectListByoBrandId", (req, store) ->
                HomeRoutes.array(store, "profitRoles", "obrandId", Store.text(user(store, req.param("userId")), "obrandId")));
        // The days of the current month, of the chosen profit type.
        r.put("transaction_four/selectRevenuePageTransaction", (req, store) -> {
            List<JsonObject> team = downline(store, req.param("userId"));
            String month = Store.thisMonth();
            Map<String, BigDecimal> teamDays = new java.util.TreeMap<>(), personDays = new java.util.TreeMap<>();
            for (JsonElement e : store.list("teamTransactions")) {
                JsonObject t = e.getAsJsonObject();
                if (!or(Store.text(t, "time"), "").startsWith(month) || !ofType(t, req.param("profitType"))) continue;
                String day = Store.text(t, "time");
                BigDecimal price = new BigDecimal(Store.text(t, "price"));
                boolean mine = Store.text(t, "userId").equals(req.param("userId"));
                boolean ofTeam = mine || team.stream().anyMatch(u -> Store.text(u, "id").equals(Store.text(t, "userId")));
                if (ofTeam) teamDays.merge(day, price, BigDecimal::add);
                if (mine) personDays.merge(day, price, BigDecimal::add);
                teamDays.putIfAbsent(day, BigDecimal.ZERO);
                personDays.putIfAbsent(day, BigDecimal.ZERO);
            }
            JsonObject data = new JsonObject();
            data.add("teamTransactionList", days(teamDays));
            data.add("personTransactionList", days(personDays));
            data.addProperty("teamPrice", teamDays.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
            data.addProperty("personPrice", personDays.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add).toPlainString());
            return data;
        });
        r.put("transaction_four/selectRevenuePageFriendAndPsam", (req, store) -> {
            List<JsonObject> direct = direct(store, req.param("userId"));
            List<JsonObject> team = downline(store, req.param("userId"));
            String month = Store.thisMonth();
            int active = 0, monthActive = 0, all = 0;
            for (JsonObject t : terminalsOf(store, team)) {
                all++;
                if (!"1".equals(Store.text(t, "activeStatus"))) continue;
                active++;
                if (or(Store.text(t, "activeTime"), "").startsWith(month)) monthActive++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("allyDirectly", direct.size());
            data.addProperty("indirectAllies", team.size() - direct.size());
            data.addProperty("active", active);
            data.addProperty("noActive", all - active);
            data.addProperty("monthActive", monthActive);
            data.addProperty("allActive", active);
            return data;
        });
        // The user's level and the brand's upgrade rules (grade).
        r.put("appDynamic_four/findUpgradeByObrandId", (req, store) -> {
            JsonObject u = user(store, req.param("userId"));
            JsonObject data = new JsonObject();
            data.addProperty("userLevel", or(Store.text(u, "userLevel"), "1"));
            data.add("grade", store.list("upgradeRules"));
            return data;
        });
        // The brand's profit-rule picture (url); none sends data null, for the upgrade list instead.
        r.put("appDynamic_four/selectFenRunUpgrade", (req, store) -> store.find("profitRuleImages", "obrandId", req.param("oBrandId")));

        // Drill-down by ally: direct (type 1) or indirect members, ten a page (count from 0), each
        // with his team's volume in the month "times"; merchants (terminals) and transactions.
        r.put("user_kaola/selectAllByTimeLock", (req, store) -> {
            List<JsonObject> members = "2".equals(req.param("type"))
                    ? minus(downline(store, req.param("userId")), direct(store, req.param("userId"))) : direct(store, req.param("userId"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject u : members) {
                String name = or(req.param("realName"), "");
                if (name.isEmpty() || or(Store.text(u, "realName"), "").contains(name) || or(Store.text(u, "phone"), "").contains(name)) found.add(u);
            }
            int page = Integer.parseInt(or(req.param("count"), "0"));
            JsonArray list = new JsonArray();
            for (JsonObject u : found.subList(Math.min(found.size(), page * 10), Math.min(found.size(), page * 10 + 10))) {
                List<JsonObject> team = downline(store, Store.text(u, "id"));
                team.add(u);
                BigDecimal price = BigDecimal.ZERO;
                for (JsonObject t : terminalsOf(store, team)) price = price.add(sum(store, Store.text(t, "psamCode"), or(req.param("times"), "")));
                JsonObject row = ally(store, u);
                row.addProperty("transPrice", price.toPlainString());
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("userList", list);
            data.addProperty("userCount", found.size());
            return data;
        });
        // The user's merchants (active terminals), activated from startTime to endTime (months or
        // days, both included) when given, with the new merchants of today and this month, the
        // user's own and his team's.
        Handler business = (req, store) -> {
            List<JsonObject> users = new ArrayList<>();
            users.add(user(store, req.param("userId")));
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            String from = or(req.param("startTime"), ""), to = or(req.param("endTime"), "");
            JsonArray list = new JsonArray();
            int day = 0, month = 0, teamDay = 0, teamMonth = 0;
            for (JsonObject t : terminalsOf(store, users)) {
                if (!"1".equals(Store.text(t, "activeStatus"))) continue;
                String at = or(Store.text(t, "activeTime"), "");
                if (at.equals(today)) day++;
                if (at.startsWith(today.substring(0, 7))) month++;
                if (at.substring(0, Math.min(at.length(), from.length())).compareTo(from) < 0
                        || !to.isEmpty() && at.substring(0, Math.min(at.length(), to.length())).compareTo(to) > 0) continue;
                JsonObject row = t.deepCopy();
                row.addProperty("status", 1);
                row.addProperty("reserve", Store.text(t, "merchantPhone"));
                row.addProperty("remarks", Store.text(t, "merchantName"));
                row.addProperty("outTime", sum(store, Store.text(t, "psamCode")).toPlainString());
                list.add(row);
            }
            for (JsonObject t : terminalsOf(store, downline(store, req.param("userId")))) {
                String at = "1".equals(Store.text(t, "activeStatus")) ? or(Store.text(t, "activeTime"), "") : "";
                if (at.equals(today)) teamDay++;
                if (at.startsWith(today.substring(0, 7))) teamMonth++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("dayPersonCount", day);
            data.addProperty("monthPersonCount", month);
            data.addProperty("dayTeamCount", day + teamDay);
            data.addProperty("monthTeamCount", month + teamMonth);
            data.addProperty("count", list.size());
            data.add("psamList", list);
            return data;
        };
        r.put("Psam_four/selectPosInformation", business);
        r.put("Psam_four/selectPosInformationKlb", business);
        r.put("Psam_four/selectUserAllActiveSn", (req, store) -> {
            List<JsonObject> users = new ArrayList<>();
            users.add(user(store, req.param("userId")));
            int n = 0;
            for (JsonObject t : terminalsOf(store, users)) if ("1".equals(Store.text(t, "activeStatus"))) n++;
            return String.valueOf(n);
        });
        r.put("klb_transaction/selectAllTran", (req, store) -> {
            List<JsonObject> me = new ArrayList<>();
            me.add(user(store, req.param("userId")));
            List<JsonObject> team = downline(store, req.param("userId"));
            JsonObject data = new JsonObject();
            data.addProperty("myPrice", total(store, terminalsOf(store, me)).doubleValue());
            data.addProperty("transactionPrice", total(store, terminalsOf(store, team)).doubleValue());
            data.addProperty("personAllCount", terminalsOf(store, me).size());
            data.addProperty("teamAllCount", terminalsOf(store, team).size());
            data.addProperty("lowerFriends", direct(store, req.param("userId")).size());
            data.addProperty("InferiorFriends", team.size());
            return data;
        });
        // Direct transactions: the user's own terminals with their volume in the month.
        r.put("transaction_four/selectTranByUserLock", (req, store) -> {
            List<JsonObject> me = new ArrayList<>();
            me.add(user(store, req.param("userId")));
            JsonArray list = new JsonArray();
            for (JsonObject t : terminalsOf(store, me)) {
                JsonObject row = new JsonObject();
                row.addProperty("snCode", Store.text(t, "psamCode"));
                row.addProperty("psamId", Store.text(t, "id"));
                row.addProperty("ascriptionName", Store.text(t, "merchantName"));
                row.addProperty("ascriptionPhone", Store.text(t, "merchantPhone"));
                row.addProperty("money", sum(store, Store.text(t, "psamCode"), or(req.param("searchTime"), ""), req.param("profitType")).toPlainString());
                list.add(row);
            }
            return list;
        });
        // Team transactions: each direct member's team volume in the month.
        r.put("transaction_four/selectTransIncomeDetails", (req, store) -> {
            JsonArray list = new JsonArray();
            for (JsonObject m : direct(store, req.param("userId"))) {
                List<JsonObject> team = downline(store, Store.text(m, "id"));
                team.add(m);
                BigDecimal price = BigDecimal.ZERO;
                for (JsonObject t : terminalsOf(store, team)) price = price.add(sum(store, Store.text(t, "psamCode"), or(req.param("searchTime"), ""), req.param("profitType")));
                JsonObject row = new JsonObject();
                row.addProperty("realName", Store.text(m, "realName"));
                row.addProperty("phone", Store.text(m, "phone"));
                row.addProperty("level", or(Store.text(m, "userLevel"), "1"));
                row.addProperty("roleName", Store.text(ally(store, m), "reserve"));
                row.addProperty("tranPrice", price.toPlainString());
                row.addProperty("img", Store.text(m, "userPicture"));
                list.add(row);
            }
            return list;
        });

        // The contacts book: allies (with userId), otherwise the home page's merchants as before.
        Handler merchants = r.get("merchants_four/findMerchants");
        r.put("merchants_four/findMerchants", (req, store) -> {
            if (req.param("userId") == null) {
                if (merchants == null) throw new ApiError(404, "no such path");
                return merchants.handle(req, store);
            }
            return r.get("user_four/selectAllByUserIdLock").handle(req, store);
        });
    }

    private static JsonObject msg(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("msg", msg);
        return o;
    }

    private static String or(String s, String other) {
        return s == null ? other : s;
    }

    /** The level of the user's parent, which his own must stay below; 99 (none) at the top. */
    private static String parentLevel(Store store, JsonObject u) {
        JsonObject parent = store.find("users", "id", Store.text(u, "parentId"));
        return parent == null ? "99" : or(Store.text(parent, "userLevel"), "99");
    }

    /** An ally as the app's FriendsTelListModel reads it. */
    private static JsonObject ally(Store store, JsonObject u) {
        JsonObject a = u.deepCopy();
        a.remove("pwd");
        List<JsonObject> self = new ArrayList<>();
        self.add(u);
        int active = 0;
        for (JsonObject t : terminalsOf(store, self)) if ("1".equals(Store.text(t, "activeStatus"))) active++;
        a.addProperty("activeCount", active);
        a.addProperty("successRecommend", or(Store.text(u, "userLevel"), "1"));
        JsonObject level = store.find("teamLevels", "sort", or(Store.text(u, "userLevel"), "1"));
        a.addProperty("reserve", level == null ? "" : Store.text(level, "reserve"));
        a.addProperty("reserveTwo", Store.text(u, "userPicture"));
        return a;
    }

    static List<JsonObject> direct(Store store, String id) {
        return store.findAll("users", "parentId", id);
    }

    static List<JsonObject> downline(Store store, String id) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject u : direct(store, id)) {
            all.add(u);
            all.addAll(downline(store, Store.text(u, "id")));
        }
        return all;
    }

    private static List<JsonObject> minus(List<JsonObject> a, List<JsonObject> b) {
        List<JsonObject> rest = new ArrayList<>(a);
        rest.removeAll(b);
        return rest;
    }

    private static List<JsonObject> terminalsOf(Store store, List<JsonObject> users) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : users) found.addAll(store.findAll("teamTerminals", "userId", Store.text(u, "id")));
        return found;
    }

    private static BigDecimal sum(Store store, String psamCode, String... period) {
        return sum(store, psamCode, period.length == 0 ? "" : period[0], null);
    }

    /** The terminal's transactions of the period and of the profit type (-1 or none: any type). */
    private static BigDecimal sum(Store store, String psamCode, String period, String profitType) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject t : store.findAll("teamTransactions", "psamCode", psamCode)) {
            if (or(Store.text(t, "time"), "").startsWith(period) && ofType(t, profitType)) s = s.add(new BigDecimal(Store.text(t, "price")));
        }
        return s;
    }

    private static boolean ofType(JsonObject transaction, String profitType) {
        return profitType == null || profitType.equals("-1") || profitType.equals(Store.text(transaction, "profitType"));
    }

    /**
     * The earnings poster's figures: the user's profits of all time, the share of the brand's other
     * users that earned less, his place among them, and his team's transactions (his own included).
     */
    static JsonObject shareEarnings(Store store, JsonObject user) {
        Map<String, BigDecimal> sums = new java.util.HashMap<>();
        for (JsonElement e : store.list("profits")) {
            sums.merge(Store.text(e.getAsJsonObject(), "userId"), new BigDecimal(Store.text(e.getAsJsonObject(), "price")), BigDecimal::add);
        }
        String id = Store.text(user, "id");
        BigDecimal mine = sums.getOrDefault(id, BigDecimal.ZERO);
        int others = 0, below = 0, above = 0;
        for (JsonObject u : store.findAll("users", "obrandId", Store.text(user, "obrandId"))) {
            if (Store.text(u, "id").equals(id)) continue;
            others++;
            int c = sums.getOrDefault(Store.text(u, "id"), BigDecimal.ZERO).compareTo(mine);
            if (c < 0) below++;
            if (c > 0) above++;
        }
        List<String> team = new ArrayList<>();
        team.add(id);
        for (JsonObject u : downline(store, id)) team.add(Store.text(u, "id"));
        BigDecimal teamPrice = BigDecimal.ZERO;
        for (JsonElement e : store.list("teamTransactions")) {
            if (team.contains(Store.text(e.getAsJsonObject(), "userId"))) teamPrice = teamPrice.add(new BigDecimal(Store.text(e.getAsJsonObject(), "price")));
        }
        JsonObject data = new JsonObject();
        data.addProperty("allProfit", mine.setScale(2).toPlainString());
        data.addProperty("ranking", (others == 0 ? 0 : below * 100 / others) + "%");
        data.addProperty("sequence", String.valueOf(above + 1));
        data.addProperty("teamPrice", teamPrice.toPlainString());
        return data;
    }

    private static BigDecimal total(Store store, List<JsonObject> terminals) {
        BigDecimal s = BigDecimal.ZERO;
        for (JsonObject t : terminals) s = s.add(sum(store, Store.text(t, "psamCode")));
        return s;
    }

    private static JsonArray days(Map<String, BigDecimal> days) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : days.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("time", e.getKey());
            o.addProperty("price", e.getValue().toPlainString());
            list.add(o);
        }
        return list;
    }

    private static boolean flag(JsonObject u, String field) {
        return "1".equals(Store.text(u, field));
    }

    private static String rate(int part, int all) {
        return all == 0 ? "0%" : (part * 100 / all) + "%";
    }

    /** Registered in the day or month "period" (yyyy-MM-dd or yyyy-MM); any time when it is empty. */
    private static boolean registeredIn(JsonObject u, String period) {
        return or(Store.text(u, "registTime"), "").startsWith(period);
    }

    private static List<JsonObject> registeredIn(List<JsonObject> users, String period) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject u : users) if (registeredIn(u, period)) found.add(u);
        return found;
    }

    /** Registered in the period or before it. */
    private static boolean upTo(JsonObject u, String period) {
        String at = or(Store.text(u, "registTime"), "");
        return period.isEmpty() || at.substring(0, Math.min(at.length(), period.length())).compareTo(period) <= 0;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }
}
