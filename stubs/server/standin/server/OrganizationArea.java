/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. Organization and permission management (数据管理): the department tree of a
 * company with its staff, staff search and count, adding, editing, disabling and deleting
 * employees, departments (add, rename, move, remark, move to history, force delete), the
 * permission nodes and the permission groups with their members.
 * Tables: org_departments (id, company_id, pid: 0 at the top, name, remarks, history: 1 once moved
 * to history), org_members (user_id, department_id: who works where), access_nodes (id, menu, name,
 * icon, code: a "GROUP.SUBGROUP.ACTION" code as access_groups hold them), user_logos (id, name,
 * path); users, user_companies and access_groups of the user and personal areas. An employee's
 * other fields live on the users row (tel, sex, job, work_number, job_time, qq, safety, desc,
 * status, logo); a user's group in a company is the group of its user_companies row for that
 * company, else of the users row when that is the company.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OrganizationArea implements Area {

    private static final String DEPARTS = "org_departments";
    /** The optional text fields of an employee's form, stored as sent. */
    private static final String[] FORM = {"email", "tel", "sex", "job", "work_number", "job_time", "qq", "safety", "desc"};

    private Store store;

    @Override
    public void register(StubServer server) {
        store = server.store();
        server.route("runbayunapi/users/departUser", this::departUser);
        server.route("runbayunapi/users/search", this::search);
        server.route("runbayunapi/users/count", req -> Reply.ok(staff(req.param("company_id", "")).size()));
        server.route("runbayunapi/users/get", this::getUser);
        server.route("runbayunapi/users/create", this::createUser);
        server.route("runbayunapi/users/update", this::updateUser);
        server.route("runbayunapi/users/delete", this::deleteUser);
        server.route("runbayunapi/users/uploadUserLogo", this::uploadLogo);
        server.route("runbayunapi/users/departAllusers", this::departAllUsers);
        server.route("runbayunapi/departments/create", this::createDepart);
        server.route("runbayunapi/departments/select", this::selectDepart);
        server.route("runbayunapi/departments/get", this::getDepart);
        server.route("runbayunapi/departments/update", this::updateDepart);
        server.route("runbayunapi/departments/delete", req -> removeDepart(req, true));
        server.route("runbayunapi/departments/transferHistory", req -> removeDepart(req, false));
        server.route("runbayunapi/access/list", this::accessList);
        server.route("runbayunapi/accessGroup/list", this::groupList);
        server.route("runbayunapi/accessGroup/get", this::getGroup);
        server.route("runbayunapi/accessGroup/create", req -> saveGroup(req, null));
        server.route("runbayunapi/accessGroup/update", this::updateGroup);
        server.route("runbayunapi/accessGroup/delete", this::deleteGroup);
    }

    // ---- the tree and the staff ----

    /** One level of the tree: its sub-departments, the people directly in it and the path to it. */
    private Reply departUser(Request req) {
        String companyId = req.param("company_id", "");
        String parentId = req.param("parent_id", "0");
        JsonObject company = store.find("companies", "id", companyId);
        if (company == null) {
            return Reply.fail("企业不存在");
        }
        JsonObject parent = parentId.equals("0") ? null : activeDepart(parentId, companyId);
        if (!parentId.equals("0") && parent == null) {
            return Reply.fail("部门不存在");
        }
        JsonArray departments = new JsonArray();
        for (JsonObject depart : children(companyId, parentId)) {
            JsonObject row = new JsonObject();
            row.addProperty("department_id", text(depart, "id"));
            row.addProperty("department_name", text(depart, "name"));
            row.addProperty("has_sub_department", children(companyId, text(depart, "id")).isEmpty() ? 0 : 1);
            row.addProperty("user_count", members(subtree(text(depart, "id"), companyId), companyId).size());
            departments.add(row);
        }
        JsonArray people = new JsonArray();
        for (JsonObject user : staff(companyId)) {
            List<String> departs = departsOf(user, companyId);
            if (parentId.equals("0") ? departs.isEmpty() : departs.contains(parentId)) {
                people.add(person(user, companyId));
            }
        }
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject depart = parent; depart != null; depart = activeDepart(text(depart, "pid"), companyId)) {
            path.add(0, depart);
        }
        JsonArray nav = new JsonArray();
        nav.add(navItem(0, text(company, "name")));
        for (JsonObject depart : path) {
            nav.add(navItem(Integer.parseInt(text(depart, "id")), text(depart, "name")));
        }
        JsonObject data = new JsonObject();
        data.add("department", departments);
        data.add("departmentNav", nav);
        data.add("person", people);
        return Reply.ok(data);
    }

    /** Staff whose name, account or mobile holds the key word, paged. */
    private Reply search(Request req) {
        String companyId = req.param("company_id", "");
        String key = req.param("keyWord", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : staff(companyId)) {
            if (text(user, "nickname").contains(key) || text(user, "account").contains(key)
                    || text(user, "phone").contains(key)) {
                found.add(user);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject user : Reply.page(found, req.intParam("page", 1), req.intParam("page_size", 0))) {
            list.add(person(user, companyId));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    /** Everyone in the given departments and their sub-departments, each once. */
    private Reply departAllUsers(Request req) {
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (String id : strings(req, "depart_ids")) {
            JsonObject depart = store.find(DEPARTS, "id", id);
            if (depart == null) {
                continue;
            }
            String companyId = text(depart, "company_id");
            for (JsonObject user : members(subtree(id, companyId), companyId)) {
                found.put(text(user, "id"), person(user, companyId));
            }
        }
        return Reply.ok(new ArrayList<>(found.values()));
    }

    // ---- employees ----

    private Reply getUser(Request req) {
        JsonObject user = store.find("users", "id", req.param("id", ""));
        if (user == null) {
            return Reply.fail("员工不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("account", text(user, "account"));
        data.addProperty("nickname", text(user, "nickname"));
        data.addProperty("mobile", text(user, "phone"));
        for (String field : FORM) {
            data.addProperty(field, text(user, field));
        }
        data.addProperty("status", user.has("status") ? text(user, "status") : "1");
        JsonArray departments = new JsonArray();
        for (String id : departsOf(user, null)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Integer.parseInt(id));
            row.addProperty("name", text(store.find(DEPARTS, "id", id), "name"));
            departments.add(row);
        }
        data.add("department", departments);
        return Reply.ok(data);
    }

    private Reply createUser(Request req) {
        String companyId = req.param("company_id", "");
        if (store.find("companies", "id", companyId) == null) {
            return Reply.fail("企业不存在");
        }
        JsonObject user = new JsonObject();
        List<String> departs = new ArrayList<>();
        String refused = fill(user, req, companyId, departs);
        if (refused == null && req.param("password", "").trim().isEmpty()) {
            refused = "请填入密码";
        }
        if (refused != null) {
            return Reply.fail(refused);
        }
        user.addProperty("password", req.param("password"));
        user.addProperty("company_id", Integer.parseInt(companyId));
        user.addProperty("group_id", 0);
        user.addProperty("is_admin", 0);
        user.addProperty("level", 2);
        user.addProperty("status", "1");
        store.insert("users", user);
        setDeparts(text(user, "id"), departs);
        return Reply.ok();
    }

    private Reply updateUser(Request req) {
        JsonObject user = store.find("users", "id", req.param("id", ""));
        if (user == null) {
            return Reply.fail("员工不存在");
        }
        JsonObject edited = user.deepCopy();
        List<String> departs = new ArrayList<>();
        String refused = fill(edited, req, null, departs);
        if (refused != null) {
            return Reply.fail(refused);
        }
        edited.addProperty("status", req.param("status", text(user, "status")));
        for (Map.Entry<String, JsonElement> entry : edited.entrySet()) {
            user.add(entry.getKey(), entry.getValue());
        }
        setDeparts(text(user, "id"), departs);
        return Reply.ok();
    }

    /**
     * Writes the form into the user: account and name are required, the account is unique, a
     * field left out is cleared, the logo stays unless a new one is sent; the departments, put
     * into departs, must exist (in the company, when one is given). The reason for a refusal, else null.
     */
    private String fill(JsonObject user, Request req, String companyId, List<String> departs) {
        String account = req.param("account", "").trim();
        if (account.isEmpty()) {
            return "请填入账号";
        }
        if (req.param("nickname", "").trim().isEmpty()) {
            return "请填入姓名";
        }
        JsonObject same = store.find("users", "account", req.param("account"));
        if (same != null && !text(same, "id").equals(text(user, "id"))) {
            return "账号已存在";
        }
        user.addProperty("account", req.param("account"));
        user.addProperty("nickname", req.param("nickname"));
        user.addProperty("phone", req.param("mobile", ""));
        for (String field : FORM) {
            user.addProperty(field, req.param(field, ""));
        }
        if (req.param("logo") != null) {
            user.addProperty("logo", req.param("logo"));
        }
        for (String id : strings(req, "department_ids")) {
            JsonObject depart = store.find(DEPARTS, "id", id);
            if (depart == null || (companyId != null && !text(depart, "company_id").equals(companyId))) {
                return "部门不存在";
            }
            departs.add(id);
        }
        return null;
    }

    /** The employee now works in exactly these departments. */
    private void setDeparts(String userId, List<String> departs) {
        store.delete("org_members", "user_id", userId);
        for (String id : departs) {
            JsonObject member = new JsonObject();
            member.addProperty("user_id", Integer.parseInt(userId));
            member.addProperty("department_id", Integer.parseInt(id));
            store.insert("org_members", member);
        }
    }

    private Reply deleteUser(Request req) {
        String id = req.param("id", "");
        if (!store.delete("users", "id", id)) {
            return Reply.fail("员工不存在");
        }
        store.delete("user_companies", "user_id", id);
        store.delete("org_members", "user_id", id);
        return Reply.ok();
    }

    /** Keeps the name of the sent picture and answers the path the employee's logo takes. */
    private Reply uploadLogo(Request req) {
        if (req.fileNames().isEmpty()) {
            return Reply.fail("请选择图片");
        }
        JsonObject logo = new JsonObject();
        logo.addProperty("name", req.fileNames().get(0));
        store.insert("user_logos", logo);
        logo.addProperty("path", "uploads/logo/" + text(logo, "id") + "_" + text(logo, "name"));
        return Reply.ok(text(logo, "path"));
    }

    // ---- departments ----

    /** The sub-departments of one level, as the parent pickers list them. */
    private Reply selectDepart(Request req) {
        String companyId = req.param("company_id", "");
        JsonArray list = new JsonArray();
        for (JsonObject depart : children(companyId, req.param("pid", "0"))) {
            JsonObject row = new JsonObject();
            row.addProperty("sys_investment_workplace_id", Integer.parseInt(text(depart, "id")));
            row.addProperty("investment_workplace_name", text(depart, "name"));
            row.addProperty("has_sub_department", children(companyId, text(depart, "id")).isEmpty() ? 0 : 1);
            list.add(row);
        }
        return Reply.ok(list);
    }

    /** One department with its parent's name; id 0 is the company itself, the root of the tree. */
    private Reply getDepart(Request req) {
        String companyId = req.param("company_id", "");
        String id = req.param("sys_investment_workplace_id", "");
        JsonObject company = store.find("companies", "id", companyId);
        JsonObject depart = activeDepart(id, companyId);
        if (company == null || (depart == null && !id.equals("0"))) {
            return Reply.fail("部门不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("sys_investment_workplace_id", id.equals("0") ? 0 : Integer.parseInt(id));
        if (depart == null) {
            data.addProperty("investment_workplace_name", text(company, "name"));
            data.addProperty("pid", "0");
            data.addProperty("parent_department", "");
            data.addProperty("remarks", "");
            return Reply.ok(data);
        }
        JsonObject parent = activeDepart(text(depart, "pid"), companyId);
        data.addProperty("investment_workplace_name", text(depart, "name"));
        data.addProperty("pid", text(depart, "pid"));
        data.addProperty("parent_department", text(parent == null ? company : parent, "name"));
        data.addProperty("remarks", text(depart, "remarks"));
        return Reply.ok(data);
    }

    private Reply createDepart(Request req) {
        String companyId = req.param("company_id", "");
        if (store.find("companies", "id", companyId) == null) {
            return Reply.fail("企业不存在");
        }
        JsonObject depart = new JsonObject();
        depart.addProperty("company_id", Integer.parseInt(companyId));
        depart.addProperty("history", 0);
        depart.addProperty("remarks", req.param("remarks", ""));
        String refused = place(depart, req, companyId);
        if (refused != null) {
            return Reply.fail(refused);
        }
        store.insert(DEPARTS, depart);
        return Reply.ok();
    }

    private Reply updateDepart(Request req) {
        JsonObject depart = store.find(DEPARTS, "id", req.param("sys_investment_workplace_id", ""));
        if (depart == null || number(depart, "history") == 1) {
            return Reply.fail("部门不存在");
        }
        String companyId = text(depart, "company_id");
        if (subtree(text(depart, "id"), companyId).contains(req.param("pid", "0"))) {
            return Reply.fail("不能移到本部门或其下级部门");
        }
        JsonObject edited = depart.deepCopy();
        String refused = place(edited, req, companyId);
        if (refused != null) {
            return Reply.fail(refused);
        }
        depart.add("name", edited.get("name"));
        depart.add("pid", edited.get("pid"));
        if (req.param("remarks") != null) {
            depart.addProperty("remarks", req.param("remarks"));
        }
        return Reply.ok();
    }

    /** Names the department (required, at most 30 characters) and hangs it under pid (0 or a department of the company). */
    private String place(JsonObject depart, Request req, String companyId) {
        String name = req.param("investment_workplace_name", "");
        if (name.trim().isEmpty()) {
            return "部门名称不能为空";
        }
        if (name.length() > 30) {
            return "文字内容不超过30个";
        }
        String pid = req.param("pid", "0");
        if (!pid.equals("0") && activeDepart(pid, companyId) == null) {
            return "上级部门不存在";
        }
        depart.addProperty("name", name);
        depart.addProperty("pid", Integer.parseInt(pid));
        return null;
    }

    /**
     * Takes a department and everything under it out of the tree: a force delete removes them and
     * their ties to the staff, a move to history keeps them, marked, for the statistics.
     */
    private Reply removeDepart(Request req, boolean delete) {
        JsonObject depart = store.find(DEPARTS, "id", req.param("sys_investment_workplace_id", ""));
        if (depart == null || number(depart, "history") == 1) {
            return Reply.fail("部门不存在");
        }
        Set<String> ids = subtree(text(depart, "id"), text(depart, "company_id"));
        for (String id : ids) {
            if (!delete) {
                store.find(DEPARTS, "id", id).addProperty("history", 1);
                continue;
            }
            store.delete(DEPARTS, "id", id);
            store.delete("org_members", "department_id", id);
        }
        return Reply.ok();
    }

    // ---- permissions ----

    /** The permission nodes, grouped by their menu. */
    private Reply accessList(Request req) {
        Map<String, JsonArray> menus = new LinkedHashMap<>();
        for (JsonObject node : store.table("access_nodes")) {
            if (!menus.containsKey(text(node, "menu"))) {
                menus.put(text(node, "menu"), new JsonArray());
            }
            JsonObject row = new JsonObject();
            row.addProperty("node_id", number(node, "id"));
            row.addProperty("name", text(node, "name"));
            row.addProperty("icon", text(node, "icon"));
            menus.get(text(node, "menu")).add(row);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> menu : menus.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("name", menu.getKey());
            row.add("node", menu.getValue());
            data.add(row);
        }
        return Reply.ok(data);
    }

    /** The company's groups whose name holds group_name, paged when page_size is given. */
    private Reply groupList(Request req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject group : store.where("access_groups", "company_id", req.param("company_id", ""))) {
            if (text(group, "name").contains(req.param("group_name", ""))) {
                found.add(group);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject group : Reply.page(found, req.intParam("page", 1), req.intParam("page_size", 0))) {
            JsonObject row = new JsonObject();
            row.addProperty("access_group_id", number(group, "id"));
            row.addProperty("group_name", text(group, "name"));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return Reply.ok(data);
    }

    private Reply getGroup(Request req) {
        JsonObject group = store.find("access_groups", "id", req.param("access_group_id", ""));
        if (group == null) {
            return Reply.fail("权限组不存在");
        }
        String companyId = text(group, "company_id");
        JsonArray users = new JsonArray();
        for (JsonObject user : staff(companyId)) {
            if (text(group, "id").equals(groupOf(user, companyId))) {
                users.add(person(user, companyId));
            }
        }
        JsonArray access = new JsonArray();
        List<String> codes = codes(group);
        for (JsonObject node : store.table("access_nodes")) {
            if (codes.contains(text(node, "code"))) {
                JsonObject row = new JsonObject();
                row.addProperty("id", number(node, "id"));
                row.addProperty("name", text(node, "name"));
                access.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("group_name", text(group, "name"));
        data.add("user", users);
        data.add("access", access);
        return Reply.ok(data);
    }

    private Reply updateGroup(Request req) {
        JsonObject group = store.find("access_groups", "id", req.param("access_group_id", ""));
        if (group == null) {
            return Reply.fail("权限组不存在");
        }
        return saveGroup(req, group);
    }

    /**
     * Creates a group (group null) or rewrites one: a name is required, the chosen nodes give its
     * codes (codes that no node offers stay), the listed staff become its members and former
     * members that are not listed lose it.
     */
    private Reply saveGroup(Request req, JsonObject group) {
        String companyId = group == null ? req.param("company_id", "") : text(group, "company_id");
        if (req.param("group_name", "").trim().isEmpty()) {
            return Reply.fail("请输入权限组名称");
        }
        if (store.find("companies", "id", companyId) == null) {
            return Reply.fail("企业不存在");
        }
        Set<String> offered = new LinkedHashSet<>();
        for (JsonObject node : store.table("access_nodes")) {
            offered.add(text(node, "code"));
        }
        JsonArray codes = new JsonArray();
        for (String code : group == null ? new ArrayList<String>() : codes(group)) {
            if (!offered.contains(code)) {
                codes.add(code);
            }
        }
        for (String id : strings(req, "access_ids")) {
            JsonObject node = store.find("access_nodes", "id", id);
            if (node == null) {
                return Reply.fail("权限不存在");
            }
            codes.add(text(node, "code"));
        }
        List<String> userIds = strings(req, "user_ids");
        if (group == null) {
            group = new JsonObject();
            group.addProperty("company_id", Integer.parseInt(companyId));
            store.insert("access_groups", group);
        }
        group.addProperty("name", req.param("group_name"));
        group.add("access", codes);
        for (JsonObject user : staff(companyId)) {
            if (userIds.contains(text(user, "id"))) {
                setGroup(user, companyId, text(group, "id"));
            } else if (text(group, "id").equals(groupOf(user, companyId))) {
                setGroup(user, companyId, "0");
            }
        }
        return Reply.ok();
    }

    private Reply deleteGroup(Request req) {
        JsonObject group = store.find("access_groups", "id", req.param("access_group_id", ""));
        if (group == null) {
            return Reply.fail("权限组不存在");
        }
        String companyId = text(group, "company_id");
        for (JsonObject user : staff(companyId)) {
            if (text(group, "id").equals(groupOf(user, companyId))) {
                setGroup(user, companyId, "0");
            }
        }
        store.delete("access_groups", "id", text(group, "id"));
        return Reply.ok();
    }

    // ---- helpers ----

    /** The users of a company: those whose unit it is and those with a user_companies row for it. */
    private List<JsonObject> staff(String companyId) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : store.table("users")) {
            if (text(user, "company_id").equals(companyId) || membership(user, companyId) != null) {
                users.add(user);
            }
        }
        return users;
    }

    private JsonObject membership(JsonObject user, String companyId) {
        for (JsonObject row : store.where("user_companies", "user_id", text(user, "id"))) {
            if (text(row, "company_id").equals(companyId)) {
                return row;
            }
        }
        return null;
    }

    private String groupOf(JsonObject user, String companyId) {
        JsonObject row = membership(user, companyId);
        return text(row != null ? row : user, "group_id");
    }

    private void setGroup(JsonObject user, String companyId, String groupId) {
        JsonObject row = membership(user, companyId);
        if (row != null) {
            row.addProperty("group_id", Integer.parseInt(groupId));
        }
        if (text(user, "company_id").equals(companyId)) {
            user.addProperty("group_id", Integer.parseInt(groupId));
        }
    }

    /** The ids of the user's departments still in the tree (of one company, or all when null). */
    private List<String> departsOf(JsonObject user, String companyId) {
        List<String> ids = new ArrayList<>();
        for (JsonObject member : store.where("org_members", "user_id", text(user, "id"))) {
            JsonObject depart = store.find(DEPARTS, "id", text(member, "department_id"));
            if (depart != null && number(depart, "history") != 1
                    && (companyId == null || text(depart, "company_id").equals(companyId))) {
                ids.add(text(depart, "id"));
            }
        }
        return ids;
    }

    /** The staff in any of the given departments. */
    private List<JsonObject> members(Set<String> departs, String companyId) {
        List<JsonObject> users = new ArrayList<>();
        for (JsonObject user : staff(companyId)) {
            for (String id : departsOf(user, companyId)) {
                if (departs.contains(id)) {
                    users.add(user);
                    break;
                }
            }
        }
        return users;
    }

    private JsonObject activeDepart(String id, String companyId) {
        JsonObject depart = store.find(DEPARTS, "id", id);
        return depart == null || number(depart, "history") == 1 || !text(depart, "company_id").equals(companyId)
                ? null : depart;
    }

    private List<JsonObject> children(String companyId, String pid) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject depart : store.where(DEPARTS, "pid", pid)) {
            if (number(depart, "history") != 1 && text(depart, "company_id").equals(companyId)) {
                found.add(depart);
            }
        }
        return found;
    }

    /** The department and all departments under it that are still in the tree. */
    private Set<String> subtree(String id, String companyId) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(id);
        for (JsonObject child : children(companyId, id)) {
            ids.addAll(subtree(text(child, "id"), companyId));
        }
        return ids;
    }

    /** A person as the lists show one; company_user_id is the id the edit screen loads. */
    private JsonObject person(JsonObject user, String companyId) {
        String name = text(user, "nickname");
        List<String> names = new ArrayList<>();
        for (String id : departsOf(user, companyId)) {
            names.add(text(store.find(DEPARTS, "id", id), "name"));
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", text(user, "id"));
        row.addProperty("name", name);
        row.addProperty("logo", text(user, "logo"));
        row.addProperty("logo_name", name.isEmpty() ? "" : name.substring(0, 1));
        row.addProperty("department_name", String.join(",", names));
        row.addProperty("company_user_id", number(user, "id"));
        return row;
    }

    private static JsonObject navItem(int id, String name) {
        JsonObject item = new JsonObject();
        item.addProperty("department_id", id);
        item.addProperty("department_name", name);
        return item;
    }

    private static List<String> codes(JsonObject group) {
        List<String> codes = new ArrayList<>();
        if (group.has("access")) {
            for (JsonElement code : group.getAsJsonArray("access")) {
                codes.add(code.getAsString());
            }
        }
        return codes;
    }

    /** The items of a JSON array field of the body, as text. */
    private static List<String> strings(Request req, String name) {
        List<String> items = new ArrayList<>();
        JsonElement array = req.json().get(name);
        if (array != null && array.isJsonArray()) {
            for (JsonElement each : array.getAsJsonArray()) {
                items.add(Store.text(each));
            }
        }
        return items;
    }

    private static String text(JsonObject row, String field) {
        String text = row == null ? null : Store.text(row.get(field));
        return text == null ? "" : text;
    }

    private static int number(JsonObject row, String field) {
        try {
            return Integer.parseInt(text(row, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
