/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. Information view (columns, articles, data-source stations, precise subscriptions),
 * resource management (plots, houses, operating sites, property, tenants), enterprise files and
 * project admission.
 * Tables: info_columns (id, product_id, name), info_articles (id, column_id, title, source, publish_time,
 * content), data_sources (id, product_id, name, url), subscribe_groups (id, user_id, name, keywords:
 * comma-separated), resource_plots (id, name, number, area, owner, address), resource_houses (id, name, type, area,
 * address, intro), resource_sites (id, name, area, address, tenant), resource_properties (id, name, owner,
 * certificate_no, area), resource_tenants (id, name, contact, phone, house, start_time, end_time),
 * enterprise_labels (id, name), enterprise_members (id, name, legal_person, credit_code, phone, address,
 * label_ids: comma-separated), enterprise_business (name, reg_capital, found_date, reg_status, business_scope),
 * enterprise_tax_levels (name, year, level), enterprise_taxes (member_id, tax_type, pay_date, amount),
 * enterprise_accounts (member_id, bank_name, account_no), enterprise_fee_rules (member_id, name, price, unit),
 * enterprise_self_fees (member_id, name, amount), enterprise_refund_agreements (id, member_id, name, start_date,
 * end_date, refund_rate: percent of the taxes paid within the term), access_projects (id, name, company_name, investment, content, status:
 * 0 pending, 1 passed, 2 rejected), access_tags (id, name: the risk labels), access_project_tags (project_id, name: a
 * project's labels), access_project_logs (written by audits).
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InformationArea implements Area {

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        // one table each; a body with an id asks for one row (the header), else for the list
        server.route("Land/LandInfo", req -> listOrView(store, "resource_plots", "owner", req));
        server.route("House/HouseManagement", req -> listOrView(store, "resource_houses", "type", req));
        server.route("Site/SiteManagement", req -> listOrView(store, "resource_sites", "tenant", req));
        server.route("Rent/RentManagement", req -> listOrView(store, "resource_tenants", "house", req));
        server.route("Land/OwnerProperty", req -> listOrView(store, "resource_properties", "owner", req));

        server.route("WebApi/DataContent/getColumn", req -> Reply.ok(byProduct(store, "info_columns", req)));
        server.route("Rpc/DataContent", req -> articles(store, req));
        server.route("WebApi/DataSource/listQry", req -> Reply.ok(page(byProduct(store, "data_sources", req), req)));
        server.route("WebApi/GroupCollect/subscribeGroup",
                req -> Reply.ok(store.where("subscribe_groups", "user_id", req.param("user_id", ""))));
        server.route("WebApi/GroupCollect/viewSubscribeGroup", req -> one(store, "subscribe_groups", req.param("id", "")));
        server.route("WebApi/GroupCollect/subscribeList", req -> matchContent(store, req));
        server.route("WebApi/GroupCollect/deleteSubscribeGroup",
                req -> store.delete("subscribe_groups", "id", req.param("id", "")) ? Reply.ok() : Reply.fail("分组不存在"));

        server.route("Member/V1Rest/labelList", req -> Reply.ok(store.table("enterprise_labels")));
        server.route("Member/V1Rest/memberList", req -> members(store, req));
        server.route("Member/V1Rest/memberDetail", req -> memberDetail(store, req.param("id", "")));
        // company data by the company's name, member data by the member's id
        server.route("Company/apiInfo/gongshang",
                req -> Reply.ok(store.find("enterprise_business", "name", req.param("name", ""))));
        server.route("Company/apiInfo/taxlevel",
                req -> Reply.ok(store.where("enterprise_tax_levels", "name", req.param("name", ""))));
        server.route("Rpc/Tax", req -> tax(store, req));
        server.route("Member/V1Rest/getBankAccountList", req -> byMember(store, "enterprise_accounts", req));
        server.route("Member/V1Rest/getFeeRuleList", req -> byMember(store, "enterprise_fee_rules", req));
        server.route("Member/V1Rest/getSelfFeeList", req -> byMember(store, "enterprise_self_fees", req));
        server.route("Member/V1Rest/returnTaxAgreementList", req -> byMember(store, "enterprise_refund_agreements", req));
        server.route("Member/V1Rest/taxAgreeDetail", req -> agreementDetail(store, req.param("id", "")));

        server.route("Project/projects", req -> {
            String status = req.param("status", "");
            List<JsonObject> rows = status.isEmpty() ? store.table("access_projects") : store.where("access_projects", "status", status);
            return Reply.ok(page(rows, req));
        });
        // the project's id is a path segment: one route per project of the data
        for (JsonObject project : new ArrayList<>(store.table("access_projects"))) {
            String id = Store.text(project.get("id"));
            server.route("Project/projects/" + id, req -> one(store, "access_projects", id));
        }
        // GET: a project's labels (all labels when no project is named); POST: sets a project's labels
        server.route("Project/projects/type/tagList", req -> req.method().equals("POST") ? setTags(store, req)
                : Reply.ok(req.param("project_id", "").isEmpty() ? store.table("access_tags")
                : store.where("access_project_tags", "project_id", req.param("project_id", ""))));
        server.route("Project/projects/type/tags", req -> addTag(store, req.param("name", "").trim()));
        server.route("Project/projects/type/verifyProject", req -> audit(store, req));
    }

    private static List<JsonObject> page(List<JsonObject> rows, Request req) {
        return Reply.page(rows, req.intParam("page", 1), req.intParam("size", 0));
    }

    private static Reply one(Store store, String table, String id) {
        JsonObject row = store.find(table, "id", id);
        return row == null ? Reply.fail("数据不存在") : Reply.ok(row);
    }

    /** The rows of a product; all rows when no product is named. */
    private static List<JsonObject> byProduct(Store store, String table, Request req) {
        String productId = req.param("product_id", "");
        return productId.isEmpty() ? store.table(table) : store.where(table, "product_id", productId);
    }

    private static Reply listOrView(Store store, String table, String filter, Request req) {
        String id = req.param("id", "");
        if (!id.isEmpty()) {
            return one(store, table, id);
        }
        String value = req.param(filter, "");
        List<JsonObject> rows = value.isEmpty() ? store.table(table) : store.where(table, filter, value);
        return Reply.ok(page(rows, req));
    }

    /** An article's text when an id is given, else the articles of a column. */
    private static Reply articles(Store store, Request req) {
        String id = req.param("id", "");
        if (!id.isEmpty()) {
            return one(store, "info_articles", id);
        }
        return Reply.ok(page(store.where("info_articles", "column_id", req.param("column_id", "")), req));
    }

    private static List<String> keywords(JsonObject group) {
        List<String> words = new ArrayList<>();
        for (String word : Arrays.asList(Store.text(group.get("keywords")).split("[,，\\s]+"))) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    /** The articles whose title or text holds a keyword of the group (of all the user's groups when none is named). */
    private static Reply matchContent(Store store, Request req) {
        String groupId = req.param("group_id", "");
        List<JsonObject> groups = groupId.isEmpty()
                ? store.where("subscribe_groups", "user_id", req.param("user_id", ""))
                : store.where("subscribe_groups", "id", groupId);
        List<String> words = new ArrayList<>();
        for (JsonObject group : groups) {
            words.addAll(keywords(group));
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject article : store.table("info_articles")) {
            String text = Store.text(article.get("title")) + Store.text(article.get("content"));
            for (String word : words) {
                if (text.contains(word)) {
                    found.add(article);
                    break;
                }
            }
        }
        return Reply.ok(page(found, req));
    }

    private static List<String> labelIds(JsonObject member) {
        return Arrays.asList(Store.text(member.get("label_ids")).split(","));
    }

    private static Reply members(Store store, Request req) {
        String keyword = req.param("keyword", "");
        String labelId = req.param("label_id", "");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject member : store.table("enterprise_members")) {
            if (Store.text(member.get("name")).contains(keyword)
                    && (labelId.isEmpty() || labelIds(member).contains(labelId))) {
                found.add(member);
            }
        }
        return Reply.ok(page(found, req));
    }

    /** A member's base info, with the names of its labels. */
    private static Reply memberDetail(Store store, String id) {
        JsonObject member = store.find("enterprise_members", "id", id);
        if (member == null) {
            return Reply.fail("企业不存在");
        }
        JsonObject data = member.deepCopy();
        StringBuilder labels = new StringBuilder();
        for (String labelId : labelIds(member)) {
            JsonObject label = store.find("enterprise_labels", "id", labelId);
            if (label != null) {
                labels.append(labels.length() > 0 ? "、" : "").append(Store.text(label.get("name")));
            }
        }
        data.addProperty("labels", labels.toString());
        return Reply.ok(data);
    }

    private static Reply byMember(Store store, String table, Request req) {
        return Reply.ok(page(store.where(table, "member_id", req.param("member_id", "")), req));
    }

    private static BigDecimal amount(JsonObject row, String field) {
        return new BigDecimal(Store.text(row.get(field)));
    }

    /** companyTax: a member's tax payments; taxInformation: their totals and counts per year. */
    private static Reply tax(Store store, Request req) {
        List<JsonObject> taxes = store.where("enterprise_taxes", "member_id", req.param("member_id", ""));
        String method = req.param("method", "");
        if (method.equals("companyTax")) {
            return Reply.ok(taxes);
        }
        if (!method.equals("taxInformation")) {
            return Reply.fail("未知的方法");
        }
        Map<String, JsonObject> years = new LinkedHashMap<>();
        for (JsonObject tax : taxes) {
            String year = Store.text(tax.get("pay_date")).substring(0, 4);
            JsonObject total = years.get(year);
            if (total == null) {
                total = new JsonObject();
                total.addProperty("year", year);
                total.addProperty("amount", "0.00");
                total.addProperty("count", 0);
                years.put(year, total);
            }
            total.addProperty("amount", amount(total, "amount").add(amount(tax, "amount")).setScale(2, RoundingMode.HALF_UP).toPlainString());
            total.addProperty("count", total.get("count").getAsInt() + 1);
        }
        return Reply.ok(new ArrayList<>(years.values()));
    }

    /** An agreement with the member's taxes paid within its term and the refund of each at its rate. */
    private static Reply agreementDetail(Store store, String id) {
        JsonObject agreement = store.find("enterprise_refund_agreements", "id", id);
        if (agreement == null) {
            return Reply.fail("协议不存在");
        }
        JsonObject data = agreement.deepCopy();
        String start = Store.text(agreement.get("start_date"));
        String end = Store.text(agreement.get("end_date"));
        BigDecimal rate = amount(agreement, "refund_rate");
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        JsonArray list = new JsonArray();
        for (JsonObject tax : store.where("enterprise_taxes", "member_id", Store.text(agreement.get("member_id")))) {
            String date = Store.text(tax.get("pay_date"));
            if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                BigDecimal refund = amount(tax, "amount").multiply(rate).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                JsonObject row = tax.deepCopy();
                row.addProperty("refund", refund.toPlainString());
                list.add(row);
                total = total.add(refund);
            }
        }
        data.add("list", list);
        data.addProperty("total_refund", total.toPlainString());
        return Reply.ok(data);
    }

    private static Reply addTag(Store store, String name) {
        if (name.isEmpty()) {
            return Reply.fail("请输入标签名称");
        }
        if (store.find("access_tags", "name", name) != null) {
            return Reply.fail("标签已存在");
        }
        JsonObject tag = new JsonObject();
        tag.addProperty("name", name);
        store.insert("access_tags", tag);
        return Reply.ok();
    }

    /** Replaces a project's labels by the named ones (comma-separated tags), each of which must exist. */
    private static Reply setTags(Store store, Request req) {
        String projectId = req.param("project_id", "");
        if (store.find("access_projects", "id", projectId) == null) {
            return Reply.fail("项目不存在");
        }
        List<String> names = new ArrayList<>();
        for (String name : req.param("tags", "").split(",")) {
            if (name.isEmpty()) {
                continue;
            }
            if (store.find("access_tags", "name", name) == null) {
                return Reply.fail("标签不存在：" + name);
            }
            names.add(name);
        }
        store.delete("access_project_tags", "project_id", projectId);
        for (String name : names) {
            JsonObject tag = new JsonObject();
            tag.addProperty("project_id", projectId);
            tag.addProperty("name", name);
            store.insert("access_project_tags", tag);
        }
        return Reply.ok();
    }

    /** Passes (1) or rejects (2) a pending project once, and logs the audit. */
    private static Reply audit(Store store, Request req) {
        JsonObject project = store.find("access_projects", "id", req.param("id", ""));
        String status = req.param("status", "");
        if (project == null) {
            return Reply.fail("项目不存在");
        }
        if (!status.equals("1") && !status.equals("2")) {
            return Reply.fail("审核结果无效");
        }
        if (!Store.text(project.get("status")).equals("0")) {
            return Reply.fail("该项目已审核");
        }
        project.addProperty("status", Integer.parseInt(status));
        JsonObject log = new JsonObject();
        log.addProperty("project_id", Store.text(project.get("id")));
        log.addProperty("status", Integer.parseInt(status));
        log.addProperty("user_id", req.param("user_id", ""));
        store.insert("access_project_logs", log);
        return Reply.ok();
    }
}
