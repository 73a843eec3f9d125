/*
 * Part of the backend stand-in (see BackendServer): the bundy clock (TimeSheetService): the project's jobs,
 * tickets (those of the ticket endpoints) and cost types to clock in on, and the users' clock-in/clock-out records.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

final class TimeSheetRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private TimeSheetRoutes() {
    }

    static void register(BackendServer server, Store store) {
        // what the user can clock in on, and the user's open record (null when clocked out)
        server.route("GET", "timesheet/bundy-clock", request -> {
            long idProject = request.longField("id_project");
            JsonObject answer = new JsonObject();
            answer.add("jobs", array(store.where("time_sheet_jobs", "id_project", idProject)));
            answer.add("tickets", tickets(store, idProject));
            answer.add("cost_types", array(store.table("time_sheet_cost_types")));
            answer.add("entry", open(store, request.longField("ptid")));
            return answer;
        });
        // a new record on the job, ticket and cost type, clocked in now; one open record per user
        server.route("POST", "timesheet/bundy-clock/in", request -> {
            long ptid = request.longField("ptid");
            long idProject = request.longField("id_project");
            if (open(store, ptid) != null) {
                throw new BackendServer.HttpError(409, "Already clocked in");
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("ptid", ptid);
            entry.addProperty("id_project", idProject);
            entry.addProperty("id_time_sheet_job", require(store, "time_sheet_jobs", "id_time_sheet_job",
                    request.longField("id_time_sheet_job"), idProject));
            long idTicket = request.longField("id_ticket");
            boolean known = false;
            for (JsonElement ticket : tickets(store, idProject)) {
                known |= ticket.getAsJsonObject().get("id").getAsLong() == idTicket;
            }
            if (!known) {
                throw new BackendServer.HttpError(404, "No id_ticket " + idTicket);
            }
            entry.addProperty("id_ticket", idTicket);
            entry.addProperty("id_time_sheet_cost_type", require(store, "time_sheet_cost_types", "id_time_sheet_cost_type",
                    request.longField("id_time_sheet_cost_type"), null));
            entry.addProperty("clock_in", LocalDateTime.now().format(TIME));
            return store.insert("time_sheet_entries", "id_time_sheet_entry", entry);
        });
        // the user's open record, clocked out now
        server.route("POST", "timesheet/bundy-clock/out", request -> {
            JsonObject entry = open(store, request.longField("ptid"));
            if (entry == null) {
                throw new BackendServer.HttpError(409, "Not clocked in");
            }
            entry.addProperty("clock_out", LocalDateTime.now().format(TIME));
            return entry;
        });
    }

    /** The id, when the table has a row of that id (of the project, when one is given). */
    private static long require(Store store, String table, String key, long id, Long idProject)
            throws BackendServer.HttpError {
        JsonObject row = store.find(table, key, id);
        if (row == null || (idProject != null && row.get("id_project").getAsLong() != idProject)) {
            throw new BackendServer.HttpError(404, "No " + key + " " + id);
        }
        return id;
    }

    /** The tickets the ticket endpoints serve for the project's customer, each as its id and "#id subject". */
    private static JsonArray tickets(Store store, long idProject) {
        JsonArray tickets = new JsonArray();
        JsonObject project = store.find("projects", "id_project", idProject);
        for (JsonObject ticket : project == null ? List.<JsonObject>of()
                : store.where("tickets", "id_customer", project.get("id_customer").getAsLong())) {
            JsonObject option = new JsonObject();
            option.add("id", ticket.get("id_ticket"));
            option.addProperty("text", "#" + ticket.get("id_ticket").getAsLong() + " " + ticket.get("ticket_subject").getAsString());
            tickets.add(option);
        }
        return tickets;
    }

    private static JsonObject open(Store store, long ptid) {
        for (JsonObject entry : store.where("time_sheet_entries", "ptid", ptid)) {
            if (!entry.has("clock_out")) {
                return entry;
            }
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
