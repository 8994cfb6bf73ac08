/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. The user's record with the access list of their group
 * (GET runbayunapi/user/getUserInfo, read by MainActivityNew on start).
 * Tables: users (id, account, password, nickname, phone, company_id, group_id, is_admin, level, ...),
 * companies (id, name, ...), access_groups (id, company_id, name, access: ["GROUP.SUBGROUP.ACTION", ...]).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class UserArea implements Area {

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("runbayunapi/user/getUserInfo", req -> userInfo(store, req));
    }

    private static Reply userInfo(Store store, Request req) {
        JsonObject user = store.find("users", "id", req.param("user_id", ""));
        if (user == null || !given(req, "company_id", user) || !given(req, "group_id", user)) {
            return Reply.fail("用户不存在");
        }
        String companyId = Store.text(user.get("company_id"));
        String groupId = Store.text(user.get("group_id"));
        JsonObject company = store.find("companies", "id", companyId);
        JsonObject group = store.find("access_groups", "id", groupId);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", number(user.get("id")));
        data.addProperty("account", Store.text(user.get("account")));
        data.addProperty("mobile", Store.text(user.get("phone")));
        data.addProperty("nickname", Store.text(user.get("nickname")));
        data.addProperty("company_id", number(user.get("company_id")));
        data.addProperty("group_id", number(user.get("group_id")));
        data.addProperty("is_admin", number(user.get("is_admin")));
        data.addProperty("level", number(user.get("level")));
        data.addProperty("name", company == null ? null : Store.text(company.get("name")));
        data.addProperty("company_group_value", group == null ? null : Store.text(group.get("name")));
        data.add("_ACCESS_LIST", accessList(store, groupId));
        return Reply.ok(data);
    }

    /** True when the request leaves the field out or names the user's own value. */
    private static boolean given(Request req, String field, JsonObject user) {
        String value = req.param(field, "");
        return value.isEmpty() || value.equals(Store.text(user.get(field)));
    }

    /**
     * The access list of a group, nested as the app reads it: {GROUP: {SUBGROUP: {ACTION: 1}}},
     * one entry per granted code "GROUP.SUBGROUP.ACTION"; empty for an unknown group.
     */
    public static JsonObject accessList(Store store, String groupId) {
        JsonObject list = new JsonObject();
        JsonObject group = store.find("access_groups", "id", groupId);
        if (group == null || !group.has("access")) {
            return list;
        }
        for (JsonElement code : group.getAsJsonArray("access")) {
            String[] parts = code.getAsString().split("\\.");
            JsonObject node = list;
            for (int i = 0; i < parts.length - 1; i++) {
                if (!node.has(parts[i])) {
                    node.add(parts[i], new JsonObject());
                }
                node = node.getAsJsonObject(parts[i]);
            }
            node.addProperty(parts[parts.length - 1], 1);
        }
        return list;
    }

    /** A field as a number (the bean's int fields); 0 when absent or not a number. */
    private static int number(JsonElement element) {
        try {
            return Integer.parseInt(Store.text(element));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
