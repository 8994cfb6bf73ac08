/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. Start-up cards (动工卡: special-work permits, the "aqsc" service) and the post
 * physical-examination cards (体检卡).
 * Tables: lead_persons (company_id, lead_user_id, safety_user_id; names from users.nickname),
 * third_parts (id, company_id, type_id, third_part_name, certificate_*), workers (id, company_id,
 * third_part_id: "0" for the own unit, type_id, name, phone), safety_measures (type_id, name),
 * analysis_standards (type_id, fenxi_jiezhi, fenxi_keranqi, fenxi_yanghanliang), start_up_cards
 * (id, company_id, user_id, type_id, is_third_company, company: third-party ids, person: worker
 * ids, content, place, start_time, end_time, measures, pics, status, is_reback, current_users,
 * biaozhun, analysis), examine_logs (card_id, user_id, status, remark), uploads (id, name),
 * card_templates (id, company_id, is_common, name, period_id, check_items), roles (id, company_id, name),
 * admin_cards (id, company_id, role_id, template_id, card_name, period_id), tijian_records (id,
 * card_id, company_id, role_id, user_id, time), tijian_items (id, company_id, item, content).
 * A card is linked to the third parties and workers that it names; those can no longer be
 * changed or deleted (editable 0).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves the start-up card and post physical-examination card paths: each handler reads request
 * parameters or a JSON body, reads or changes rows of the shared Store and answers with a Reply.
 * register must run first, since it keeps the server and store that the handlers use, and it adds
 * one delete path per template already stored; saveTemplate adds one for each new template. A
 * saved card starts at status 0 with the unit's lead user as reviewer. examine only logs the
 * review, while setField changes status, reviewers and is_reback. Third parties and workers that
 * any card names are marked editable 0, and the save and delete handlers refuse them.
 */
public class CardsArea implements Area {

    private static final String[] WORK_TYPES = {"高处作业", "临时用电作业", "动火作业", "受限空间作业",
            "吊装作业", "破土作业", "盲板抽堵作业", "断路作业"};
    private static final String[] PERIODS = {"", "日", "周", "月", "季", "年"};
    private static final String LINKED = "该第三方企业已经联动了动工卡，无法操作";

    private Store store;
    private StubServer server;

    @Override
    public void register(StubServer server) {
        this.server = server;
        this.store = server.store();
        server.route("Aqsc/Tszy/getLeadPersonInfo", this::leadPerson);
        server.route("Aqsc/Tszy/saveLeadPerson", this::saveLeadPerson);
        server.route("Aqsc/V2/thirdcompanys", this::thirdParts);
        server.route("Aqsc/V1/getTszyInfo", this::workers);
        server.route("Aqsc/Tszy/uploadPic", this::uploadPicture);
        server.route("Aqsc/Tszy/saveThirdPart", this::saveThirdPart);
        server.route("Aqsc/Tszy/saveThirdPerson", this::saveWorker);
        server.route("Aqsc/Tszy/deleteCommonInfo", this::deleteCommonInfo);
        server.route("Aqsc/Tszy/getSafetyMeasure", this::safetyMeasures);
        server.route("Aqsc/V1/save", this::saveCard);
        server.route("Aqsc/V1/tszys", req -> cardList(req, false));
        server.route("Aqsc/V1/examineList", req -> cardList(req, true));
        server.route("Aqsc/Tszy/getTszyInfoTree", this::cardRecord);
        server.route("Aqsc/Tszy/saveAnalysisData", this::saveAnalysis);
        server.route("Examine/V1/projectExamine", this::examine);
        server.route("Aqsc/V1/setField", this::setField);
        server.route("V1/cardTemplates", this::cardTemplates);
        server.route("V1/tijianCardDetail", req -> {
            JsonObject row = store.find("card_templates", "id", req.param("id", ""));
            JsonObject data = new JsonObject();
            data.add("check_items", row == null ? new JsonArray() : array(row.get("check_items")));
            return row == null ? Reply.fail("体检卡不存在") : Reply.ok(data);
        });
        server.route("V1/app/tijianCardTemplates/create", req -> saveTemplate(req, new JsonObject()));
        server.route("V1/app/tijianCardTemplates/update", req -> {
            JsonObject row = store.find("card_templates", "id", req.param("id", ""));
            return row == null ? Reply.fail("体检卡不存在") : saveTemplate(req, row);
        });
        for (JsonObject row : store.table("card_templates")) {
            routeTemplate(Store.text(row.get("id")));
        }
        server.route("V1/adminTijianCards", this::adminCards);
        server.route("V1/userTiJianCardsList", this::records);
        server.route("V1/tijianItems", this::addItem);
    }

