/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. Safety management (asbm): the function navigation, the user's class and posts, the
 * health-survey login, sub-companies and zones, early-warning reminders and the company distribution.
 * Tables: asbm_navigation (id, group_title, title, access: "GROUP.SUBGROUP.ACTION" or "" for all;
 * groups, when given: the permission groups, comma-separated, that are offered the tile, or after a leading
 * "!" those that are not),
 * class_users (class_id, company_id, user_id), user_roles (company_id, user_id, role_id),
 * companies (id, name, pid: the zone or company above; users.json), users, pre_warns (id,
 * company_id, title, content, create_time, is_read).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NavigationArea implements Area {

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("V1/classes/type/user", req -> classOfUser(store, req));
        server.route("V1/layout", req -> navigation(store, req.param("group_id", "")));
        server.route("V1/userSingleRoles", req -> userRoles(store, req));
        server.route("Home/AppLogin/synCheckLogin", req -> webLogin(store, req));
        server.route("V1/subCompanys", req -> subCompanies(store, req));
        server.route("V1/zone", req -> zones(store, req.param("pid_arr", "")));
        server.route("V1/getSubZoneNum", req -> zoneCount(store, req.param("company_id", "")));
        server.route("V1/preWarn", req -> preWarns(store, req));
        server.route("V1/companySpread", req -> companySpread(store, req.param("company_id", "")));
    }

    private static Reply classOfUser(Store store, Request req) {
        JsonObject data = new JsonObject();
        data.addProperty("class_id", "");
        for (JsonObject row : store.where("class_users", "user_id", req.param("user_id", ""))) {
            if (Store.text(row.get("company_id")).equals(req.param("company_id", ""))) {
                data.addProperty("class_id", Store.text(row.get("class_id")));
            }
        }
        return Reply.ok(data);
    }

    /** The tiles whose access code the group holds, grouped under their group titles in table order. */
    private static Reply navigation(Store store, String groupId) {
        Set<String> access = new LinkedHashSet<>();
        JsonObject group = store.find("access_groups", "id", groupId);
        if (group != null && group.has("access")) {
            for (JsonElement code : group.getAsJsonArray("access")) {
                access.add(code.getAsString());
            }
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject row : store.table("asbm_navigation")) {
            String code = Store.text(row.get("access"));
            if (!code.isEmpty() && !access.contains(code)) {
                continue;
            }
            String offered = Store.text(row.get("groups"));
            if (offered != null
                    && Arrays.asList(offered.replace("!", "").split(",")).contains(groupId) == offered.startsWith("!")) {
                continue;
            }
            String title = Store.text(row.get("group_title"));
            JsonObject item = new JsonObject();
            item.addProperty("id", Store.text(row.get("id")));
            item.addProperty("icon", "");
            item.addProperty("name", title);
            item.addProperty("title", Store.text(row.get("title")));
            groups.computeIfAbsent(title, t -> new JsonArray()).add(item);
        }
        List<JsonObject> data = new ArrayList<>();
        for (Map.Entry<String, JsonArray> entry : groups.entrySet()) {
            JsonObject dataBean = new JsonObject();
            dataBean.addProperty("title", entry.getKey());
            dataBean.add("child_items", entry.getValue());
            data.add(dataBean);
        }
        return Reply.ok(data);
    }

    /** is_multi 1 for several posts; otherwise the one post, or "" when the user has none. */
    private static Reply userRoles(Store store, Request req) {
        List<String> roles = new ArrayList<>();
        for (JsonObject row : store.where("user_roles", "user_id", req.param("user_id", ""))) {
            if (Store.text(row.get("company_id")).equals(req.param("company_id", ""))) {
                roles.add(Store.text(row.get("role_id")));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("is_multi", roles.size() > 1 ? 1 : 0);
        data.addProperty("role_id", roles.size() == 1 ? roles.get(0) : "");
        return Reply.ok(data);
    }

    /** Accepts a user of the named company (their own, or one they belong to). */
    private static Reply webLogin(Store store, Request req) {
        String userId = req.param("user_id", "");
        String companyId = req.param("company_id", "");
        JsonObject user = store.find("users", "id", userId);
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        if (Store.text(user.get("company_id")).equals(companyId)) {
            return Reply.ok();
        }
        for (JsonObject row : store.where("user_companies", "user_id", userId)) {
            if (Store.text(row.get("company_id")).equals(companyId)) {
                return Reply.ok();
            }
        }
        return Reply.fail("登录失败");
    }

    /**
     * The companies below company_id, or below each zone of zone_company_id when given: every company
     * under them with include_children 1, their direct children otherwise; narrowed to the towns of
     * sub_company_id and to names holding name, each company once, page by page.
     */
    private static Reply subCompanies(Store store, Request req) {
        List<String> bases = ids(req, "zone_company_id");
        if (bases.isEmpty()) {
            bases.add(req.param("company_id", ""));
        }
        Set<String> found = new LinkedHashSet<>();
        for (String base : bases) {
            if (req.intParam("include_children", 0) == 1) {
                leaves(store, base, found);
            } else {
                for (JsonObject company : children(store, base)) {
                    found.add(Store.text(company.get("id")));
                }
            }
        }
        List<String> towns = ids(req, "sub_company_id");
        String name = req.param("name", "");
        List<JsonObject> rows = new ArrayList<>();
        for (String id : found) {
            JsonObject company = store.find("companies", "id", id);
            String pid = Store.text(company.get("pid"));
            if ((!towns.isEmpty() && !towns.contains(pid)) || !Store.text(company.get("name")).contains(name)) {
                continue;
            }
            JsonObject parent = store.find("companies", "id", pid);
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("company_id", id);
            row.addProperty("name", Store.text(company.get("name")));
            row.addProperty("area", parent == null ? "" : Store.text(parent.get("name")));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("list", array(Reply.page(rows, req.intParam("p", 1), req.intParam("list_rows", 0))));
        return Reply.ok(data);
    }

    /** pid_arr is the path of zone ids down to the zone whose sub-zones are listed (its last id). */
    private static Reply zones(Store store, String pidArr) {
        JsonArray nav = new JsonArray();
        String parentId = "";
        for (String id : pidArr.split(",")) {
            JsonObject zone = store.find("companies", "id", id.trim());
            if (zone != null) {
                JsonObject navBean = new JsonObject();
                navBean.addProperty("id", number(zone.get("id")));
                navBean.addProperty("name", Store.text(zone.get("name")));
                nav.add(navBean);
                parentId = id.trim();
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject zone : children(store, parentId)) {
            JsonObject zoneBean = new JsonObject();
            zoneBean.addProperty("id", number(zone.get("id")));
            zoneBean.addProperty("name", Store.text(zone.get("name")));
            zoneBean.addProperty("has_children", children(store, Store.text(zone.get("id"))).isEmpty() ? 0 : 1);
            list.add(zoneBean);
        }
        JsonObject data = new JsonObject();
        data.add("zone_nav", nav);
        data.add("zone", list);
        return Reply.ok(data);
    }

    /** The companies (the leaves of the zone tree) within the given zones, each counted once. */
    private static Reply zoneCount(Store store, String ids) {
        Set<String> companies = new LinkedHashSet<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                leaves(store, id.trim(), companies);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", companies.size());
        return Reply.ok(data);
    }

    /** With an id: that reminder, marked read. Without: the company's reminders, page by page. */
    private static Reply preWarns(Store store, Request req) {
        String id = req.param("id", "");
        if (!id.isEmpty()) {
            JsonObject row = store.find("pre_warns", "id", id);
            if (row == null) {
                return Reply.fail("预警不存在");
            }
            row.addProperty("is_read", 1);
            return Reply.ok(row);
        }
        List<JsonObject> rows = store.where("pre_warns", "company_id", req.param("company_id", ""));
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("list", array(Reply.page(rows, req.intParam("p", 1), req.intParam("list_rows", 0))));
        return Reply.ok(data);
    }

    /** The companies under each sub-zone of the user's zone, and their total. */
    private static Reply companySpread(Store store, String companyId) {
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject zone : children(store, companyId)) {
            Set<String> companies = new LinkedHashSet<>();
            leaves(store, Store.text(zone.get("id")), companies);
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(zone.get("id")));
            row.addProperty("name", Store.text(zone.get("name")));
            row.addProperty("count", companies.size());
            list.add(row);
            total += companies.size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", total);
        data.add("list", list);
        return Reply.ok(data);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    /** The ids of a JSON array field of the body. */
    private static List<String> ids(Request req, String field) {
        List<String> ids = new ArrayList<>();
        JsonElement array = req.json().get(field);
        if (array != null && array.isJsonArray()) {
            for (JsonElement id : array.getAsJsonArray()) {
                ids.add(Store.text(id));
            }
        }
        return ids;
    }

    private static List<JsonObject> children(Store store, String pid) {
        return pid.isEmpty() ? new ArrayList<>() : store.where("companies", "pid", pid);
    }

    private static void leaves(Store store, String id, Set<String> into) {
        List<JsonObject> below = children(store, id);
        if (below.isEmpty()) {
            if (store.find("companies", "id", id) != null) {
                into.add(id);
            }
            return;
        }
        for (JsonObject child : below) {
            leaves(store, Store.text(child.get("id")), into);
        }
    }

    private static int number(JsonElement element) {
        try {
            return Integer.parseInt(Store.text(element));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
