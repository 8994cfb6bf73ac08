/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. Safety management (asbm), emergency: the company list of the emergency screens,
 * emergency plans and their files, emergency records and their files, emergency supplies, the
 * emergency-content library, the company's emergency contacts and the emergency disposal cards.
 * Tables: companies (id, name, pid), emergency_plans / emergency_records (id, company_id, name, type,
 * file_path, create_user_id, create_time, update_time), emergency_plan_items / emergency_record_items
 * (id, plan_id / record_id, name, type, file_path, create_time, update_time), emergency_supplies
 * (id, company_id, name, model_number, number, unit, year_limit, use_status, use_descript,
 * use_begin_time, use_end_time), emergency_disposaldb (id, company_id, type, name, programme, note),
 * emergency_linkinfo (company_id, company_level, link_type, link_man, link_phone), emergency_disposals
 * (id, company_id, role_id, name, emergencies, create_time, update_time), roles (id, company_id, name).
 * Times are Unix seconds. Uploaded files are kept by name only.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Serves the emergency paths: a company tree, plans and records with their files, supplies, the
 * content library, contacts and disposal cards, all kept in the shared Store. A row's id is part
 * of its delete path, so register adds one route per stored row of the deletable tables. Inserts
 * into those tables add a route for the new row, and the list handlers of those tables add routes
 * for the rows they return, which covers rows a test stores later. Deleting a plan or record also
 * removes its file items. Times are Unix seconds written as strings.
 */
public class EmergencyArea implements Area {