    // ---- 动工卡 ----

    private Reply leadPerson(Request req) {
        JsonObject row = store.find("lead_persons", "company_id", req.param("company_id", ""));
        if (row == null) {
            return Reply.ok();
        }
        JsonObject data = new JsonObject();
        data.addProperty("lead_user_id", Store.text(row.get("lead_user_id")));
        data.addProperty("lead_user", userName(Store.text(row.get("lead_user_id"))));
        data.addProperty("safety_user_id", Store.text(row.get("safety_user_id")));
        data.addProperty("safety_user", userName(Store.text(row.get("safety_user_id"))));
        return Reply.ok(data);
    }

    private Reply saveLeadPerson(Request req) {
        String lead = req.param("lead_user_id", "");
        String safety = req.param("safety_user_id", "");
        if (lead.isEmpty() || safety.isEmpty()) {
            return Reply.fail("请选择生产单位负责人和实施安全教育人");
        }
        String companyId = req.param("company_id", "");
        store.delete("lead_persons", "company_id", companyId);
        JsonObject row = new JsonObject();
        row.addProperty("company_id", companyId);
        row.addProperty("lead_user_id", lead);
        row.addProperty("safety_user_id", safety);
        store.insert("lead_persons", row);
        return Reply.ok();
    }

    private String userName(String id) {
        JsonObject user = store.find("users", "id", id);
        return user == null ? "" : Store.text(user.get("nickname"));
    }

