/*
 * Stand-in for the app's backend (the real server can't be had), written for the tests and the
 * start command. The garden answer envelope (status/msg/data, as garden's ResponseDefaultBean reads it).
 */
package standin.server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Reply {

    public final int status;
    public final String msg;
    public final Object data;

    private Reply(int status, String msg, Object data) {
        this.status = status;
        this.msg = msg;
        this.data = data;
    }

    public static Reply ok(Object data) {
        return new Reply(200, "成功", data);
    }

    public static Reply ok() {
        return ok(null);
    }

    public static Reply of(int status, String msg, Object data) {
        return new Reply(status, msg, data);
    }

    public static Reply fail(String msg) {
        return new Reply(400, msg, null);
    }

    /** The rows of one page (page starts at 1; size <= 0 means all rows). */
    public static List<JsonObject> page(List<JsonObject> rows, int page, int size) {
        if (size <= 0) {
            return new ArrayList<>(rows);
        }
        int from = Math.max(page - 1, 0) * size;
        if (from >= rows.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(rows.subList(from, Math.min(from + size, rows.size())));
    }
}
