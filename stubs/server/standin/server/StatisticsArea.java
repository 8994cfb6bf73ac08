/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. Safety-management statistics: per company of the user's zone, the physical-exam
 * card posts and reports of a period, the emergency cards, the start-up cards and the meetings; and
 * one company's physical-exam card statistics per post; and the county drill-down: per child of a
 * zone, its companies that did and did not do each job.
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
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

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
        server.route("V4/tijiancard/countryStatics", req -> Reply.ok(county(store, req, req.param("p_company_id", ""),
                id -> reports(store, id, null, req) > 0, "company_id", "has_tibao", "no_tibao")));
        server.route("V4/emergencyCard/countryStatistics", req -> Reply.ok(county(store, req, req.param("p_company_id", ""),
                id -> !store.where("emergency_disposals", "company_id", id).isEmpty(), "company_id", "has_tibao", "no_tibao")));
        server.route("V1/meetingAnalysis", req -> Reply.ok(county(store, req, req.param("company_id", ""),
                id -> onDate(store.where("meetings", "company_id", id), req.param("date", "")) > 0, "id", "yes", "no")));
        server.route("V3/DongGongKaXianStatistics", req -> countyStartCards(store, req));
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
            int report = startCards(store, id, time);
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

    /** The county start-up cards, closed by a total row without a name. */
    private static Reply countyStartCards(Store store, Request req) {
        String zoneId = req.param("company_id", "");
        JsonObject data = county(store, req, zoneId, id -> startCards(store, id, req.param("time", "")) > 0, "id", "yes", "no");
        JsonObject total = new JsonObject();
        total.addProperty("id", zoneId);
        total.addProperty("name", "");
        total.addProperty("yes", String.valueOf(data.remove("has_tibao_sum").getAsInt()));
        total.addProperty("no", data.remove("no_tibao_sum").getAsInt());
        data.getAsJsonArray("list").add(total);
        return Reply.ok(data);
    }

    /**
     * One row per child of the zone (a sub-zone counts the companies below it, a company itself):
     * the companies that did the job (yesKey) and that did not (noKey), sorted by the first when
     * sort asks ("asc"/"0" ascending, "desc"/"1" descending); their sums, and the breadcrumb of
     * pid_arr in nav.
     */
    private static JsonObject county(Store store, Request req, String zoneId, Predicate<String> done,
                                     String idKey, String yesKey, String noKey) {
        List<JsonObject> rows = new ArrayList<>();
        int yesSum = 0;
        int noSum = 0;
        for (JsonObject child : store.where("companies", "pid", zoneId)) {
            String id = Store.text(child.get("id"));
            List<JsonObject> below = new ArrayList<>();
            collect(store, id, true, below, new LinkedHashSet<>());
            boolean zone = !below.isEmpty();
            if (!zone) {
                below.add(child);
            }
            int yes = 0;
            for (JsonObject company : below) {
                if (done.test(Store.text(company.get("id")))) {
                    yes++;
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty(idKey, id);
            row.addProperty("name", Store.text(child.get("name")));
            row.addProperty(yesKey, yes);
            row.addProperty(noKey, below.size() - yes);
            row.addProperty("has_children", zone ? 1 : 0);
            row.addProperty("is_zhishu", 0);
            rows.add(row);
            yesSum += yes;
            noSum += below.size() - yes;
        }
        String sort = req.param("sort", "");
        Comparator<JsonObject> byYes = Comparator.comparingInt(row -> row.get(yesKey).getAsInt());
        if (sort.equals("asc") || sort.equals("0")) {
            rows.sort(byYes);
        } else if (sort.equals("desc") || sort.equals("1")) {
            rows.sort(byYes.reversed());
        }
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonArray nav = new JsonArray();
        for (String id : req.param("pid_arr", zoneId).split(",")) {
            JsonObject zone = store.find("companies", "id", id.trim());
            if (zone != null) {
                JsonObject step = new JsonObject();
                step.add("id", zone.get("id"));
                step.add("name", zone.get("name"));
                nav.add(step);
            }
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("nav", nav);
        data.addProperty("has_tibao_sum", yesSum);
        data.addProperty("no_tibao_sum", noSum);
        data.addProperty("heji_company_id", Integer.parseInt(zoneId));
        return data;
    }

    /**
     * The companies of the zone: all below it (include_children "1", the default) or only those
     * directly in it, narrowed by name and by the picked zones (sub_company_id, comma-separated:
     * the company or a zone above it among them).
     */
    private static List<JsonObject> companies(Store store, Request req, String zoneId) {
        boolean children = !req.param("include_children", "1").equals("0");
        String name = req.param("name", "");
        List<String> picked = Arrays.asList(req.param("sub_company_id", "").split(","));
        List<JsonObject> found = new ArrayList<>();
        collect(store, zoneId, children, found, new LinkedHashSet<>());
        List<JsonObject> named = new ArrayList<>();
        for (JsonObject company : found) {
            if (Store.text(company.get("name")).contains(name) && (picked.get(0).isEmpty() || within(store, company, picked))) {
                named.add(company);
            }
        }
        return named;
    }

    private static boolean within(Store store, JsonObject company, List<String> zoneIds) {
        for (JsonObject at = company; at != null; at = store.find("companies", "id", Store.text(at.get("pid")))) {
            if (zoneIds.contains(Store.text(at.get("id")))) {
                return true;
            }
        }
        return false;
    }

    private static int startCards(Store store, String companyId, String time) {
        int count = 0;
        for (JsonObject card : store.where("start_up_cards", "company_id", companyId)) {
            if (Store.text(card.get("create_time")).startsWith(time)) {
                count++;
            }
        }
        return count;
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