    /** The third parties of a unit for one work type, searched by name, a page at a time. */
    private Reply thirdParts(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("third_parts", "company_id", req.param("company_id", ""))) {
            if (same(row, "type_id", req.param("type_id")) && contains(row, "third_part_name", req.param("name"))) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("editable", linked("company", Store.text(row.get("id"))) ? 0 : 1);
                rows.add(copy);
            }
        }
        return Reply.ok(countAndList(rows, req.intParam("page", 1), req.intParam("page_size", 0)));
    }

    /** The workers of the own unit (third_part_id "0") or of one third party, for one work type. */
    private Reply workers(Request req) {
        String thirdPartId = req.param("third_part_id", "0");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("workers", "company_id", req.param("company_id", ""))) {
            if (thirdPartId.equals(Store.text(row.get("third_part_id"))) && same(row, "type_id", req.param("type_id"))
                    && contains(row, "name", req.param("name"))) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("editable", linked("person", Store.text(row.get("id"))) ? 0 : 1);
                rows.add(copy);
            }
        }
        JsonObject data = new JsonObject();
        data.add("person", countAndList(rows, req.intParam("p", 1), req.intParam("listRows", 0)));
        return Reply.ok(data);
    }

    /** Keeps the name of each uploaded picture and answers its address. */
    private Reply uploadPicture(Request req) {
        if (req.fileNames().isEmpty()) {
            return Reply.fail("请选择图片");
        }
        JsonObject row = new JsonObject();
        row.addProperty("name", req.fileNames().get(0));
        row = store.insert("uploads", row);
        return Reply.of(200, "上传成功", server.baseUrl() + "uploads/" + Store.text(row.get("id")) + "/" + req.fileNames().get(0));
    }

    private Reply saveThirdPart(Request req) {
        String name = req.param("third_part_name", "");
        if (name.isEmpty()) {
            return Reply.fail("请输入第三方企业名称");
        }
        String id = req.param("id", "");
        JsonObject row = id.isEmpty() ? new JsonObject() : store.find("third_parts", "id", id);
        if (row == null) {
            return Reply.fail("第三方企业不存在");
        }
        if (!id.isEmpty() && linked("company", id)) {
            return Reply.fail(LINKED);
        }
        for (String field : new String[]{"company_id", "type_id", "third_part_name", "certificate_type", "certificate_no",
                "certificate_date", "certificate_deadline", "certificate_dep", "certificate_pic1", "certificate_pic2", "certificate_pic3"}) {
            row.addProperty(field, req.param(field, ""));
        }
        if (id.isEmpty()) {
            store.insert("third_parts", row);
        }
        return Reply.ok();
    }

    private Reply saveWorker(Request req) {
        String name = req.param("name", "");
        if (name.isEmpty()) {
            return Reply.fail("请输入姓名");
        }
        String id = req.param("id", "");
        JsonObject row = id.isEmpty() ? new JsonObject() : store.find("workers", "id", id);
        if (row == null) {
            return Reply.fail("作业人员不存在");
        }
        if (!id.isEmpty() && linked("person", id)) {
            return Reply.fail("该作业人员已经联动了动工卡，无法操作");
        }
        for (String field : new String[]{"company_id", "third_part_id", "type_id", "name", "phone"}) {
            row.addProperty(field, req.param(field, ""));
        }
        if (id.isEmpty()) {
            store.insert("workers", row);
        }
        return Reply.ok();
    }

    /** Deletes a third party (tab thirdPart, with its workers) or a worker (tab person). */
    private Reply deleteCommonInfo(Request req) {
        String id = req.param("id", "");
        boolean person = "person".equals(req.param("tab"));
        String table = person ? "workers" : "third_parts";
        JsonObject row = store.find(table, "id", id);
        if (row == null || !req.param("company_id", "").equals(Store.text(row.get("company_id")))) {
            return Reply.fail(person ? "作业人员不存在" : "第三方企业不存在");
        }
        if (linked(person ? "person" : "company", id)) {
            return Reply.fail(person ? "该作业人员已经联动了动工卡，无法操作" : LINKED);
        }
        store.delete(table, "id", id);
        if (!person) {
            store.delete("workers", "third_part_id", id);
        }
        return Reply.ok();
    }

    private Reply safetyMeasures(Request req) {
        JsonArray list = new JsonArray();
        for (JsonObject row : store.where("safety_measures", "type_id", req.param("type", ""))) {
            if (contains(row, "name", req.param("name"))) {
                JsonObject measure = new JsonObject();
                measure.addProperty("type", "1");
                measure.addProperty("name", Store.text(row.get("name")));
                measure.addProperty("person", "");
                list.add(measure);
            }
        }
        return Reply.ok(list);
    }

    /**
     * Saves a reported card. It waits for the review of the unit's production head, so it is in
     * nobody's review list while the unit has none.
     */
    private Reply saveCard(Request req) {
        JsonObject body = req.json();
        int type = parse(Store.text(body.get("type_id")));
        if (type < 1 || type > WORK_TYPES.length) {
            return Reply.fail("请选择作业类型");
        }
        if (Store.text(body.get("content")) == null || Store.text(body.get("content")).isEmpty()) {
            return Reply.fail("请输入作业内容");
        }
        JsonObject card = new JsonObject();
        for (String field : new String[]{"company_id", "user_id", "type_id", "is_third_company", "content", "place", "start_time", "end_time"}) {
            String value = Store.text(body.get(field));
            card.addProperty(field, value == null ? "" : value);
        }
        JsonObject step2 = body.has("step2") && body.get("step2").isJsonObject() ? body.getAsJsonObject("step2") : new JsonObject();
        card.add("company", array(step2.get("company")));
        card.add("person", array(step2.get("person")));
        card.add("measures", array(body.get("measures")));
        card.add("pics", array(body.get("pics")));
        card.addProperty("status", 0);
        card.addProperty("is_reback", 0);
        JsonObject lead = store.find("lead_persons", "company_id", Store.text(card.get("company_id")));
        card.addProperty("current_users", lead == null ? "" : Store.text(lead.get("lead_user_id")));
        card.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        store.insert("start_up_cards", card);
        return Reply.ok();
    }

    /**
     * A unit's cards, newest first, filtered by work type; with waitingForMe only the cards that
     * wait for the asking user's review.
     */
    private Reply cardList(Request req, boolean waitingForMe) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : store.where("start_up_cards", "company_id", req.param("company_id", ""))) {
            if (!same(card, "type_id", req.param("type_id"))) {
                continue;
            }
            if (waitingForMe && !waitsFor(card, req.param("user_id", ""))) {
                continue;
            }
            rows.add(0, cardRow(card));
        }
        return Reply.ok(countAndList(rows, req.intParam("p", 1), req.intParam("list_rows", 0)));
    }

    private JsonObject cardRow(JsonObject card) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "type_id", "content", "place", "start_time", "end_time", "status", "is_reback"}) {
            row.addProperty(field, Store.text(card.get(field)));
        }
        row.addProperty("type_name", WORK_TYPES[parse(Store.text(card.get("type_id"))) - 1]);
        JsonObject company = store.find("companies", "id", Store.text(card.get("company_id")));
        row.addProperty("company_name", company == null ? "" : Store.text(company.get("name")));
        return row;
    }

    /** A card with its workers, third parties, measures, pictures and gas analysis. */
    private Reply cardRecord(Request req) {
        JsonObject card = store.find("start_up_cards", "id", req.param("id", ""));
        if (card == null) {
            return Reply.fail("动工卡不存在");
        }
        JsonObject data = cardRow(card);
        data.add("person", rowsOf("workers", card.get("person")));
        data.add("company", rowsOf("third_parts", card.get("company")));
        data.add("measures", card.get("measures"));
        data.add("pics", card.get("pics"));
        JsonObject biaozhun = card.has("biaozhun") ? card.getAsJsonObject("biaozhun")
                : store.find("analysis_standards", "type_id", Store.text(card.get("type_id")));
        JsonObject type = new JsonObject();
        type.add("biaozhun", biaozhun == null ? new JsonObject() : biaozhun);
        JsonObject backup = new JsonObject();
        backup.add("obj", card.get("analysis"));
        type.add("backup_field_8", backup);
        JsonArray typeList = new JsonArray();
        typeList.add(type);
        data.add("type_list", typeList);
        return Reply.ok(data);
    }

    private JsonArray rowsOf(String table, JsonElement ids) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : array(ids)) {
            JsonObject row = store.find(table, "id", id.getAsString());
            if (row != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Replaces the gas analysis rows and standard values of a confined-space card. */
    private Reply saveAnalysis(Request req) {
        JsonObject body = req.json();
        JsonObject card = store.find("start_up_cards", "id", String.valueOf(Store.text(body.get("donggongka_id"))));
        if (card == null) {
            return Reply.fail("动工卡不存在");
        }
        JsonObject data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : new JsonObject();
        JsonObject analysis = new JsonObject();
        analysis.add("juti", array(data.get("juti")));
        card.add("analysis", analysis);
        if (data.has("biaozhun") && data.get("biaozhun").isJsonObject()) {
            card.add("biaozhun", data.get("biaozhun"));
        }
        return Reply.ok();
    }

    /**
     * A reviewer passes (status 1) or rejects (status 2, opinion required) a card that waits for
     * them; the answer is the card's status before the review, the next reviewers (none after the
     * head) and whether it goes back to the reporter.
     */
    private Reply examine(Request req) {
        JsonObject card = store.find("start_up_cards", "id", req.param("program_id", ""));
        if (card == null) {
            return Reply.fail("动工卡不存在");
        }
        String status = req.param("status", "");
        if (!"1".equals(status) && !"2".equals(status)) {
            return Reply.fail("请选择审核结果");
        }
        if ("2".equals(status) && req.param("remark", "").trim().isEmpty()) {
            return Reply.fail("请输入审核意见");
        }
        if (!waitsFor(card, req.param("user_id", ""))) {
            return Reply.fail("该动工卡不需要您审核");
        }
        JsonObject log = new JsonObject();
        log.addProperty("card_id", Store.text(card.get("id")));
        log.addProperty("user_id", req.param("user_id", ""));
        log.addProperty("status", status);
        log.addProperty("remark", req.param("remark", ""));
        store.insert("examine_logs", log);
        JsonObject data = new JsonObject();
        data.addProperty("status", parse(Store.text(card.get("status"))));
        data.addProperty("current_users", "");
        data.addProperty("is_reback", "2".equals(status) ? 1 : 0);
        return Reply.ok(data);
    }

    private Reply setField(Request req) {
        JsonObject card = store.find("start_up_cards", "id", req.param("id", ""));
        if (card == null) {
            return Reply.fail("动工卡不存在");
        }
        for (String field : new String[]{"status", "current_users", "is_reback"}) {
            if (req.param(field) != null) {
                card.addProperty(field, req.param(field));
            }
        }
        return Reply.ok();
    }

    /** Whether a card is not yet reviewed and userId is among its reviewers (current_users). */
    private static boolean waitsFor(JsonObject card, String userId) {
        String users = Store.text(card.get("current_users"));
        return "0".equals(Store.text(card.get("status"))) && users != null
                && Arrays.asList(users.split(",")).contains(userId);
    }

    /** Whether a saved card names the third party (field company) or worker (field person). */
    private boolean linked(String field, String id) {
        for (JsonObject card : store.table("start_up_cards")) {
            for (JsonElement linkedId : array(card.get(field))) {
                if (linkedId.getAsString().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- 体检卡 ----

    /** Public templates (is_common 1) or the unit's own (0), by period (0: any) and name. */
    private Reply cardTemplates(Request req) {
        String common = req.param("is_common", "0");
        int period = req.intParam("period_id", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : store.where("card_templates", "is_common", common)) {
            if (("1".equals(common) || req.param("company_id", "").equals(Store.text(row.get("company_id"))))
                    && (period == 0 || String.valueOf(period).equals(Store.text(row.get("period_id"))))
                    && contains(row, "name", req.param("name"))) {
                JsonObject copy = row.deepCopy();
                copy.remove("check_items");
                copy.addProperty("card_template_name", Store.text(row.get("name")));
                copy.addProperty("period_id_name", PERIODS[parse(Store.text(row.get("period_id")))]);
                copy.addProperty("has_rel", store.find("admin_cards", "template_id", Store.text(row.get("id"))) == null ? 0 : 1);
                rows.add(copy);
            }
        }
        return Reply.ok(countAndList(rows, req.intParam("p", 1), req.intParam("listRows", 0)));
    }

    /** A unit's own template (体检卡内容库): period and name required, with its check items. */
    private Reply saveTemplate(Request req, JsonObject row) {
        int period = req.intParam("period_id", 0);
        if (period < 1 || period >= PERIODS.length) {
            return Reply.fail("请选择周期");
        }
        String name = req.param("card_template_name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("请输入体检卡名称");
        }
        row.addProperty("period_id", String.valueOf(period));
        row.addProperty("name", name);
        row.add("check_items", array(req.json().get("check_items")));
        if (!row.has("id")) {
            row.addProperty("company_id", req.param("company_id", ""));
            row.addProperty("is_common", "0");
            routeTemplate(Store.text(store.insert("card_templates", row).get("id")));
        }
        return Reply.ok();
    }

    /** DELETE of one template goes to its own path; a template that a post card uses stays. */
    private void routeTemplate(String id) {
        server.route("V1/tijianCardTemplates/" + id, req -> {
            if (store.find("admin_cards", "template_id", id) != null) {
                return Reply.fail("该体检卡已被岗位使用，无法删除");
            }
            return store.delete("card_templates", "id", id) ? Reply.ok() : Reply.fail("体检卡不存在");
        });
    }

    /** GET: a unit's post cards (optionally of one post); PUT: a new name; DELETE: remove. */
    private Reply adminCards(Request req) {
        if ("DELETE".equals(req.method())) {
            return store.delete("admin_cards", "id", req.param("id", "")) ? Reply.ok() : Reply.fail("体检卡不存在");
        }
        if ("PUT".equals(req.method())) {
            JsonObject card = store.find("admin_cards", "id", req.param("id", ""));
            if (card == null) {
                return Reply.fail("体检卡不存在");
            }
            if (req.param("card_name", "").isEmpty()) {
                return Reply.fail("请选择体检卡名称");
            }
            card.addProperty("template_id", req.param("template_id", ""));
            card.addProperty("card_name", req.param("card_name"));
            return Reply.ok();
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject card : store.where("admin_cards", "company_id", req.param("company_id", ""))) {
            if (same(card, "role_id", req.param("role_id"))) {
                JsonObject row = card.deepCopy();
                row.addProperty("period_name", PERIODS[parse(Store.text(card.get("period_id")))]);
                JsonObject role = store.find("roles", "id", Store.text(card.get("role_id")));
                row.addProperty("role_name", role == null ? "" : Store.text(role.get("name")));
                rows.add(row);
            }
        }
        return Reply.ok(countAndList(rows, req.intParam("p", 1), req.intParam("list_rows", 0)));
    }

    /**
     * The records of a post's cards (or of one card, id) within one day, week, month, quarter or
     * year (period_id 1..5) of time.
     */
    private Reply records(Request req) {
        int period = req.intParam("period_id", 0);
        String time = req.param("time", "");
        String roleId = req.param("role_id", "0");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : store.where("tijian_records", "company_id", req.param("company_id", ""))) {
            JsonObject card = store.find("admin_cards", "id", Store.text(record.get("card_id")));
            if (card == null || (!"0".equals(roleId) && !roleId.equals(Store.text(record.get("role_id"))))
                    || !same(record, "card_id", req.param("id"))
                    || !contains(card, "card_name", req.param("card_name"))
                    || !inPeriod(Store.text(record.get("time")), period, time, req.intParam("week", 0))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", Store.text(record.get("id")));
            row.addProperty("card_name", Store.text(card.get("card_name")));
            row.addProperty("user_name", userName(Store.text(record.get("user_id"))));
            row.addProperty("time", Store.text(record.get("time")));
            rows.add(row);
        }
        int listRows = req.intParam("list_rows", 10);
        JsonObject data = countAndList(rows, req.intParam("p", 1), listRows);
        JsonObject role = store.find("roles", "id", roleId);
        JsonObject company = store.find("companies", "id", req.param("company_id", ""));
        data.addProperty("role_name", role == null ? "" : Store.text(role.get("name")));
        data.addProperty("company_name", company == null ? "" : Store.text(company.get("name")));
        data.addProperty("period_name", period >= 1 && period < PERIODS.length ? PERIODS[period] + "卡" : "");
        data.addProperty("listRows", listRows);
        return Reply.ok(data);
    }

    private static boolean inPeriod(String recordTime, int period, String time, int week) {
        if (recordTime == null || time == null || time.length() < 4) {
            return false;
        }
        String year = time.substring(0, 4);
        switch (period) {
            case 1:
                return recordTime.startsWith(time);
            case 2: {
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(recordTime.substring(0, 10)));
                } catch (java.text.ParseException | StringIndexOutOfBoundsException e) {
                    return false;
                }
                return recordTime.startsWith(year) && calendar.get(Calendar.WEEK_OF_YEAR) == week;
            }
            case 3:
                return recordTime.startsWith(time);
            case 4: {
                if (!recordTime.startsWith(year) || time.length() < 7 || recordTime.length() < 7) {
                    return false;
                }
                int first = parse(time.substring(5, 7));
                int month = parse(recordTime.substring(5, 7));
                return month >= first && month < first + 3;
            }
            default:
                return recordTime.startsWith(year);
        }
    }

    private Reply addItem(Request req) {
        if (req.param("item", "").trim().isEmpty()) {
            return Reply.fail("请输入体检项目");
        }
        JsonObject row = new JsonObject();
        row.addProperty("company_id", req.param("company_id", ""));
        row.addProperty("item", req.param("item").trim());
        row.addProperty("content", req.param("content", ""));
        store.insert("tijian_items", row);
        return Reply.ok();
    }

    // ---- helpers ----

    /** No filter when value is empty or absent; otherwise the field must equal it. */
    private static boolean same(JsonObject row, String field, String value) {
        return value == null || value.isEmpty() || value.equals(Store.text(row.get(field)));
    }

    private static boolean contains(JsonObject row, String field, String part) {
        String text = Store.text(row.get(field));
        return part == null || part.isEmpty() || (text != null && text.contains(part));
    }

    private static JsonObject countAndList(List<JsonObject> rows, int page, int size) {
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(rows.size()));
        JsonArray list = new JsonArray();
        for (JsonObject row : Reply.page(rows, page, size)) {
            list.add(row);
        }
        data.add("list", list);
        return data;
    }

    private static JsonArray array(JsonElement element) {
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