    private StubServer server;
    private Store store;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.store = server.store();
        server.route("V1/employees/type/company", this::companies);
        // plans and records: a list of the company's, a new one with its first file, more files
        server.route("V1/emergency_plan", req -> list("emergency_plans", req.param("company_id", "")));
        server.route("V2/emergency_plan", req -> addWithFile(req, "emergency_plans", "emergency_plan_items", "plan_id", "请输入预案名称"));
        server.route("V2/emergency_planItem", req -> "POST".equals(req.method())
                ? addItem(req, "emergency_plans", "emergency_plan_items", "plan_id")
                : items("emergency_plan_items", "plan_id", req));
        server.route("V1/emergency_plan/0", req -> deleteWithItems(req.param("id", ""), "emergency_plans", "emergency_plan_items", "plan_id"));
        server.route("V1/emergency_record", req -> list("emergency_records", req.param("company_id", "")));
        server.route("V2/emergency_record", req -> addWithFile(req, "emergency_records", "emergency_record_items", "record_id", "请输入备案名称"));
        server.route("V2/emergency_recordItem", req -> "POST".equals(req.method())
                ? addItem(req, "emergency_records", "emergency_record_items", "record_id")
                : items("emergency_record_items", "record_id", req));
        // supplies: list, add, edit
        server.route("V1/emergency_supplies", req -> {
            if ("POST".equals(req.method())) {
                return saveSupply(req, null);
            } else if ("PUT".equals(req.method())) {
                return saveSupply(req, store.find("emergency_supplies", "id", req.param("id", "")));
            }
            return supplies(req);
        });
        // the emergency-content library (V1 for one entry, V2 for the library screen)
        server.route("V1/emergency_disposaldb", this::content);
        server.route("V2/emergency_disposaldb", this::content);
        server.route("V1/emergency_disposaldb/0", req -> deleted(store.delete("emergency_disposaldb", "id", req.param("id", ""))));
        server.route("V1/emergency_linkinfo", req -> Reply.ok(links(req.param("company_id", ""))));
        server.route("V2/emergency_linkinfo", this::saveLinks);
        // disposal cards
        server.route("V1/emergency_disposal", req -> list("emergency_disposals", req.param("company_id", "")));
        server.route("V2/emergency_disposal", this::saveCard);
        server.route("V1/emergency_disposalDetail", req -> card(req.param("id", "")));
        server.route("V1/emergency_disposalDept", req -> {
            List<JsonObject> rows = store.where("roles", "company_id", req.param("company_id", ""));
            return Reply.ok(listData(rows, rows.size()));
        });
        // a row's id is a path segment: one route per row, present and added
        String[][] deletes = {
                {"emergency_plan_items", "V1/emergency_planItem/"},
                {"emergency_records", "V1/emergency_record/"},
                {"emergency_record_items", "V1/emergency_recordItem/"},
                {"emergency_supplies", "V1/emergency_supplies/"},
                {"emergency_disposals", "V1/emergency_disposal/"}};
        for (String[] delete : deletes) {
            for (JsonObject row : new ArrayList<>(store.table(delete[0]))) {
                routeDelete(delete[0], delete[1], Store.text(row.get("id")));
            }
        }
    }

    /** Rows put in the store after the start (by a test) get their delete path when they are listed. */
    private void routeDeletes(String table, List<JsonObject> rows) {
        String path = "emergency_plan_items".equals(table) || "emergency_record_items".equals(table) ? itemPath(table)
                : "emergency_records".equals(table) ? "V1/emergency_record/"
                : "emergency_supplies".equals(table) ? "V1/emergency_supplies/"
                : "emergency_disposals".equals(table) ? "V1/emergency_disposal/" : null;
        for (JsonObject row : path == null ? new ArrayList<JsonObject>() : rows) {
            routeDelete(table, path, Store.text(row.get("id")));
        }
    }

    private void routeDelete(String table, String path, String id) {
        if ("emergency_records".equals(table)) {
            server.route(path + id, req -> deleteWithItems(id, "emergency_records", "emergency_record_items", "record_id"));
        } else {
            server.route(path + id, req -> deleted(store.delete(table, "id", id)));
        }
    }

    private static Reply deleted(boolean any) {
        return any ? Reply.ok() : Reply.fail("记录不存在");
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    private static JsonObject listData(List<JsonObject> rows, int count) {
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(count));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row);
        }
        data.add("list", list);
        return data;
    }

    /** All the company's rows, newest first. */
    private Reply list(String table, String companyId) {
        List<JsonObject> rows = new ArrayList<>(store.where(table, "company_id", companyId));
        Collections.reverse(rows);
        routeDeletes(table, rows);
        return Reply.ok(listData(rows, rows.size()));
    }

    /**
     * The companies (not the zones) under the user's company, or under the chosen zones: directly
     * under them, or at any depth with include_children "1"; by name, paged.
     */
    private Reply companies(Request req) {
        JsonObject body = req.json();
        String companyId = text(body, "company_id");
        boolean children = !"0".equals(text(body, "include_children"));
        String name = text(body, "name");
        int page = (int) Double.parseDouble(text(body, "p").isEmpty() ? "1" : text(body, "p"));
        int size = (int) Double.parseDouble(text(body, "list_rows").isEmpty() ? "20" : text(body, "list_rows"));
        List<String> roots = new ArrayList<>();
        if (body.has("zone_company_id") && body.get("zone_company_id").isJsonArray()) {
            for (JsonElement zone : body.getAsJsonArray("zone_company_id")) {
                roots.add(zone.getAsString());
            }
        }
        if (roots.isEmpty()) {
            roots.add(companyId);
        }
        List<JsonObject> rows = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (String root : roots) {
            collect(root, children, name, rows, seen);
        }
        JsonObject data = listData(Reply.page(rows, page, size), rows.size());
        data.addProperty("listRows", size);
        return Reply.ok(data);
    }

    private void collect(String parentId, boolean deep, String name, List<JsonObject> rows, Set<String> seen) {
        JsonObject parent = store.find("companies", "id", parentId);
        for (JsonObject company : store.where("companies", "pid", parentId)) {
            String id = Store.text(company.get("id"));
            if (!seen.add(id)) {
                continue;
            }
            boolean zone = !store.where("companies", "pid", id).isEmpty();
            if (!zone && Store.text(company.get("name")).contains(name)) {
                JsonObject row = new JsonObject();
                row.addProperty("company_id", id);
                row.addProperty("name", Store.text(company.get("name")));
                row.addProperty("area", parent == null ? "" : Store.text(parent.get("name")));
                rows.add(row);
            }
            if (deep) {
                collect(id, true, name, rows, seen);
            }
        }
    }

    private static String text(JsonObject body, String field) {
        String value = Store.text(body.get(field));
        return value == null ? "" : value.trim();
    }

    /** A plan or record with its first file: the name and the file are required. */
    private Reply addWithFile(Request req, String table, String itemTable, String key, String nameMsg) {
        String name = req.param("name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail(nameMsg);
        }
        if (req.fileNames().isEmpty()) {
            return Reply.fail("请选择文件");
        }
        JsonObject row = new JsonObject();
        row.addProperty("company_id", req.param("company_id", ""));
        row.addProperty("create_user_id", req.param("create_user_id", ""));
        row.addProperty("name", name);
        row.addProperty("type", req.param("type", ""));
        row.addProperty("file_path", server.baseUrl() + "uploads/" + req.fileNames().get(0));
        row.addProperty("create_time", now());
        row.addProperty("update_time", now());
        row = store.insert(table, row);
        if ("emergency_records".equals(table)) {
            routeDelete(table, "V1/emergency_record/", Store.text(row.get("id")));
        }
        JsonObject item = file(req, name);
        item.addProperty(key, Store.text(row.get("id")));
        item = store.insert(itemTable, item);
        routeDelete(itemTable, itemPath(itemTable), Store.text(item.get("id")));
        return Reply.ok();
    }

    private static String itemPath(String itemTable) {
        return "emergency_plan_items".equals(itemTable) ? "V1/emergency_planItem/" : "V1/emergency_recordItem/";
    }

    private JsonObject file(Request req, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("type", req.param("type", ""));
        item.addProperty("create_user_id", req.param("create_user_id", ""));
        item.addProperty("file_path", server.baseUrl() + "uploads/" + req.fileNames().get(0));
        item.addProperty("create_time", now());
        item.addProperty("update_time", now());
        return item;
    }

    /** Another file for an existing plan or record. */
    private Reply addItem(Request req, String table, String itemTable, String key) {
        JsonObject parent = store.find(table, "id", req.param(key, ""));
        if (parent == null) {
            return Reply.fail("记录不存在");
        }
        String name = req.param("name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入名称");
        }
        if (req.fileNames().isEmpty()) {
            return Reply.fail("请选择文件");
        }
        JsonObject item = file(req, name);
        item.addProperty(key, Store.text(parent.get("id")));
        item = store.insert(itemTable, item);
        routeDelete(itemTable, itemPath(itemTable), Store.text(item.get("id")));
        parent.addProperty("update_time", now());
        return Reply.ok();
    }

    /** The files of one plan or record, ten a page. */
    private Reply items(String itemTable, String key, Request req) {
        List<JsonObject> rows = store.where(itemTable, key, req.param(key, ""));
        routeDeletes(itemTable, rows);
        return Reply.ok(listData(Reply.page(rows, req.intParam("page", 1), 10), rows.size()));
    }

    private Reply deleteWithItems(String id, String table, String itemTable, String key) {
        if (!store.delete(table, "id", id)) {
            return Reply.fail("记录不存在");
        }
        store.delete(itemTable, key, id);
        return Reply.ok();
    }

    private Reply supplies(Request req) {
        String name = req.param("name", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("emergency_supplies", "company_id", req.param("company_id", ""))) {
            if (Store.text(row.get("name")).contains(name)) {
                rows.add(row);
            }
        }
        routeDeletes("emergency_supplies", rows);
        return Reply.ok(listData(Reply.page(rows, req.intParam("page", 1), req.intParam("listRows", 10)), rows.size()));
    }

    private static final String[][] SUPPLY_FIELDS = {
            {"name", "请输入物资名称"}, {"model_number", "请输入规格型号"}, {"number", "请输入数量"},
            {"unit", "请输入单位名称"}, {"use_descript", "请输入用途"}, {"year_limit", "请输入使用年限"},
            {"use_status", "请选择状态"}, {"use_begin_time", null}, {"use_end_time", null}};

    /** Adds a supply (row null) or edits one; the required fields in the order of the form. */
    private Reply saveSupply(Request req, JsonObject row) {
        if ("PUT".equals(req.method()) && row == null) {
            return Reply.fail("记录不存在");
        }
        JsonObject values = new JsonObject();
        for (String[] field : SUPPLY_FIELDS) {
            String value = req.param(field[0], "").trim();
            if (field[1] != null && value.isEmpty()) {
                return Reply.fail(field[1]);
            }
            values.addProperty(field[0], value);
        }
        if (row == null) {
            values.addProperty("company_id", req.param("company_id", ""));
            values.addProperty("create_user_id", req.param("create_user_id", ""));
            row = store.insert("emergency_supplies", values);
            routeDelete("emergency_supplies", "V1/emergency_supplies/", Store.text(row.get("id")));
        } else {
            for (String field : values.keySet()) {
                row.add(field, values.get(field));
            }
        }
        return Reply.ok();
    }

    /** The library: GET lists (by company, type and name, paged) or gives one entry; POST adds; PUT edits. */
    private Reply content(Request req) {
        if ("GET".equals(req.method())) {
            if (req.param("id") != null) {
                JsonObject row = store.find("emergency_disposaldb", "id", req.param("id"));
                return row == null ? Reply.fail("记录不存在") : Reply.ok(row);
            }
            String name = req.param("name", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.where("emergency_disposaldb", "company_id", req.param("company_id", ""))) {
                if (Store.text(row.get("type")).equals(req.param("type", "1")) && Store.text(row.get("name")).contains(name)) {
                    rows.add(row);
                }
            }
            int size = req.intParam("page_size", 0);
            return Reply.ok(listData(size > 0 ? Reply.page(rows, req.intParam("page", 1), size) : rows, rows.size()));
        }
        String name = req.param("name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入突发事件");
        }
        if (req.param("programme", "").trim().isEmpty()) {
            return Reply.fail("请输入应急处置措施");
        }
        JsonObject row;
        if ("PUT".equals(req.method())) {
            row = store.find("emergency_disposaldb", "id", req.param("id", ""));
            if (row == null) {
                return Reply.fail("记录不存在");
            }
        } else {
            row = new JsonObject();
            row.addProperty("company_id", req.param("company_id", ""));
            row.addProperty("type", req.param("type", "1"));
            row.addProperty("create_user_id", req.param("create_user_id", ""));
            row = store.insert("emergency_disposaldb", row);
        }
        row.addProperty("name", name);
        row.addProperty("programme", req.param("programme", "").trim());
        if (req.param("note") != null) {
            row.addProperty("note", req.param("note").trim());
        }
        return Reply.ok();
    }

    /** The company's contacts in the saved order, each person with the name of the user. */
    private List<JsonObject> links(String companyId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject link : store.where("emergency_linkinfo", "company_id", companyId)) {
            JsonObject row = link.deepCopy();
            JsonObject user = store.find("users", "id", Store.text(link.get("link_man")));
            row.addProperty("link_man_name", user == null ? "" : Store.text(user.get("nickname")));
            rows.add(row);
        }
        return rows;
    }

    /** POST sets a company's contacts once; PUT replaces them. Every entry needs a person or a phone. */
    private Reply saveLinks(Request req) {
        JsonObject body = req.json();
        String companyId = text(body, "company_id");
        boolean exists = !store.where("emergency_linkinfo", "company_id", companyId).isEmpty();
        if ("POST".equals(req.method()) && exists) {
            return Reply.fail("联系人已存在");
        }
        JsonArray linkInfo = body.has("link_info") ? body.getAsJsonArray("link_info") : new JsonArray();
        if (linkInfo.size() != 3) {
            return Reply.fail("请填写企业负责人、安全负责人和企业救援电话");
        }
        for (JsonElement element : linkInfo) {
            JsonObject link = element.getAsJsonObject();
            if (text(link, "link_man").isEmpty() && text(link, "link_phone").isEmpty()) {
                return Reply.fail("请填写" + text(link, "link_type"));
            }
        }
        store.delete("emergency_linkinfo", "company_id", companyId);
        for (JsonElement element : linkInfo) {
            JsonObject link = element.getAsJsonObject().deepCopy();
            link.addProperty("company_id", companyId);
            store.insert("emergency_linkinfo", link);
        }
        return Reply.ok();
    }

    /** POST adds a card, PUT edits one: a post, a name and at least one emergency are required. */
    private Reply saveCard(Request req) {
        JsonObject body = req.json();
        JsonObject role = store.find("roles", "id", text(body, "role_id"));
        if (role == null) {
            return Reply.fail("请选择岗位");
        }
        if (text(body, "name").isEmpty()) {
            return Reply.fail("请输入应急处置卡名称");
        }
        if (!body.has("emergencies") || !body.get("emergencies").isJsonArray() || body.getAsJsonArray("emergencies").size() == 0) {
            return Reply.fail("请选择突发事件");
        }
        JsonObject row;
        if ("PUT".equals(req.method())) {
            row = store.find("emergency_disposals", "id", text(body, "id"));
            if (row == null) {
                return Reply.fail("记录不存在");
            }
        } else {
            row = new JsonObject();
            row.addProperty("company_id", text(body, "company_id"));
            row.addProperty("create_user_id", text(body, "create_user_id"));
            row.addProperty("create_time", now());
            row = store.insert("emergency_disposals", row);
            routeDelete("emergency_disposals", "V1/emergency_disposal/", Store.text(row.get("id")));
        }
        row.addProperty("role_id", Store.text(role.get("id")));
        row.addProperty("role_name", Store.text(role.get("name")));
        row.addProperty("name", text(body, "name"));
        row.add("emergencies", body.getAsJsonArray("emergencies").deepCopy());
        row.addProperty("update_time", now());
        return Reply.ok();
    }

    /** One card with the company's contacts grouped by kind: the person's name and phone, or the phone. */
    private Reply card(String id) {
        JsonObject row = store.find("emergency_disposals", "id", id);
        if (row == null) {
            return Reply.fail("记录不存在");
        }
        JsonObject data = row.deepCopy();
        JsonArray groups = new JsonArray();
        for (JsonObject link : links(Store.text(row.get("company_id")))) {
            JsonObject phone = new JsonObject();
            JsonObject user = store.find("users", "id", Store.text(link.get("link_man")));
            phone.addProperty("name", user == null ? "" : Store.text(user.get("nickname")));
            phone.addProperty("phone", user == null ? Store.text(link.get("link_phone")) : Store.text(user.get("phone")));
            JsonArray phones = new JsonArray();
            phones.add(phone);
            JsonObject group = new JsonObject();
            group.addProperty("name", Store.text(link.get("link_type")));
            group.add("phone", phones);
            groups.add(group);
        }
        data.add("link", groups);
        return Reply.ok(data);
    }
}
