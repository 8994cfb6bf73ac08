/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. The safe college (安全学院): entry flag and trial application with an SMS code,
 * membership purchases and seat binding, courses, pushing courses to study objects, auto-push
 * rules, one-click push, study objects, studying (records, traffic package) and statistics.
 * Tables: sc_college (company_id, flag, expire_time: a granted college, paid state), sc_trials,
 * sms_codes (phone, code), sc_members (id, company_id, buy_time, due_time, year_time, number: paid
 * state), sc_member_binds (item_id, user_id), sc_courses, sc_materials, sc_categories, sc_sources,
 * sc_qualifications, sc_industries, sc_company_info (company_id, industry, label_arr,
 * qualification_ids), sc_study_objects (id, company_id, name, is_all, company_ids), sc_pushes
 * (company_id, course_id, object_id), sc_auto_push, sc_push_status, sc_flow (company_id,
 * has_package, end_time, remain_flow: paid state), sc_records, sc_studies; users and companies of
 * the user area. A company with no sc_college row gets flag 2 (intro), or 4 once it has applied.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Serves the safe-college routes that register binds on the server, each handler reading request
 * parameters and answering from the shared Store tables. Several writes (rebinding seats held
 * under another purchase, pushing courses under one-click push, saving auto-push rules that take
 * in such courses, deleting a study object that has pushes) first answer 202, and a repeat
 * carrying flag "1" goes ahead. Pushes name study objects, and pushedCompanies expands these to
 * companies, which the course lists and the statistics build on; counts then tallies each
 * company's users by studyState. Due and push dates are yyyy-MM-dd text, compared as strings.
 */
public class SafeCollegeArea implements Area {

