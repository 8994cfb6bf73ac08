/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. The pre-shift meetings of the safety-management part (班前会): meeting
 * arrangements of a team with the time-conflict check, the teams, meeting records, the matters and
 * check-content libraries, and the training-plan library with its file upload and labels.
 * Tables: classes (id, company_id, name), meeting_arrangements (id, company_id, class_id, date
 * yyyy-MM-dd, start_time, end_time HH:mm), meetings (id, company_id, user_id, date, content),
 * meeting_items and check_items (id, company_id, create_user_id, content, is_common, related: 1
 * once a meeting record uses the row; check_items also item_option: [{name}]), teaching_plans (id,
 * company_id, upload_user_id, upload_time, title, file_path, file_size, label: [label id],
 * related), teaching_plan_labels (id, company_id, name); users and class_users of the other areas.
 * A row linked to a meeting record (related 1) can't be edited or deleted.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MeetingArea implements Area {

    private static final String LINKED = "该选项已经关联班前会记录，无法操作";

    private Store store;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        store = server.store();
        server.route("V1/meetingArrangements", req -> "POST".equals(req.method()) ? addArrangement(req) : arrangements(req));
        server.route("V1/meetingArrangements/check", req -> conflict(req) == null ? Reply.ok() : Reply.fail("与已有会议时间冲突"));
        server.route("V2/classes", req -> Reply.ok(store.where("classes", "company_id", req.param("company_id", ""))));
        server.route("V1/meetings", req -> "POST".equals(req.method()) ? addMeeting(req) : meetings(req));
        server.route("V1/items", req -> library(req, "meeting_items", "请输入具体事项内容"));
        server.route("V1/checkItems", req -> library(req, "check_items", "请输入检查项内容"));
        server.route("V1/teachingPlans", req -> "POST".equals(req.method()) ? addPlan(req) : plans(req));
        server.route("V1/teachingPlans/file", this::upload);
        server.route("V1/teachingPlansLabels", req -> "POST".equals(req.method()) ? addLabel(req) : labels(req));
        server.route("V1/teachingPlansLabel", this::setLabels);
        for (String table : new String[]{"meeting_items", "check_items", "teaching_plans"}) {
            for (JsonObject row : store.table(table)) {
                routeId(table, text(row, "id"));
            }
        }
    }

    /** DELETE (and for plans PUT, a rename) of one row goes to its own path, the id at its end. */
    private void routeId(String table, String id) {
        String prefix = table.equals("meeting_items") ? "V1/items/" : table.equals("check_items") ? "V1/checkItems/" : "V1/teachingPlans/";
        server.route(prefix + id, req -> {
            JsonObject row = store.find(table, "id", id);
            if (row == null) {
                return Reply.fail("数据不存在");
            }
            if (text(row, "related").equals("1")) {
                return Reply.fail(LINKED);
            }
            if ("PUT".equals(req.method()) && table.equals("teaching_plans")) {
                String title = req.param("title", "").trim();
                if (title.isEmpty()) {
                    return Reply.fail("请输入名称");
                }
                row.addProperty("title", title);
                return Reply.ok();
            }
            if (!"DELETE".equals(req.method())) {
                return Reply.fail("不支持的请求");
            }
            store.delete(table, "id", id);
            return Reply.ok();
        });
    }

    // ---- meeting arrangements ----

    private Reply arrangements(Request req) {
        String month = req.param("month", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("meeting_arrangements", "class_id", req.param("class_id", ""))) {
            if (text(row, "company_id").equals(req.param("company_id", "")) && text(row, "date").startsWith(month)) {
                JsonObject item = row.deepCopy();
                item.addProperty("class_name", text(store.find("classes", "id", text(row, "class_id")), "name"));
                rows.add(item);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "date")).thenComparing(r -> text(r, "start_time")));
        return Reply.ok(rows);
    }

    /** The arrangement of the same team and day whose time overlaps the asked one, else null. */
    private JsonObject conflict(Request req) {
        String start = req.param("start_time", "");
        String end = req.param("end_time", "");
        for (JsonObject row : store.where("meeting_arrangements", "class_id", req.param("class_id", ""))) {
            if (text(row, "company_id").equals(req.param("company_id", "")) && text(row, "date").equals(req.param("date", ""))
                    && start.compareTo(text(row, "end_time")) < 0 && text(row, "start_time").compareTo(end) < 0) {
                return row;
            }
        }
        return null;
    }

    private Reply addArrangement(Request req) {
        String start = req.param("start_time", "");
        String end = req.param("end_time", "");
        if (req.param("date", "").isEmpty() || start.isEmpty() || end.isEmpty() || start.compareTo(end) >= 0) {
            return Reply.fail("请输入正确的会议时间");
        }
        if (store.find("classes", "id", req.param("class_id", "")) == null) {
            return Reply.fail("请选择班组");
        }
        if (conflict(req) != null) {
            return Reply.fail("与已有会议时间冲突");
        }
        JsonObject row = new JsonObject();
        for (String field : new String[]{"company_id", "class_id", "date", "start_time", "end_time"}) {
            row.addProperty(field, req.param(field, ""));
        }
        return Reply.ok(store.insert("meeting_arrangements", row));
    }

    // ---- meeting records ----

    private Reply meetings(Request req) {
        String userId = req.param("user_id", "");
        String month = req.param("month", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("meetings", "company_id", req.param("company_id", ""))) {
            if ((userId.isEmpty() || text(row, "user_id").equals(userId)) && text(row, "date").startsWith(month)) {
                JsonObject item = row.deepCopy();
                item.addProperty("user_name", text(store.find("users", "id", text(row, "user_id")), "nickname"));
                item.addProperty("class_name", className(text(row, "company_id"), text(row, "user_id")));
                rows.add(item);
            }
        }
        rows.sort(Comparator.comparing((JsonObject r) -> text(r, "date")).reversed());
        return listPage(rows, req);
    }

    /** The team of the user in the company (class_users), its name or "". */
    private String className(String companyId, String userId) {
        for (JsonObject member : store.where("class_users", "user_id", userId)) {
            if (text(member, "company_id").equals(companyId)) {
                return text(store.find("classes", "id", text(member, "class_id")), "name");
            }
        }
        return "";
    }

    private Reply addMeeting(Request req) {
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail("请输入班前会内容");
        }
        JsonObject row = new JsonObject();
        for (String field : new String[]{"company_id", "user_id", "date"}) {
            row.addProperty(field, req.param(field, ""));
        }
        row.addProperty("content", content);
        return Reply.ok(store.insert("meetings", row));
    }

    // ---- matters and check-content libraries ----

    /** GET lists (content search), POST adds, PUT edits one row of the library's table. */
    private Reply library(Request req, String table, String emptyMsg) {
        if ("GET".equals(req.method())) {
            String keyword = req.param("content", "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.where(table, "company_id", req.param("company_id", ""))) {
                if (text(row, "content").contains(keyword)) {
                    rows.add(row);
                }
            }
            return listPage(rows, req);
        }
        String content = req.param("content", "").trim();
        if (content.isEmpty()) {
            return Reply.fail(emptyMsg);
        }
        boolean check = table.equals("check_items");
        JsonArray options = new JsonArray();
        if (check) {
            for (String name : req.param("item_option", "").split("[，,]")) {
                if (!name.trim().isEmpty()) {
                    JsonObject option = new JsonObject();
                    option.addProperty("name", name.trim());
                    options.add(option);
                }
            }
            if (options.size() == 0) {
                return Reply.fail("请输入检查项选项");
            }
        }
        JsonObject row;
        if ("PUT".equals(req.method())) {
            row = store.find(table, "id", req.param("id", ""));
            if (row == null || !text(row, "company_id").equals(req.param("company_id", ""))) {
                return Reply.fail("数据不存在");
            }
            if (text(row, "related").equals("1")) {
                return Reply.fail(LINKED);
            }
        } else {
            row = new JsonObject();
            row.addProperty("company_id", req.param("company_id", ""));
            row.addProperty("create_user_id", req.param("create_user_id", ""));
            row.addProperty("is_common", req.param("is_common", "0"));
            row.addProperty("related", 0);
            row = store.insert(table, row);
            routeId(table, text(row, "id"));
        }
        row.addProperty("content", content);
        if (check) {
            row.add("item_option", options);
        }
        return Reply.ok();
    }

    // ---- training plans and their labels ----

    private Reply plans(Request req) {
        String keyword = req.param("title", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("teaching_plans", "company_id", req.param("company_id", ""))) {
            if (!text(row, "title").contains(keyword)) {
                continue;
            }
            JsonObject item = row.deepCopy();
            JsonArray labels = new JsonArray();
            for (JsonElement labelId : labelIds(row)) {
                JsonObject label = store.find("teaching_plan_labels", "id", Store.text(labelId));
                if (label != null) {
                    labels.add(label);
                }
            }
            item.add("label", labels);
            // the stored path answered as a full address on this server, which the app opens as it is
            String path = text(row, "file_path");
            item.addProperty("file_path", path.startsWith("/") ? server.baseUrl() + path.substring(1) : path);
            item.addProperty("detail", text(row, "file_size"));
            item.addProperty("icon", "");
            item.addProperty("upload_user", text(store.find("users", "id", text(row, "upload_user_id")), "nickname"));
            String time = text(row, "upload_time");
            item.addProperty("upload_time", time.matches("\\d+") ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(time))) : time);
            rows.add(item);
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> Integer.parseInt(text(r, "id"))).reversed());
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("list", array(Reply.page(rows, req.intParam("page", 1), req.intParam("page_size", 0))));
        return Reply.ok(data);
    }

    private static JsonArray labelIds(JsonObject row) {
        return row.has("label") && row.get("label").isJsonArray() ? row.getAsJsonArray("label") : new JsonArray();
    }

    /** The uploaded office file is kept by name; its stored path is the answer. */
    private Reply upload(Request req) {
        if (req.fileNames().isEmpty()) {
            return Reply.fail("请选择文件");
        }
        return Reply.ok("/uploads/teachingPlans/" + System.currentTimeMillis() + "_" + req.fileNames().get(0));
    }

    private Reply addPlan(Request req) {
        JsonObject body = req.json();
        if (req.param("title", "").trim().isEmpty()) {
            return Reply.fail("请输入培训教案名称");
        }
        if (req.param("file_path", "").isEmpty()) {
            return Reply.fail("请选择文件");
        }
        JsonObject row = new JsonObject();
        for (String field : new String[]{"company_id", "upload_user_id", "upload_time", "file_path", "file_size"}) {
            row.addProperty(field, req.param(field, ""));
        }
        row.addProperty("title", req.param("title", "").trim());
        row.add("label", body.has("label") && body.get("label").isJsonArray() ? body.getAsJsonArray("label") : new JsonArray());
        row.addProperty("related", 0);
        routeId("teaching_plans", text(store.insert("teaching_plans", row), "id"));
        return Reply.ok();
    }

    private Reply labels(Request req) {
        JsonObject data = new JsonObject();
        data.add("list", array(store.where("teaching_plan_labels", "company_id", req.param("company_id", ""))));
        return Reply.ok(data);
    }

    private Reply addLabel(Request req) {
        String name = req.param("name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入名称");
        }
        for (JsonObject label : store.where("teaching_plan_labels", "company_id", req.param("company_id", ""))) {
            if (text(label, "name").equals(name)) {
                return Reply.fail("标签已存在");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("company_id", req.param("company_id", ""));
        row.addProperty("name", name);
        return Reply.ok(store.insert("teaching_plan_labels", row));
    }

    /** Sets a plan's labels: id is the plan, label the label ids separated by commas. */
    private Reply setLabels(Request req) {
        JsonObject plan = store.find("teaching_plans", "id", req.param("id", ""));
        if (plan == null) {
            return Reply.fail("数据不存在");
        }
        JsonArray ids = new JsonArray();
        for (String id : req.param("label", "").split(",")) {
            JsonObject label = store.find("teaching_plan_labels", "id", id.trim());
            if (label != null && text(label, "company_id").equals(text(plan, "company_id"))) {
                ids.add(label.get("id"));
            }
        }
        plan.add("label", ids);
        return Reply.ok();
    }

    // ---- helpers ----

    /** {count, list} of one page (page, page_size) of the rows. */
    private static Reply listPage(List<JsonObject> rows, Request req) {
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        data.add("list", array(Reply.page(rows, req.intParam("page", 1), req.intParam("page_size", 0))));
        return Reply.ok(data);
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) {
            array.add(row);
        }
        return array;
    }

    private static String text(JsonObject row, String field) {
        String text = row == null ? null : Store.text(row.get(field));
        return text == null ? "" : text;
    }
}
