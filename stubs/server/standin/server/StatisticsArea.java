/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. Safety-management statistics: per company of the user's zone, the physical-exam
 * card posts and reports of a period, the emergency cards, the start-up cards and the meetings; and
 * one company's physical-exam card statistics per post.
 * Tables: companies (id, name, pid; a company is a leaf of the zone tree); of the other areas:
 * roles (the posts), admin_cards (a post's cards) and tijian_records (reports, time
 * "yyyy-MM-dd HH:mm"), start_up_cards (create_time), emergency_disposals, meeting_arrangements and
 * meetings (date "yyyy-MM-dd"), each by company_id.
 * A period is period_id 1 day, 2 week, 3 month, 4 season, 5 year with time "yyyy-MM-dd", "yyyy",
 * "yyyy-MM", "yyyy" and "yyyy" and, for week and season, their number in other_time.
 */
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class StatisticsArea implements Area {

    @Override
    public void register(StubServer server) {
        Store store = server.store();
        server.route("V4/zoneCompanyStatics", req -> physicalCompanies(store, req));
        server.route("V4/emergencyCard/countryCompanyStatistics", req -> emergencyCompanies(store, req));
        server.route("V3/DongGongKaZhenCompanyStatistics", req -> startCardCompanies(store, req));
        server.route("V1/zoneMeetingAnalysis", req -> meetingCompanies(store, req));
        server.route("V1/companyRoleStatics", req -> physicalOfCompany(store, req));
        server.route("V1/companyStatics", req -> physicalOfRoles(store, req));
    }

    /** has_tibao 1: companies with a report in the period, 0: without, else all. */
    private static Reply physicalCompanies(Store store, Request req) {
        String filter = req.param("has_tibao", "2");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject company : companies(store, req, req.param("company_id", ""))) {
            String id = Store.text(company.get("id"));
            int reports = reports(store, id, null, req);
            if (filter.equals("1") && reports == 0 || filter.equals("0") && reports > 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("company_id", Integer.parseInt(id));
            row.addProperty("name", Store.text(company.get("name")));
            row.addProperty("set_count", setRoles(store, id));
            row.addProperty("tibao_count", reports);
            rows.add(row);
        }
        JsonObject data = page(rows, req);
        data.addProperty("week_start_time", weekStart(req));
        return Reply.ok(data);
    }

    /** is_create 1: companies that made emergency cards, 0: that made none, else all. */
    private static Reply emergencyCompanies(Store store, Request req) {
        String filter = req.param("is_create", "2");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject company : companies(store, req, req.param("company_id", ""))) {
            String id = Store.text(company.get("id"));
            int created = store.where("emergency_disposals", "company_id", id).size();
            if (filter.equals("1") && created == 0 || filter.equals("0") && created > 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("company_id", Integer.parseInt(id));
            row.addProperty("name", Store.text(company.get("name")));
            row.addProperty("created_num", created);
            rows.add(row);
        }
        return Reply.ok(page(rows, req));
    }

    /** status 1: companies that reported start-up cards in the month or day of time, 2: that did not, else all. */
    private static Reply startCardCompanies(Store store, Request req) {
        String filter = req.param("status", "0");
        String time = req.param("time", "");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject company : companies(store, req, req.param("zone_company_id", ""))) {
            String id = Store.text(company.get("id"));
            int report = 0;
            for (JsonObject card : store.where("start_up_cards", "company_id", id)) {
                if (Store.text(card.get("create_time")).startsWith(time)) {
                    report++;
                }
            }
            if (filter.equals("1") && report == 0 || filter.equals("2") && report > 0) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("company_id", id);
            row.addProperty("name", Store.text(company.get("name")));
            row.addProperty("report", report);
            rows.add(row);
        }
        return Reply.ok(page(rows, req));
    }

    /** Every company with its arrangements and meetings of the date; yes: it met, no: it did not. */
    private static Reply meetingCompanies(Store store, Request req) {
        String date = req.param("date", "");
        JsonArray all = new JsonArray();
        JsonArray yes = new JsonArray();
        JsonArray no = new JsonArray();
        for (JsonObject company : companies(store, req, req.param("zone_company_id", ""))) {
            String id = Store.text(company.get("id"));
            int meetings = onDate(store.where("meetings", "company_id", id), date);
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("name", Store.text(company.get("name")));
            row.addProperty("arrangements", onDate(store.where("meeting_arrangements", "company_id", id), date));
            row.addProperty("meetings", meetings);
            all.add(row);
            (meetings > 0 ? yes : no).add(row);
        }
        JsonObject data = new JsonObject();
        data.add("all", all);
        data.add("yes", yes);
        data.add("no", no);
        return Reply.ok(data);
    }

    private static Reply physicalOfCompany(Store store, Request req) {
        String id = req.param("company_id", "");
        JsonObject company = store.find("companies", "id", id);
        if (company == null) {
            return Reply.fail("企业不存在");
        }
        int reported = 0;
        for (JsonObject role : store.where("roles", "company_id", id)) {
            if (reports(store, id, Store.text(role.get("id")), req) > 0) {
                reported++;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", Store.text(company.get("name")));
        data.addProperty("role_count", store.where("roles", "company_id", id).size());
        data.addProperty("set_count", setRoles(store, id));
        data.addProperty("tibao_count", reported);
        return Reply.ok(data);
    }

    private static Reply physicalOfRoles(Store store, Request req) {
        String id = req.param("company_id", "");
        JsonArray list = new JsonArray();
        for (JsonObject role : store.where("roles", "company_id", id)) {
            JsonObject row = new JsonObject();
            row.addProperty("role_id", Store.text(role.get("id")));
            row.addProperty("name", Store.text(role.get("name")));
            row.addProperty("set_count", cards(store, id, Store.text(role.get("id"))));
            row.addProperty("tibao_count", reports(store, id, Store.text(role.get("id")), req));
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", list.size());
        data.add("list", list);
        return Reply.ok(data);
    }

    /**
     * The companies of the zone: all below it (include_children "1", the default) or only those
     * directly in it, narrowed by name.
     */
    private static List<JsonObject> companies(Store store, Request req, String zoneId) {
        boolean children = !req.param("include_children", "1").equals("0");
        String name = req.param("name", "");
        List<JsonObject> found = new ArrayList<>();
        collect(store, zoneId, children, found, new LinkedHashSet<>());
        List<JsonObject> named = new ArrayList<>();
        for (JsonObject company : found) {
            if (Store.text(company.get("name")).contains(name)) {
                named.add(company);
            }
        }
        return named;
    }

    private static void collect(Store store, String zoneId, boolean deep, List<JsonObject> into, Set<String> seen) {
        for (JsonObject child : store.where("companies", "pid", zoneId)) {
            String id = Store.text(child.get("id"));
            if (!seen.add(id)) {
                continue;
            }
            boolean leaf = store.where("companies", "pid", id).isEmpty();
            if (leaf) {
                into.add(child);
            } else if (deep) {
                collect(store, id, true, into, seen);
            }
        }
    }

    private static int setRoles(Store store, String companyId) {
        int set = 0;
        for (JsonObject role : store.where("roles", "company_id", companyId)) {
            if (cards(store, companyId, Store.text(role.get("id"))) > 0) {
                set++;
            }
        }
        return set;
    }

    private static int cards(Store store, String companyId, String roleId) {
        int count = 0;
        for (JsonObject card : store.where("admin_cards", "role_id", roleId)) {
            if (Store.text(card.get("company_id")).equals(companyId)) {
                count++;
            }
        }
        return count;
    }

    /** Reports of the company (of one post when roleId is given) within the request's period. */
    private static int reports(Store store, String companyId, String roleId, Request req) {
        int count = 0;
        for (JsonObject report : store.where("tijian_records", "company_id", companyId)) {
            if (roleId != null && !Store.text(report.get("role_id")).equals(roleId)) {
                continue;
            }
            if (inPeriod(Store.text(report.get("time")), req)) {
                count++;
            }
        }
        return count;
    }

    static boolean inPeriod(String createTime, Request req) {
        String time = req.param("time", "");
        if (createTime.length() < 10 || !createTime.startsWith(time)) {
            return false;
        }
        LocalDate day = LocalDate.parse(createTime.substring(0, 10));
        String other = req.param("other_time", "");
        switch (req.param("period_id", "1")) {
            case "2":
                return String.valueOf(day.get(WeekFields.of(DayOfWeek.MONDAY, 1).weekOfWeekBasedYear())).equals(other);
            case "4":
                return String.valueOf((day.getMonthValue() - 1) / 3 + 1).equals(other);
            default:
                return true;
        }
    }

    /** The Monday of the requested week ("" for the other periods). */
    private static String weekStart(Request req) {
        if (!req.param("period_id", "").equals("2")) {
            return "";
        }
        try {
            int year = Integer.parseInt(req.param("time", ""));
            int week = Integer.parseInt(req.param("other_time", ""));
            WeekFields fields = WeekFields.of(DayOfWeek.MONDAY, 1);
            return LocalDate.of(year, 1, 1).with(fields.weekOfWeekBasedYear(), week)
                    .with(fields.dayOfWeek(), 1).toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static int onDate(List<JsonObject> rows, String date) {
        int count = 0;
        for (JsonObject row : rows) {
            if (Store.text(row.get("date")).startsWith(date)) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject page(List<JsonObject> rows, Request req) {
        int page = req.intParam("p", req.intParam("page", 1));
        int size = req.intParam("list_rows", req.intParam("listRows", 0));
        JsonArray list = new JsonArray();
        for (JsonObject row : Reply.page(rows, page, size)) {
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", rows.size());
        data.add("list", list);
        return data;
    }
}
