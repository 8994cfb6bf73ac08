/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. Log in, session, home navigation, SMS codes and passwords, app version, FAQ and
 * feedback (the personal-centre part of the app).
 * Tables: users, companies, access_groups (users.json); user_companies (user_id, company_id,
 * group_id, is_admin: the units a user may switch to besides the one in users), sms_codes (phone,
 * code), verified (user_id: a phone check passed, allows one password reset), navigation_products
 * (product_id, title, is_yanshi), navigation (id, product_id, title, icon, name, group_ids: who sees
 * it, all admins see all), app_versions (source_from, version_code, version), app_packages (path,
 * package_name, version: the installable apps, each downloaded at its path), qa_categories (id,
 * title), qa (id, category_id, question_title, answer), feedback (id, user_id, content,
 * feedback_time).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public class PersonalArea implements Area {

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("User/V1/userAccount", req -> login(store, req));
        server.route("User/V1/newSession", req -> newSession(store, req));
        server.route("User/V1/layout", req -> navigation(store, req));
        server.route("api/user/getPhoneCode", req -> sendCode(store, req));
        server.route("api/user/validatePhoneCode", req -> validateCode(store, req));
        server.route("api/user/modifyPasswordValidate", req -> modifyPasswordValidate(store, req));
        server.route("api/user/resetPassword", req -> resetPassword(store, req));
        server.route("runbayunapi/version/getApkVersion", req -> version(store, server, req));
        server.route("runbayunapi/version/apk", req -> latestVersion(store, req.param("source_from", "")));
        for (JsonObject app : new ArrayList<>(store.table("app_packages"))) {
            server.route(Store.text(app.get("path")), req -> app);
        }
        server.route("api/QA.Category/index", req -> Reply.ok(list(store.table("qa_categories"))));
        server.route("api/QA/index", req -> Reply.ok(list(Reply.page(
                store.where("qa", "category_id", req.param("category_id", "")),
                req.intParam("page", 1), req.intParam("page_size", 0)))));
        server.route("api/QA/view", req -> viewQa(store, req));
        server.route("api/Feedback/add", req -> addFeedback(store, req));
        server.route("api/Feedback/index", req -> myFeedback(store, req));
    }

    private static Reply login(Store store, Request req) {
        JsonObject user = store.find("users", "account", req.param("account", ""));
        if (user == null || !req.param("password", "").equals(Store.text(user.get("password")))) {
            return Reply.fail("账号或密码错误");
        }
        JsonObject company = store.find("companies", "id", Store.text(user.get("company_id")));
        JsonObject data = new JsonObject();
        data.addProperty("user_id", Store.text(user.get("id")));
        data.addProperty("account", Store.text(user.get("account")));
        data.addProperty("nickname", Store.text(user.get("nickname")));
        data.addProperty("company_id", Store.text(user.get("company_id")));
        data.addProperty("name", company == null ? "" : Store.text(company.get("name")));
        data.addProperty("group_id", Store.text(user.get("group_id")));
        data.addProperty("is_admin", Store.text(user.get("is_admin")));
        data.addProperty("level", Store.text(user.get("level")));
        return Reply.ok(data);
    }

    /** The units a user belongs to: the rows of user_companies, else the user's own unit. */
    private static List<JsonObject> memberships(Store store, JsonObject user) {
        List<JsonObject> rows = store.where("user_companies", "user_id", Store.text(user.get("id")));
        if (rows.isEmpty()) {
            rows.add(user);
        }
        return rows;
    }

    /**
     * A session in the unit asked for (the user's current one when none or "0" is given); the
     * user's current unit and group become that unit's, as getUserInfo then reports them.
     */
    private static Reply newSession(Store store, Request req) {
        JsonObject user = store.find("users", "id", req.param("user_id", ""));
        if (user == null) {
            return Reply.fail("用户不存在");
        }
        String companyId = req.param("company_id", "");
        if (companyId.isEmpty() || companyId.equals("0")) {
            companyId = Store.text(user.get("company_id"));
        }
        JsonObject member = null;
        JsonArray allCompany = new JsonArray();
        for (JsonObject row : memberships(store, user)) {
            String id = Store.text(row.get("company_id"));
            JsonObject company = store.find("companies", "id", id);
            JsonObject item = new JsonObject();
            item.addProperty("company_id", id);
            item.addProperty("name", company == null ? "" : Store.text(company.get("name")));
            allCompany.add(item);
            if (id.equals(companyId)) {
                member = row;
            }
        }
        if (member == null) {
            return Reply.fail("无权访问该单位");
        }
        user.addProperty("company_id", Integer.parseInt(companyId));
        user.add("group_id", member.get("group_id"));
        user.add("is_admin", member.get("is_admin"));
        String nickname = Store.text(user.get("nickname"));
        JsonObject company = store.find("companies", "id", companyId);
        JsonObject session = new JsonObject();
        session.addProperty("user_id", Store.text(user.get("id")));
        session.addProperty("group_id", Store.text(user.get("group_id")));
        session.addProperty("company_id", companyId);
        session.addProperty("nickname", nickname);
        session.addProperty("name", company == null ? "" : Store.text(company.get("name")));
        session.addProperty("is_admin", Store.text(user.get("is_admin")));
        session.addProperty("logo", user.has("logo") ? Store.text(user.get("logo")) : "");
        session.addProperty("logo_name", nickname == null || nickname.isEmpty() ? "" : nickname.substring(0, 1));
        session.add("_ACCESS_LIST", UserArea.accessList(store, Store.text(user.get("group_id"))));
        session.add("allCompany", allCompany);
        JsonObject data = new JsonObject();
        data.add("session", session);
        return Reply.ok(data);
    }

    /** The products with the entries the request's group sees (admins see all); empty products are left out. */
    private static Reply navigation(Store store, Request req) {
        String groupId = req.param("group_id", "");
        boolean admin = "1".equals(req.param("is_admin"));
        JsonArray products = new JsonArray();
        for (JsonObject product : store.table("navigation_products")) {
            JsonArray items = new JsonArray();
            for (JsonObject entry : store.where("navigation", "product_id", Store.text(product.get("product_id")))) {
                if (admin || sees(entry, groupId)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Store.text(entry.get("id")));
                    item.addProperty("title", Store.text(entry.get("title")));
                    item.addProperty("icon", entry.has("icon") ? Store.text(entry.get("icon")) : "");
                    item.addProperty("name", Store.text(entry.get("name")));
                    items.add(item);
                }
            }
            if (items.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("title", Store.text(product.get("title")));
                group.addProperty("product_id", Store.text(product.get("product_id")));
                group.addProperty("is_yanshi", Store.text(product.get("is_yanshi")));
                group.add("child_items", items);
                products.add(group);
            }
        }
        return Reply.ok(products);
    }

    private static boolean sees(JsonObject entry, String groupId) {
        if (entry.has("group_ids")) {
            for (JsonElement id : entry.getAsJsonArray("group_ids")) {
                if (id.getAsString().equals(groupId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Sends (keeps) a new six-digit code for a registered phone; the last code sent is the valid one. */
    private Reply sendCode(Store store, Request req) {
        String phone = req.param("newTel", "");
        if (store.find("users", "phone", phone) == null) {
            return Reply.fail("该手机号未注册");
        }
        store.delete("sms_codes", "phone", phone);
        JsonObject row = new JsonObject();
        row.addProperty("phone", phone);
        row.addProperty("code", String.format("%06d", random.nextInt(1000000)));
        store.insert("sms_codes", row);
        return Reply.ok();
    }

    /** Checks and uses up the phone's code; marks the phone's user as verified for one reset. */
    private static JsonObject checkCode(Store store, String phone, String code) {
        JsonObject sent = store.find("sms_codes", "phone", phone);
        if (sent == null || code.isEmpty() || !code.equals(Store.text(sent.get("code")))) {
            return null;
        }
        store.delete("sms_codes", "phone", phone);
        JsonObject user = store.find("users", "phone", phone);
        JsonObject verified = new JsonObject();
        verified.addProperty("user_id", Store.text(user.get("id")));
        store.insert("verified", verified);
        return user;
    }

    private static Reply validateCode(Store store, Request req) {
        JsonObject user = checkCode(store, req.param("newTel", ""), req.param("newCode", ""));
        return user == null ? Reply.fail("验证码错误") : Reply.ok(Store.text(user.get("id")));
    }

    /** Change password, step one: the phone must be the logged-in user's own. */
    private static Reply modifyPasswordValidate(Store store, Request req) {
        JsonObject user = store.find("users", "id", req.param("user_id", ""));
        String phone = req.param("newTel", "");
        if (user == null || !phone.equals(Store.text(user.get("phone")))) {
            return Reply.fail("手机号与当前账号不符");
        }
        return checkCode(store, phone, req.param("newCode", "")) == null
                ? Reply.fail("验证码错误") : Reply.ok(Store.text(user.get("id")));
    }

    private static Reply resetPassword(Store store, Request req) {
        String userId = req.param("user_id", "");
        String pwd = req.param("pwd", "");
        JsonObject user = store.find("users", "id", userId);
        if (user == null || store.find("verified", "user_id", userId) == null) {
            return Reply.fail("请先验证手机号");
        }
        if (pwd.isEmpty() || !pwd.equals(req.param("confirmpwd", ""))) {
            return Reply.fail("两次所输入密码不一致");
        }
        user.addProperty("password", pwd);
        store.delete("verified", "user_id", userId);
        return Reply.ok();
    }

    /** The newest version for the platform (source_from), with the download address on this server. */
    private static Reply version(Store store, StubServer server, Request req) {
        String sourceFrom = req.param("source_from", "");
        JsonObject latest = latestVersion(store, sourceFrom);
        if (latest == null) {
            return Reply.fail("暂无版本信息");
        }
        JsonObject data = new JsonObject();
        data.addProperty("version_code", Store.text(latest.get("version_code")));
        data.addProperty("version", Store.text(latest.get("version")));
        data.addProperty("apk_url", server.baseUrl() + "runbayunapi/version/apk?source_from=" + sourceFrom);
        return Reply.ok(data);
    }

    private static JsonObject latestVersion(Store store, String sourceFrom) {
        JsonObject latest = null;
        for (JsonObject row : store.where("app_versions", "source_from", sourceFrom)) {
            if (latest == null || row.get("version_code").getAsInt() > latest.get("version_code").getAsInt()) {
                latest = row;
            }
        }
        return latest;
    }

    private static Reply viewQa(Store store, Request req) {
        JsonObject qa = store.find("qa", "id", req.param("id", ""));
        return qa == null ? Reply.fail("问题不存在") : Reply.ok(qa);
    }

    private static Reply addFeedback(Store store, Request req) {
        String content = req.param("content", "").trim();
        if (store.find("users", "id", req.param("user_id", "")) == null) {
            return Reply.fail("用户不存在");
        }
        if (content.isEmpty()) {
            return Reply.fail("反馈内容不能为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("user_id", req.param("user_id"));
        row.addProperty("content", content);
        row.addProperty("feedback_time", System.currentTimeMillis() / 1000);
        store.insert("feedback", row);
        return Reply.ok();
    }

    /** The user's feedback, newest first, one page. */
    private static Reply myFeedback(Store store, Request req) {
        List<JsonObject> rows = new ArrayList<>(store.where("feedback", "user_id", req.param("user_id", "")));
        rows.sort((a, b) -> Long.compare(b.get("feedback_time").getAsLong(), a.get("feedback_time").getAsLong()));
        return Reply.ok(list(Reply.page(rows, req.intParam("page", 1), req.intParam("page_size", 0))));
    }

    /** {"list": rows}, the DataBean shape of the app's list answers. */
    private static JsonObject list(List<JsonObject> rows) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(row);
        }
        data.add("list", list);
        return data;
    }
}