    private static final String COURSE = "api/CourseManagement.Course/";
    private final Random random = new Random();
    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("api/jumpUrl/get", this::uiJump);
        server.route("api/user/getPhoneCodeByMobile", this::phoneCode);
        server.route("api/checkPhoneCode", this::checkPhoneCode);
        server.route("api/applicantTrial/create", this::applyTrial);
        server.route("api/member/list", this::memberList);
        server.route("api/member/bindPersonList", this::bindPersonList);
        server.route("api/member/bind", this::bind);
        server.route(COURSE + "listMemberCourseByCompany", this::memberCourses);
        server.route(COURSE + "viewCourseRelObject", req -> objectsOfCourse(req.param("id", ""), req.param("company_id", "")));
        server.route(COURSE + "pushCourseToObject", this::pushCourse);
        server.route(COURSE + "viewCourseRelCompany", this::courseCompanies);
        server.route(COURSE + "viewGroupCompany", this::groupCompanies);
        server.route(COURSE + "autoPushList", this::autoPushList);
        server.route(COURSE + "checkAutoPush", this::autoPushOnOff);
        server.route(COURSE + "delAutoPush", req -> store.delete("sc_auto_push", "id", req.param("id", ""))
                ? Reply.ok() : Reply.fail("推送规则不存在"));
        server.route(COURSE + "addAutoPushZone", req -> saveAutoPush(req, null));
        server.route(COURSE + "editAutoPushZone", this::editAutoPush);
        server.route(COURSE + "viewAutoPushRelObject", this::autoPushObjects);
        server.route(COURSE + "previewCourse", this::previewCourse);
        server.route(COURSE + "myCourse", this::myCourse);
        server.route(COURSE + "viewCourse", this::viewCourse);
        server.route(COURSE + "getRecord", this::getRecord);
        server.route(COURSE + "saveRecord", this::saveRecord);
        server.route(COURSE + "studyCourse", this::studyCourse);
        server.route("api/company/getFlowInfo", this::flowInfo);
        server.route("api/getPushStatus", this::pushStatus);
        server.route("api/updatePushStatus", this::updatePushStatus);
        server.route("api/course/source", this::sources);
        server.route("api/qualifications/list", req -> Reply.ok(store.table("sc_qualifications")));
        server.route("api/companys/industry", req -> industries());
        server.route("api/subIndustry", this::subIndustry);
        server.route("api/subCompanys/list", this::subCompanies);
        server.route("api/studyObject/list", this::objectList);
        server.route("api/studyObject/detail", this::objectDetail);
        server.route("api/studyObject/create", req -> saveObject(req, null));
        server.route("api/studyObject/update", this::updateObject);
        server.route("api/studyObject/delete", this::deleteObject);
        server.route("api/objects/listCourse", this::objectCourses);
        server.route("api/zone/statics/course", req -> statsByCourse(req, null));
        server.route("api/zone/statics/company", req -> statsByCompany(req, null));
        server.route("api/zone/statics/companyCourse", req -> statsByCourse(req, req.param("search_company_id", "")));
        server.route("api/zone/statics/courseCompany", req -> statsByCompany(req, req.param("course_id", "")));
        server.route("api/user/study/list", this::userStudyList);
    }

    // ---- entry and trial ----

    private Reply uiJump(Request req) {
        String companyId = req.param("company_id", "");
        JsonObject college = store.find("sc_college", "company_id", companyId);
        JsonObject data = new JsonObject();
        if (college != null) {
            data.addProperty("flag", number(college, "flag"));
            data.addProperty("expire_time", Long.parseLong(text(college, "expire_time", "0")));
        } else {
            data.addProperty("flag", store.find("sc_trials", "company_id", companyId) == null ? 2 : 4);
            data.addProperty("expire_time", 0);
        }
        return Reply.ok(data);
    }

    private Reply phoneCode(Request req) {
        String mobile = req.param("mobile", "");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("手机号格式不正确");
        }
        store.delete("sms_codes", "phone", mobile);
        JsonObject row = new JsonObject();
        row.addProperty("phone", mobile);
        row.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        store.insert("sms_codes", row);
        return Reply.ok();
    }

    private boolean codeMatches(String mobile, String code) {
        JsonObject row = store.find("sms_codes", "phone", mobile);
        return row != null && text(row, "code", "").equals(code);
    }

    private Reply checkPhoneCode(Request req) {
        String mobile = req.param("mobile", "");
        if (!codeMatches(mobile, req.param("code", ""))) {
            return Reply.fail("验证码错误");
        }
        store.delete("sms_codes", "phone", mobile);
        JsonObject user = store.find("users", "phone", mobile);
        if (user != null) {
            JsonObject verified = new JsonObject();
            verified.addProperty("user_id", text(user, "id", ""));
            store.insert("verified", verified);
        }
        return Reply.ok(user == null ? null : text(user, "id", ""));
    }

    private Reply applyTrial(Request req) {
        for (String field : new String[]{"company_name", "nickname", "mobile", "code"}) {
            if (req.param(field, "").trim().isEmpty()) {
                return Reply.fail("申请信息不完整");
            }
        }
        String mobile = req.param("mobile");
        if (!codeMatches(mobile, req.param("code"))) {
            return Reply.fail("验证码错误");
        }
        String companyId = req.param("company_id", "");
        if (store.find("sc_trials", "company_id", companyId) != null) {
            return Reply.fail("该企业已申请过试用");
        }
        store.delete("sms_codes", "phone", mobile);
        JsonObject row = new JsonObject();
        for (String field : new String[]{"company_name", "company_id", "user_id", "nickname", "mobile"}) {
            row.addProperty(field, req.param(field, ""));
        }
        store.insert("sc_trials", row);
        return Reply.ok();
    }

    // ---- membership ----

    private Reply memberList(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject member : store.where("sc_members", "company_id", req.param("company_id", ""))) {
            JsonObject row = member.deepCopy();
            row.addProperty("un_config_num", number(member, "number") - boundUsers(text(member, "id", "")).size());
            rows.add(row);
        }
        JsonObject data = listData(req, rows);
        data.addProperty("page_size", req.intParam("page_size", 0));
        return Reply.ok(data);
    }

    private List<String> boundUsers(String itemId) {
        List<String> users = new ArrayList<>();
        for (JsonObject bind : store.where("sc_member_binds", "item_id", itemId)) {
            users.add(text(bind, "user_id", ""));
        }
        return users;
    }

    private Reply bindPersonList(Request req) {
        JsonObject item = store.find("sc_members", "id", req.param("item_id", ""));
        if (item == null) {
            return Reply.fail("会员记录不存在");
        }
        JsonArray people = new JsonArray();
        List<String> users = boundUsers(text(item, "id", ""));
        for (String userId : users) {
            JsonObject user = store.find("users", "id", userId);
            if (user != null) {
                people.add(person(user));
            }
        }
        JsonObject data = new JsonObject();
        data.add("person", people);
        data.addProperty("has_config_num", users.size());
        data.addProperty("none_config_num", number(item, "number") - users.size());
        return Reply.ok(data);
    }

    private static JsonObject person(JsonObject user) {
        String name = text(user, "nickname", "");
        JsonObject row = new JsonObject();
        row.addProperty("id", text(user, "id", ""));
        row.addProperty("name", name);
        row.addProperty("logo", text(user, "logo", ""));
        row.addProperty("logo_name", name.isEmpty() ? "" : name.substring(0, 1));
        row.addProperty("department_name", text(user, "department_name", ""));
        row.addProperty("company_user_id", number(user, "id"));
        return row;
    }

    /**
     * Binds the listed people to one purchase. People bound to another purchase of the company
     * need flag 1 (a 202 asks first); the purchase's seats and due date are checked.
     */
    private Reply bind(Request req) {
        String companyId = req.param("company_id", "");
        JsonObject item = store.find("sc_members", "id", req.param("item_id", ""));
        if (item == null || !text(item, "company_id", "").equals(companyId)) {
            return Reply.fail("会员记录不存在");
        }
        if (text(item, "due_time", "").compareTo(today()) < 0) {
            return Reply.fail("会员已过期");
        }
        List<String> users = strings(req, "user_id_arr");
        if (users.size() > number(item, "number")) {
            return Reply.fail("绑定人数超过会员名额");
        }
        String itemId = text(item, "id", "");
        List<JsonObject> elsewhere = new ArrayList<>();
        for (JsonObject bind : store.table("sc_member_binds")) {
            JsonObject other = store.find("sc_members", "id", text(bind, "item_id", ""));
            if (users.contains(text(bind, "user_id", "")) && !text(bind, "item_id", "").equals(itemId)
                    && other != null && text(other, "company_id", "").equals(companyId)) {
                elsewhere.add(bind);
            }
        }
        if (!elsewhere.isEmpty() && !"1".equals(req.param("flag"))) {
            return Reply.of(202, "有" + elsewhere.size() + "人已绑定其他会员，确定后将改绑到本会员", null);
        }
        store.table("sc_member_binds").removeAll(elsewhere);
        store.delete("sc_member_binds", "item_id", itemId);
        for (String userId : users) {
            JsonObject row = new JsonObject();
            row.addProperty("item_id", itemId);
            row.addProperty("user_id", userId);
            store.insert("sc_member_binds", row);
        }
        return Reply.ok();
    }

    /** A purchase of the company that has not run out. */
    private boolean companyIsMember(String companyId) {
        for (JsonObject member : store.where("sc_members", "company_id", companyId)) {
            if (text(member, "due_time", "").compareTo(today()) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** The user holds a seat of a purchase that has not run out. */
    private boolean userIsMember(String userId) {
        for (JsonObject bind : store.where("sc_member_binds", "user_id", userId)) {
            JsonObject member = store.find("sc_members", "id", text(bind, "item_id", ""));
            if (member != null && text(member, "due_time", "").compareTo(today()) >= 0) {
                return true;
            }
        }
        return false;
    }

    // ---- courses ----

    /** "1" when the user may open the course: a free course, or a member-only one with a seat. */
    private String canView(JsonObject course, String userId) {
        return number(course, "is_member") == 0 || userIsMember(userId) ? "1" : "0";
    }

    /** The course fields every course list shows. */
    private JsonObject courseRow(JsonObject course, String userId) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"id", "name", "industry_str", "label_str", "create_time",
                "source_from_id", "source_from_name", "cover_image", "layout_type", "thumb_arr"}) {
            if (course.has(field)) {
                row.add(field, course.get(field));
            }
        }
        row.addProperty("can_view", canView(course, userId));
        row.addProperty("is_enter", "-1".equals(text(course, "source_from_id", "")) ? "1" : "0");
        return row;
    }

    /** Courses of the platform and the company's own, filtered by the request's course fields. */
    private List<JsonObject> courses(Request req, String nameField, String categoryField, String companyId) {
        String name = req.param(nameField, "");
        String label = req.param("label_name", "");
        List<String> categories = strings(req, categoryField);
        List<String> sources = strings(req, "source_from_id_arr");
        String from = req.param("course_publish_time1", "");
        String to = req.param("course_publish_time2", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject course : store.table("sc_courses")) {
            String owner = text(course, "company_id", "");
            String created = text(course, "create_time", "");
            if ((owner.isEmpty() || owner.equals(companyId))
                    && text(course, "name", "").contains(name)
                    && text(course, "label_str", "").contains(label)
                    && (categories.isEmpty() || categories.contains(text(course, "category_id", "")))
                    && (sources.isEmpty() || sources.contains(text(course, "source_from_id", "")))
                    && (from.isEmpty() || created.compareTo(from) >= 0)
                    && (to.isEmpty() || created.compareTo(to) <= 0)) {
                found.add(course);
            }
        }
        return found;
    }

    /** The sources of the courses that reach the company (the platform's and its own), each once. */
    private Reply sources(Request req) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject course : courses(req, "name", "category_id", req.param("company_id", ""))) {
            JsonObject source = new JsonObject();
            source.addProperty("id", number(course, "source_from_id"));
            source.addProperty("name", text(course, "source_from_name", ""));
            found.putIfAbsent(text(course, "source_from_id", ""), source);
        }
        return Reply.ok(new ArrayList<>(found.values()));
    }

    private Reply memberCourses(Request req) {
        String companyId = req.param("company_id", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : courses(req, "name", "industry_ids", companyId)) {
            JsonObject row = courseRow(course, req.param("user_id", ""));
            row.addProperty("has_push_num", pushedCompanies(companyId, text(course, "id", "")).size());
            rows.add(row);
        }
        return Reply.ok(listData(req, rows));
    }

    private Reply previewCourse(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : courses(req, "course_name", "category_id", req.param("create_company_id", ""))) {
            rows.add(courseRow(course, req.param("user_id", "")));
        }
        return Reply.ok(listData(req, rows));
    }

    private Reply viewCourse(Request req) {
        JsonObject course = store.find("sc_courses", "id", req.param("id", ""));
        if (course == null) {
            return Reply.fail("课程不存在");
        }
        List<JsonObject> materials = store.where("sc_materials", "course_id", text(course, "id", ""));
        JsonObject data = new JsonObject();
        data.addProperty("company_id", req.param("company_id", ""));
        data.addProperty("name", text(course, "name", ""));
        data.addProperty("count", materials.size());
        data.add("material_list", array(materials));
        return Reply.ok(data);
    }

    // ---- pushing courses to study objects ----

    /** Ids of the company's study objects a course is pushed to. */
    private Reply objectsOfCourse(String courseId, String companyId) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject push : store.where("sc_pushes", "course_id", courseId)) {
            if (text(push, "company_id", "").equals(companyId)) {
                ids.add(text(push, "object_id", ""));
            }
        }
        return Reply.ok(new ArrayList<>(ids));
    }

    /** Companies in a study object: every sub-company for the "all" object. */
    private List<String> objectCompanies(JsonObject object) {
        List<String> ids = new ArrayList<>();
        if (number(object, "is_all") == 1) {
            for (JsonObject company : store.where("companies", "pid", text(object, "company_id", ""))) {
                ids.add(text(company, "id", ""));
            }
        } else if (object.has("company_ids")) {
            for (JsonElement id : object.getAsJsonArray("company_ids")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    /** Company id → name of the first study object that reaches it, for one course's pushes. */
    private Map<String, String> pushedCompanies(String companyId, String courseId) {
        Map<String, String> companies = new LinkedHashMap<>();
        for (JsonObject push : store.where("sc_pushes", "course_id", courseId)) {
            JsonObject object = store.find("sc_study_objects", "id", text(push, "object_id", ""));
            if (object != null && (companyId == null || text(push, "company_id", "").equals(companyId))) {
                for (String id : objectCompanies(object)) {
                    companies.putIfAbsent(id, text(object, "name", ""));
                }
            }
        }
        return companies;
    }

    /** One-click push is on for the course's source. */
    private boolean oneClickPush(String companyId, JsonObject course) {
        for (JsonObject status : store.where("sc_push_status", "company_id", companyId)) {
            if (text(status, "source_id", "").equals(text(course, "source_from_id", ""))
                    && "1".equals(text(status, "status", ""))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Type 1 sets the study objects of the courses, type 2 those of auto-push rules. A course
     * under one-click push needs flag 1 (a 202 asks first).
     */
    private Reply pushCourse(Request req) {
        String companyId = req.param("company_id", "");
        List<String> items = strings(req, "item_id");
        List<String> objects = strings(req, "group_id_arr");
        if (items.isEmpty()) {
            return Reply.fail("请选择课程");
        }
        if ("2".equals(req.param("type"))) {
            for (String id : items) {
                JsonObject rule = store.find("sc_auto_push", "id", id);
                if (rule == null) {
                    return Reply.fail("推送规则不存在");
                }
                rule.add("object_ids", array(objects));
            }
            return Reply.ok();
        }
        for (String id : items) {
            JsonObject course = store.find("sc_courses", "id", id);
            if (course == null) {
                return Reply.fail("课程不存在");
            }
            if (oneClickPush(companyId, course) && !"1".equals(req.param("flag"))) {
                return Reply.of(202, "当前课程已开启一键推送", null);
            }
        }
        for (String id : items) {
            store.table("sc_pushes").removeIf(push -> text(push, "course_id", "").equals(id)
                    && text(push, "company_id", "").equals(companyId));
            for (String object : objects) {
                JsonObject push = new JsonObject();
                push.addProperty("company_id", companyId);
                push.addProperty("course_id", id);
                push.addProperty("object_id", object);
                push.addProperty("push_time", today());
                store.insert("sc_pushes", push);
            }
        }
        return Reply.ok();
    }

    private JsonObject companyRow(String companyId, String groupName) {
        JsonObject company = store.find("companies", "id", companyId);
        JsonObject row = new JsonObject();
        row.addProperty("company_name", company == null ? "" : text(company, "name", ""));
        row.addProperty("group_name", groupName);
        row.addProperty("is_member", companyIsMember(companyId) ? 1 : 0);
        return row;
    }

    private Reply courseCompanies(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, String> entry : pushedCompanies(req.param("company_id", ""), req.param("id", "")).entrySet()) {
            rows.add(companyRow(entry.getKey(), entry.getValue()));
        }
        return Reply.ok(listData(req, rows));
    }

    /** Type 1: every company of the chosen objects; type 2: those the course already reaches. */
    private Reply groupCompanies(Request req) {
        Map<String, String> companies = new LinkedHashMap<>();
        for (String id : strings(req, "group_id_arr")) {
            JsonObject object = store.find("sc_study_objects", "id", id);
            if (object != null) {
                for (String company : objectCompanies(object)) {
                    companies.putIfAbsent(company, text(object, "name", ""));
                }
            }
        }
        if ("2".equals(req.param("type"))) {
            companies.keySet().retainAll(pushedCompanies(null, req.param("course_id", "")).keySet());
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, String> entry : companies.entrySet()) {
            rows.add(companyRow(entry.getKey(), entry.getValue()));
        }
        return Reply.ok(listData(req, rows));
    }

    // ---- auto-push rules and one-click push ----

    private Reply autoPushList(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        String name = req.param("push_name", "");
        for (JsonObject rule : store.where("sc_auto_push", "company_id", req.param("company_id", ""))) {
            if (!text(rule, "push_name", "").contains(name)) {
                continue;
            }
            JsonObject row = rule.deepCopy();
            row.remove("object_ids");
            JsonArray names = new JsonArray();
            for (String id : text(rule, "category_id", "").split(",")) {
                JsonObject category = store.find("sc_categories", "id", id);
                if (category != null) {
                    names.add(text(category, "name", ""));
                }
            }
            row.add("category_arr", names);
            rows.add(row);
        }
        return Reply.ok(listData(req, rows));
    }

    private Reply autoPushOnOff(Request req) {
        JsonObject rule = store.find("sc_auto_push", "id", req.param("item_id", ""));
        if (rule == null) {
            return Reply.fail("推送规则不存在");
        }
        rule.addProperty("is_auto", req.intParam("is_auto", 0));
        return Reply.ok();
    }

    private Reply editAutoPush(Request req) {
        JsonObject rule = store.find("sc_auto_push", "id", req.param("id", ""));
        return rule == null ? Reply.fail("推送规则不存在") : saveAutoPush(req, rule);
    }

    /**
     * Adds (rule null) or changes a rule. A rule that takes in courses under one-click push needs
     * flag 1 (a 202 asks first).
     */
    private Reply saveAutoPush(Request req, JsonObject rule) {
        String name = req.param("push_name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("课程类型名称必须填写");
        }
        String companyId = req.param("company_id", "");
        if (!"1".equals(req.param("flag"))) {
            for (JsonObject course : courses(req, "course_name", "category_id_arr", companyId)) {
                if (oneClickPush(companyId, course)) {
                    return Reply.of(202, "当前课程类型包含开启一键推送的课程来源", null);
                }
            }
        }
        JsonObject row = rule == null ? new JsonObject() : rule;
        row.addProperty("company_id", companyId);
        row.addProperty("push_name", name);
        row.addProperty("course_name", req.param("course_name", ""));
        row.addProperty("label_name", req.param("label_name", ""));
        row.addProperty("category_id", String.join(",", strings(req, "category_id_arr")));
        row.addProperty("course_publish_time1", req.param("course_publish_time1", ""));
        row.addProperty("course_publish_time2", req.param("course_publish_time2", ""));
        if (rule == null) {
            row.addProperty("publish_time", today());
            row.addProperty("is_auto", 1);
            row.add("object_ids", new JsonArray());
            store.insert("sc_auto_push", row);
        }
        return Reply.ok();
    }

    private Reply autoPushObjects(Request req) {
        JsonObject rule = store.find("sc_auto_push", "id", req.param("id", ""));
        if (rule == null) {
            return Reply.fail("推送规则不存在");
        }
        List<String> ids = new ArrayList<>();
        for (JsonElement id : rule.getAsJsonArray("object_ids")) {
            ids.add(id.getAsString());
        }
        return Reply.ok(ids);
    }

    /** Every course source with the company's one-click push state (off unless switched on). */
    private Reply pushStatus(Request req) {
        String companyId = req.param("company_id", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject source : store.table("sc_sources")) {
            JsonObject row = new JsonObject();
            String status = "0";
            for (JsonObject set : store.where("sc_push_status", "company_id", companyId)) {
                if (text(set, "source_id", "").equals(text(source, "id", ""))) {
                    status = text(set, "status", "0");
                }
            }
            row.addProperty("status", status);
            row.addProperty("source_id", text(source, "id", ""));
            row.addProperty("source_name", text(source, "name", ""));
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private Reply updatePushStatus(Request req) {
        String companyId = req.param("company_id", "");
        String sourceId = req.param("source_id", "");
        if (store.find("sc_sources", "id", sourceId) == null) {
            return Reply.fail("课程来源不存在");
        }
        store.table("sc_push_status").removeIf(row -> text(row, "company_id", "").equals(companyId)
                && text(row, "source_id", "").equals(sourceId));
        JsonObject row = new JsonObject();
        row.addProperty("company_id", companyId);
        row.addProperty("source_id", sourceId);
        row.addProperty("status", req.param("status", "0"));
        store.insert("sc_push_status", row);
        return Reply.ok();
    }

    // ---- catalogues and companies ----

    private Reply industries() {
        Map<String, JsonArray> types = new LinkedHashMap<>();
        for (JsonObject industry : store.table("sc_industries")) {
            JsonObject row = new JsonObject();
            row.addProperty("name", text(industry, "name", ""));
            types.computeIfAbsent(text(industry, "industry_type", ""), t -> new JsonArray()).add(row);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, JsonArray> type : types.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("industry_type", type.getKey());
            row.add("industrys", type.getValue());
            rows.add(row);
        }
        return Reply.ok(rows);
    }

    private Reply subIndustry(Request req) {
        JsonArray rows = new JsonArray();
        for (JsonObject category : store.where("sc_categories", "pid", req.param("pid", "0"))) {
            JsonObject row = new JsonObject();
            row.add("id", category.get("id"));
            row.addProperty("name", text(category, "name", ""));
            row.addProperty("has_children", store.where("sc_categories", "pid", text(category, "id", "")).isEmpty() ? 0 : 1);
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("industry", rows);
        return Reply.ok(data);
    }

    /** A park company as the company pickers show it. */
    private JsonObject companyInfo(JsonObject company) {
        String id = text(company, "id", "");
        JsonObject info = store.find("sc_company_info", "company_id", id);
        JsonObject row = new JsonObject();
        row.addProperty("company_id", number(company, "id"));
        row.addProperty("name", text(company, "name", ""));
        row.addProperty("industry", info == null ? "" : text(info, "industry", ""));
        row.add("label_arr", info != null && info.has("label_arr") ? info.get("label_arr") : new JsonArray());
        JsonArray qualifications = new JsonArray();
        if (info != null && info.has("qualification_ids")) {
            for (JsonElement q : info.getAsJsonArray("qualification_ids")) {
                JsonObject qualification = store.find("sc_qualifications", "id", q.getAsString());
                if (qualification != null) {
                    qualifications.add(text(qualification, "name", ""));
                }
            }
        }
        row.add("qualification_arr", qualifications);
        row.add("qualification_ids", info != null && info.has("qualification_ids") ? info.get("qualification_ids") : new JsonArray());
        return row;
    }

    private Reply subCompanies(Request req) {
        String name = req.param("name", "");
        String label = req.param("label_name", "");
        List<String> industries = strings(req, "industry");
        List<String> qualifications = strings(req, "qualification_ids");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject company : store.where("companies", "pid", req.param("company_id", ""))) {
            JsonObject row = companyInfo(company);
            List<String> has = strings(row.getAsJsonArray("qualification_ids"));
            if (text(row, "name", "").contains(name)
                    && (label.isEmpty() || strings(row.getAsJsonArray("label_arr")).contains(label))
                    && (industries.isEmpty() || industries.contains(text(row, "industry", "")))
                    && (qualifications.isEmpty() || !Collections.disjoint(has, qualifications))) {
                row.remove("qualification_ids");
                rows.add(row);
            }
        }
        return Reply.ok(listData(req, rows));
    }

    // ---- study objects ----

    private Reply objectList(Request req) {
        List<JsonObject> rows = new ArrayList<>();
        String word = req.param("key_word", "");
        for (JsonObject object : store.where("sc_study_objects", "company_id", req.param("company_id", ""))) {
            if (text(object, "name", "").contains(word)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", text(object, "id", ""));
                row.addProperty("name", text(object, "name", ""));
                row.addProperty("company_count", objectCompanies(object).size());
                row.addProperty("is_all", number(object, "is_all"));
                rows.add(row);
            }
        }
        return Reply.ok(listData(req, rows));
    }

    private Reply objectDetail(Request req) {
        JsonObject object = store.find("sc_study_objects", "id", req.param("study_object_id", ""));
        if (object == null) {
            return Reply.fail("学习对象不存在");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String id : objectCompanies(object)) {
            JsonObject company = store.find("companies", "id", id);
            if (company != null) {
                JsonObject row = companyInfo(company);
                row.remove("qualification_ids");
                rows.add(row);
            }
        }
        return Reply.ok(rows);
    }

    private Reply saveObject(Request req, JsonObject object) {
        String name = req.param("name", "").trim();
        if (name.isEmpty()) {
            return Reply.fail("名称不能为空");
        }
        JsonObject row = object == null ? new JsonObject() : object;
        row.addProperty("name", name);
        row.add("company_ids", array(strings(req, "company_ids")));
        if (object == null) {
            row.addProperty("company_id", req.param("company_id", ""));
            row.addProperty("is_all", 0);
            store.insert("sc_study_objects", row);
        }
        return Reply.ok();
    }

    private Reply updateObject(Request req) {
        JsonObject object = store.find("sc_study_objects", "id", req.param("item_id", ""));
        if (object == null) {
            return Reply.fail("学习对象不存在");
        }
        if (number(object, "is_all") == 1) {
            return Reply.fail("该学习对象不能修改");
        }
        return saveObject(req, object);
    }

    /** An object that courses were pushed to needs flag 1 (a 202 asks first); its pushes go too. */
    private Reply deleteObject(Request req) {
        String id = req.param("object_id", "");
        JsonObject object = store.find("sc_study_objects", "id", id);
        if (object == null) {
            return Reply.fail("学习对象不存在");
        }
        if (number(object, "is_all") == 1) {
            return Reply.fail("该学习对象不能删除");
        }
        if (!store.where("sc_pushes", "object_id", id).isEmpty() && !"1".equals(req.param("flag"))) {
            return Reply.of(202, "该学习对象已推送课程，删除后这些企业将不再收到推送，确定删除吗？", null);
        }
        store.delete("sc_pushes", "object_id", id);
        store.delete("sc_study_objects", "id", id);
        return Reply.ok();
    }

    private Reply objectCourses(Request req) {
        Set<String> courseIds = new LinkedHashSet<>();
        for (JsonObject push : store.where("sc_pushes", "object_id", req.param("object_id", ""))) {
            courseIds.add(text(push, "course_id", ""));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (String id : courseIds) {
            JsonObject course = store.find("sc_courses", "id", id);
            if (course != null) {
                rows.add(courseRow(course, req.param("user_id", "")));
            }
        }
        return Reply.ok(listData(req, rows));
    }

    // ---- studying ----

    /** Courses the company studies: pushed to it, or its own. */
    private boolean reaches(JsonObject course, String companyId) {
        return text(course, "company_id", "").equals(companyId)
                || pushedCompanies(null, text(course, "id", "")).containsKey(companyId);
    }

    /** 1 not studied, 2 studying, 3 studied: by the lessons the user marked studied. */
    private int studyState(String userId, JsonObject course) {
        String courseId = text(course, "id", "");
        int lessons = store.where("sc_materials", "course_id", courseId).size();
        Set<String> studied = new LinkedHashSet<>();
        for (JsonObject study : store.where("sc_studies", "user_id", userId)) {
            if (text(study, "course_id", "").equals(courseId)) {
                studied.add(text(study, "material_id", ""));
            }
        }
        return studied.isEmpty() ? 1 : studied.size() < lessons ? 2 : 3;
    }

    /** study_status 1 all, 2 未学习, 3 学习中, 4 已学习. */
    private Reply myCourse(Request req) {
        String userId = req.param("user_id", "");
        String companyId = req.param("company_id", "");
        int status = req.intParam("study_status", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject course : courses(req, "course_name", "category_id", companyId)) {
            if (reaches(course, companyId) && (status == 1 || studyState(userId, course) == status - 1)) {
                JsonObject row = courseRow(course, userId);
                Set<String> learners = new LinkedHashSet<>();
                for (JsonObject study : store.where("sc_studies", "course_id", text(course, "id", ""))) {
                    learners.add(text(study, "user_id", ""));
                }
                row.addProperty("study_num", learners.size());
                rows.add(row);
            }
        }
        return Reply.ok(listData(req, rows));
    }

    private JsonObject record(String userId, String materialId) {
        for (JsonObject row : store.where("sc_records", "user_id", userId)) {
            if (text(row, "material_id", "").equals(materialId)) {
                return row;
            }
        }
        return null;
    }

    private Reply getRecord(Request req) {
        JsonObject row = record(req.param("user_id", ""), req.param("material_id", ""));
        return Reply.ok(row == null ? "0" : text(row, "record", "0"));
    }

    private Reply saveRecord(Request req) {
        String userId = req.param("user_id", "");
        String materialId = req.param("material_id", "");
        if (store.find("sc_materials", "id", materialId) == null) {
            return Reply.fail("课时不存在");
        }
        JsonObject row = record(userId, materialId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("user_id", userId);
            row.addProperty("material_id", materialId);
            store.insert("sc_records", row);
        }
        row.addProperty("record", req.intParam("record", 0));
        return Reply.ok();
    }

    /**
     * Marks a lesson studied. The first study of a lesson from another source uses its size of
     * the company's traffic package (remain_flow is in GB).
     */
    private Reply studyCourse(Request req) {
        JsonObject course = store.find("sc_courses", "id", req.param("course_id", ""));
        JsonObject material = store.find("sc_materials", "id", req.param("material_id", ""));
        if (course == null || material == null) {
            return Reply.fail("课程不存在");
        }
        String userId = req.param("user_id", "");
        for (JsonObject study : store.where("sc_studies", "user_id", userId)) {
            if (text(study, "material_id", "").equals(text(material, "id", ""))) {
                return Reply.ok();
            }
        }
        String companyId = req.param("company_id", "");
        JsonObject flow = store.find("sc_flow", "company_id", companyId);
        if (flow != null && !"-1".equals(text(course, "source_from_id", ""))) {
            double used = Double.parseDouble(text(material, "file_size", "0")) / (1024.0 * 1024 * 1024);
            flow.addProperty("remain_flow", String.valueOf(Math.max(0, Double.parseDouble(text(flow, "remain_flow", "0")) - used)));
        }
        JsonObject study = new JsonObject();
        study.addProperty("user_id", userId);
        study.addProperty("company_id", companyId);
        study.addProperty("course_id", text(course, "id", ""));
        study.addProperty("material_id", text(material, "id", ""));
        study.addProperty("study_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        study.addProperty("flag", req.param("flag", "0"));
        store.insert("sc_studies", study);
        return Reply.ok();
    }

    /** The company's traffic package; has_package 0 when it bought none. */
    private Reply flowInfo(Request req) {
        JsonObject flow = store.find("sc_flow", "company_id", req.param("company_id", ""));
        JsonObject data = new JsonObject();
        data.addProperty("has_package", flow == null ? 0 : number(flow, "has_package"));
        data.addProperty("end_time", flow == null ? "" : text(flow, "end_time", ""));
        data.addProperty("remain_flow", flow == null ? "0" : text(flow, "remain_flow", "0"));
        return Reply.ok(data);
    }

    /** One row per lesson of the course for one learner. */
    private Reply userStudyList(Request req) {
        String userId = req.param("user_id", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject material : store.where("sc_materials", "course_id", req.param("course_id", ""))) {
            String time = "";
            for (JsonObject study : store.where("sc_studies", "user_id", userId)) {
                if (text(study, "material_id", "").equals(text(material, "id", ""))) {
                    time = text(study, "study_time", "");
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("study_time", time.isEmpty() ? text(material, "name", "") : text(material, "name", "") + " " + time);
            row.addProperty("study_status_str", time.isEmpty() ? "未学习" : "已学习");
            rows.add(row);
        }
        return Reply.ok(listData(req, rows));
    }

    // ---- statistics ----

    /** Counts of learners by state over the given company's staff for one course. */
    private int[] counts(JsonObject course, String companyId) {
        int[] counts = new int[4];
        for (JsonObject user : store.where("users", "company_id", companyId)) {
            counts[0]++;
            counts[4 - studyState(text(user, "id", ""), course)]++;
        }
        return counts;
    }

    /** The pushes of the requesting company that the filter keeps: course id → reached companies. */
    private Map<JsonObject, Map<String, String>> pushes(Request req) {
        String companyId = req.param("company_id", "");
        String name = req.param("name", "");
        List<String> sources = strings(req, "source_from_id_str");
        List<String> companies = strings(req, "company_id_str");
        String from = req.param("push_time_start", "");
        String to = req.param("push_time_end", "");
        Map<JsonObject, Map<String, String>> found = new LinkedHashMap<>();
        for (JsonObject course : store.table("sc_courses")) {
            boolean pushedInTime = false;
            for (JsonObject push : store.where("sc_pushes", "course_id", text(course, "id", ""))) {
                String time = text(push, "push_time", "");
                pushedInTime |= text(push, "company_id", "").equals(companyId)
                        && (from.isEmpty() || time.compareTo(from) >= 0) && (to.isEmpty() || time.compareTo(to) <= 0);
            }
            if (pushedInTime && text(course, "name", "").contains(name)
                    && (sources.isEmpty() || sources.contains(text(course, "source_from_id", "")))) {
                Map<String, String> reached = pushedCompanies(companyId, text(course, "id", ""));
                if (!companies.isEmpty()) {
                    reached.keySet().retainAll(companies);
                }
                found.put(course, reached);
            }
        }
        return found;
    }

    /** By course, or (searchCompany given) one company's courses; status 2..4 keep rows with 已学习/学习中/未学习. */
    private Reply statsByCourse(Request req, String searchCompany) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<JsonObject, Map<String, String>> entry : pushes(req).entrySet()) {
            int[] sum = new int[4];
            for (String company : entry.getValue().keySet()) {
                if (searchCompany == null || searchCompany.equals(company)) {
                    int[] c = counts(entry.getKey(), company);
                    for (int i = 0; i < 4; i++) {
                        sum[i] += c[i];
                    }
                }
            }
            if (searchCompany != null && (!entry.getValue().containsKey(searchCompany) || !kept(req, sum))) {
                continue;
            }
            JsonObject row = statsRow(sum, searchCompany != null);
            row.add("course_id", entry.getKey().get("id"));
            row.addProperty("name", text(entry.getKey(), "name", ""));
            row.addProperty("source_from_name", text(entry.getKey(), "source_from_name", ""));
            rows.add(row);
        }
        return Reply.ok(listData(req, sorted(req, rows)));
    }

    /** By company, or (courseId given) the companies of one course. */
    private Reply statsByCompany(Request req, String courseId) {
        Map<String, int[]> sums = new LinkedHashMap<>();
        for (Map.Entry<JsonObject, Map<String, String>> entry : pushes(req).entrySet()) {
            if (courseId != null && !courseId.equals(text(entry.getKey(), "id", ""))) {
                continue;
            }
            for (String company : entry.getValue().keySet()) {
                int[] c = counts(entry.getKey(), company);
                int[] sum = sums.computeIfAbsent(company, k -> new int[4]);
                for (int i = 0; i < 4; i++) {
                    sum[i] += c[i];
                }
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, int[]> entry : sums.entrySet()) {
            if (courseId != null && !kept(req, entry.getValue())) {
                continue;
            }
            JsonObject row = statsRow(entry.getValue(), false);
            JsonObject company = store.find("companies", "id", entry.getKey());
            row.addProperty("company_id", Integer.parseInt(entry.getKey()));
            row.addProperty("company_name", company == null ? "" : text(company, "name", ""));
            if (courseId != null) {
                for (String field : new String[]{"has_study_num", "studying_num", "no_study_num"}) {
                    row.addProperty(field, text(row, field, "0"));
                }
            }
            rows.add(row);
        }
        return Reply.ok(listData(req, sorted(req, rows)));
    }

    /** Detail tabs: status 1 all, 2 已学习, 3 学习中, 4 未学习 keep rows with such learners. */
    private static boolean kept(Request req, int[] sum) {
        int status = req.intParam("status", 1);
        return status <= 1 || status > 4 || sum[status - 1] > 0;
    }

    private static JsonObject statsRow(int[] sum, boolean asText) {
        JsonObject row = new JsonObject();
        String[] fields = {"total_num", "has_study_num", "studying_num", "no_study_num"};
        for (int i = 0; i < 4; i++) {
            if (asText) {
                row.addProperty(fields[i], String.valueOf(sum[i]));
            } else {
                row.addProperty(fields[i], sum[i]);
            }
        }
        return row;
    }

    /** order 1..4 sorts by total/studied/studying/not studied, sort desc or asc. */
    private static List<JsonObject> sorted(Request req, List<JsonObject> rows) {
        String[] fields = {"total_num", "has_study_num", "studying_num", "no_study_num"};
        int order = req.intParam("order", 0);
        if (order >= 1 && order <= 4) {
            Comparator<JsonObject> by = Comparator.comparingInt(row -> Integer.parseInt(text(row, fields[order - 1], "0")));
            rows.sort("asc".equals(req.param("sort")) ? by : by.reversed());
        }
        return rows;
    }

    // ---- helpers ----

    private static JsonObject listData(Request req, List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        data.addProperty("total_count", rows.size());
        data.add("list", array(Reply.page(rows, req.intParam("page", 1), req.intParam("page_size", 0))));
        return data;
    }

    private static JsonArray array(List<?> items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            if (item instanceof JsonElement) {
                array.add((JsonElement) item);
            } else {
                array.add(String.valueOf(item));
            }
        }
        return array;
    }

    /** A list field: a JSON array, or text holding a JSON array or comma-separated values. */
    private static List<String> strings(Request req, String name) {
        JsonElement element = req.json().get(name);
        if (element != null && element.isJsonArray()) {
            return strings(element.getAsJsonArray());
        }
        String value = req.param(name, "").trim();
        if (value.startsWith("[")) {
            return strings(new JsonParser().parse(value).getAsJsonArray());
        }
        List<String> values = new ArrayList<>();
        for (String part : value.split(",")) {
            if (!part.trim().isEmpty()) {
                values.add(part.trim());
            }
        }
        return values;
    }

    private static List<String> strings(JsonArray array) {
        List<String> values = new ArrayList<>();
        for (JsonElement element : array) {
            values.add(element.getAsString());
        }
        return values;
    }

    private static String text(JsonObject row, String field, String def) {
        String value = Store.text(row.get(field));
        return value == null ? def : value;
    }

    private static int number(JsonObject row, String field) {
        try {
            return (int) Double.parseDouble(text(row, field, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
