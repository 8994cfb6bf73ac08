/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. Safety management (asbm), equipment, hidden troubles and posts: the company's
 * equipment (list, filter, categories, add, edit, view, delete, statistics), the posts' safety-risk
 * levels and control-table entries, the hidden troubles (list, detail, rectification, acceptance)
 * and the safety statistics.
 * Tables: devices (id, company_id, name, category, category1-3, usestatus 1-4, result 1/2,
 * dangerFlag 1/2, related 0/1, other form fields), device_types (code "A", "A.B", "A.B.C";
 * parent_code, "0" for the top; name), roles (id, company_id, name, department_name,
 * security_level 0-5, danger, measures), threats (id, company_id, name, status 1-3, reform,
 * reform_user_id, reform_time, accept_user_id, accept_time), users (company_id).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HiddenTroubleArea implements Area {

    private static final String[] USE_STATUS = {"在用", "停用", "报废", "注销"};
    private static final String[] THREAT_STATUS = {"待整改", "待验收", "已验收"};
    private static final String[] LEVELS = {"未评级", "稍有危险", "可能危险", "高度危险", "显著危险", "极其危险"};
    private static final String[] DEVICE_FIELDS = {"name", "category", "category1", "category2", "category3",
            "companyname", "useCerNum", "devicenumber", "makecomname", "address", "jyComName", "inspUseStatus",
            "maintainComname", "remark", "usestatus", "nextDate", "result", "nextselfdate", "dangerFlag"};

    private StubServer server;
    private Store store;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.store = server.store();
        server.route("V1/deviceInfos", this::devices);
        server.route("V1/deviceInfos/type/children",
                req -> Reply.ok(store.where("device_types", "parent_code", req.param("parent_code", "0"))));
        server.route("V1/deviceInfos/type/add", req -> saveDevice(req, null));
        server.route("V1/deviceInfos/type/edit", req -> {
            JsonObject row = store.find("devices", "id", req.param("id", ""));
            return row == null ? Reply.fail("设备不存在") : saveDevice(req, row);
        });
        server.route("V1/deviceInfos/type/delete", this::deleteDevice);
        server.route("V1/deviceInfos/type/analysis", req -> counts(store.where("devices", "company_id", req.param("company_id", "")),
                "usestatus", USE_STATUS, 1));
        for (JsonObject row : new ArrayList<>(store.table("devices"))) {
            routeDevice(Store.text(row.get("id")));
        }
        server.route("V1/threats/roleList", this::roles);
        server.route("V1/departmentAndUsers", this::template);
        server.route("V1/roles", this::saveEntry);
        server.route("V1/threats/roleRating", this::rate);
        server.route("V1/threatsList", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject threat : store.where("threats", "company_id", req.param("company_id", ""))) {
                rows.add(nameValue(Store.text(threat.get("id")), Store.text(threat.get("name")),
                        label(THREAT_STATUS, Store.text(threat.get("status")), 1)));
            }
            return Reply.ok(listData(rows, rows.size()));
        });
        server.route("V1/threats", req -> "PUT".equals(req.method()) ? step(req, "1", "2") : threat(req));
        server.route("V1/threatsLast", req -> step(req, "2", "3"));
        server.route("V1/threatsStatics", req -> counts(store.where("threats", "company_id", req.param("company_id", "")),
                "status", THREAT_STATUS, 1));
        server.route("v2/companyRiskStatistics", req -> counts(store.where("roles", "company_id", req.param("company_id", "")),
                "security_level", LEVELS, 0));
        server.route("v2/companySafetyWorkerStatistics", req -> {
            String companyId = req.param("company_id", "");
            String[][] tables = {{"users", "员工数"}, {"roles", "岗位数"}, {"devices", "设备数"}, {"threats", "隐患数"}};
            List<JsonObject> rows = new ArrayList<>();
            for (String[] table : tables) {
                rows.add(nameValue(table[0], table[1], String.valueOf(store.where(table[0], "company_id", companyId).size())));
            }
            return Reply.ok(listData(rows, rows.size()));
        });
    }

    private void routeDevice(String id) {
        server.route("V1/deviceInfos/" + id, req -> {
            JsonObject row = store.find("devices", "id", id);
            if (row == null) {
                return Reply.fail("设备不存在");
            }
            JsonObject data = row.deepCopy();
            String use = Store.text(row.get("usestatus"));
            data.addProperty("usestatus_value", use);
            data.addProperty("usestatus", label(USE_STATUS, use, 1));
            data.addProperty("result_value", Store.text(row.get("result")));
            data.addProperty("result", "1".equals(Store.text(row.get("result"))) ? "合格"
                    : "2".equals(Store.text(row.get("result"))) ? "不合格" : "");
            data.addProperty("dangerFlag_value", Store.text(row.get("dangerFlag")));
            data.addProperty("dangerFlag", "1".equals(Store.text(row.get("dangerFlag"))) ? "是" : "否");
            return Reply.ok(data);
        });
    }

    private static String label(String[] labels, String code, int first) {
        try {
            int i = Integer.parseInt(code) - first;
            return i >= 0 && i < labels.length ? labels[i] : "";
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    private static JsonObject nameValue(String id, String name, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("name", name);
        row.addProperty("value", value);
        return row;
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

    /** How many rows hold each code of a field, one line per label; count is the rows' total. */
    private static Reply counts(List<JsonObject> rows, String field, String[] labels, int first) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (String label : labels) {
            counts.put(label, 0);
        }
        for (JsonObject row : rows) {
            String text = Store.text(row.get(field));
            String label = label(labels, text == null ? String.valueOf(first) : text, first);
            if (!label.isEmpty()) {
                counts.put(label, counts.get(label) + 1);
            }
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            list.add(nameValue(entry.getKey(), entry.getKey(), String.valueOf(entry.getValue())));
        }
        return Reply.ok(listData(list, rows.size()));
    }

    /** The company's equipment by name, category and state, paged. */
    private Reply devices(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        String name = req.param("name", "");
        for (JsonObject device : store.where("devices", "company_id", req.param("company_id", ""))) {
            boolean match = Store.text(device.get("name")).contains(name);
            for (String field : new String[]{"category1", "category2", "category3", "usestatus"}) {
                String wanted = req.param(field, "");
                match &= wanted.isEmpty() || wanted.equals(Store.text(device.get(field)));
            }
            if (match) {
                // a row put in the store after the start (by a test) gets its path when it is listed
                routeDevice(Store.text(device.get("id")));
                JsonObject row = device.deepCopy();
                row.addProperty("usestatus_name", label(USE_STATUS, Store.text(device.get("usestatus")), 1));
                rows.add(row);
            }
        }
        int size = req.intParam("page_size", 15);
        JsonObject data = listData(Reply.page(rows, req.intParam("page", 1), size), rows.size());
        data.addProperty("listRows", size);
        return Reply.ok(data);
    }

    /** Adds (row null) or edits equipment: a name and a category are required; linked equipment stays as it is. */
    private Reply saveDevice(Request req, JsonObject row) {
        if (req.param("name", "").trim().isEmpty()) {
            return Reply.fail("请输入设备名称");
        }
        if (req.param("category", "").trim().isEmpty()) {
            return Reply.fail("请选择分类");
        }
        if (row != null && "1".equals(Store.text(row.get("related")))) {
            return Reply.fail("该设备已被关联，不能编辑");
        }
        if (row == null) {
            row = new JsonObject();
            // every form field is answered, empty when the form leaves it out (the list prints nextDate)
            for (String field : DEVICE_FIELDS) {
                row.addProperty(field, "");
            }
            row.addProperty("company_id", req.param("company_id", ""));
            row.addProperty("related", 0);
            row.addProperty("usestatus", "1");
            row = store.insert("devices", row);
            routeDevice(Store.text(row.get("id")));
        }
        for (String field : DEVICE_FIELDS) {
            if (req.param(field) != null) {
                row.addProperty(field, req.param(field).trim());
            }
        }
        return Reply.ok();
    }

    private Reply deleteDevice(Request req) {
        JsonObject row = store.find("devices", "id", req.param("id", ""));
        if (row == null) {
            return Reply.fail("设备不存在");
        }
        if ("1".equals(Store.text(row.get("related")))) {
            return Reply.fail("该设备已被关联，不能删除");
        }
        store.delete("devices", "id", req.param("id", ""));
        return Reply.ok();
    }

    /** The company's posts by name, paged when page_size is given. */
    private Reply roles(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        String name = req.param("name", "");
        for (JsonObject role : store.where("roles", "company_id", req.param("company_id", ""))) {
            if (Store.text(role.get("name")).contains(name)) {
                rows.add(role);
            }
        }
        int size = req.intParam("page_size", 0);
        return Reply.ok(listData(size > 0 ? Reply.page(rows, req.intParam("page", 1), size) : rows, rows.size()));
    }

    /** The control table's template: the company's posts, department by department. */
    private Reply template(Request req) {
        List<JsonObject> rows = new ArrayList<>(store.where("roles", "company_id", req.param("company_id", "")));
        rows.sort((a, b) -> String.valueOf(Store.text(a.get("department_name")))
                .compareTo(String.valueOf(Store.text(b.get("department_name")))));
        return Reply.ok(listData(rows, rows.size()));
    }

    /** Stores a post's entry of the control table: its danger and its control measures. */
    private Reply saveEntry(Request req) {
        JsonObject role = store.find("roles", "id", req.param("id", ""));
        if (role == null) {
            return Reply.fail("岗位不存在");
        }
        role.addProperty("danger", req.param("danger", "").trim());
        role.addProperty("measures", req.param("measures", "").trim());
        return Reply.ok();
    }

    /** One trouble with its state's name. */
    private Reply threat(Request req) {
        JsonObject row = store.find("threats", "id", req.param("id", ""));
        if (row == null) {
            return Reply.fail("隐患不存在");
        }
        JsonObject data = row.deepCopy();
        data.addProperty("status_name", label(THREAT_STATUS, Store.text(row.get("status")), 1));
        return Reply.ok(data);
    }

    /**
     * Moves a trouble from one state to the next: rectification (1 to 2) records the text that
     * describes it, acceptance (2 to 3) who accepted; each records its user and time.
     */
    private Reply step(Request req, String from, String to) {
        JsonObject row = store.find("threats", "id", req.param("id", ""));
        if (row == null) {
            return Reply.fail("隐患不存在");
        }
        if (!from.equals(Store.text(row.get("status")))) {
            return Reply.fail("该隐患当前不是" + label(THREAT_STATUS, from, 1) + "状态");
        }
        String step = "2".equals(to) ? "reform" : "accept";
        if ("reform".equals(step)) {
            if (req.param("reform", "").trim().isEmpty()) {
                return Reply.fail("请输入整改情况");
            }
            row.addProperty("reform", req.param("reform").trim());
        }
        row.addProperty(step + "_user_id", req.param("user_id", ""));
        row.addProperty(step + "_time", String.valueOf(System.currentTimeMillis() / 1000L));
        row.addProperty("status", to);
        return Reply.ok();
    }

    /** Sets a post's level, 0 to 5; a rating such as "3.0" is kept as "3". */
    private Reply rate(Request req) {
        JsonObject role = store.find("roles", "id", req.param("id", ""));
        if (role == null) {
            return Reply.fail("岗位不存在");
        }
        int level;
        try {
            level = (int) Float.parseFloat(req.param("security_level", ""));
        } catch (NumberFormatException e) {
            return Reply.fail("请选择安全风险等级");
        }
        if (level < 0 || level > 5) {
            return Reply.fail("请选择安全风险等级");
        }
        role.addProperty("security_level", String.valueOf(level));
        return Reply.ok();
    }
}
