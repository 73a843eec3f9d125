/*
 * Part of the backend stand-in (see BackendServer): a form's lookup tables and a project location's tower
 * equipment (FormService): the pages of their rows under the asked filters, the rows a submission picked,
 * the resources a new equipment is picked from, and new equipment, kept and listed with the location's other
 * equipment.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class FormLookupRoutes {
    private static final String[] TOWER_TABLES = {"tenant", "section", "product", "status"};

    private FormLookupRoutes() {
    }

    static void register(BackendServer server, Store store) {
        // a page of the lookup's rows whose value of each filter_<field> contains it (any case)
        server.route("GET", "form/lookup/table/data", request -> {
            String idLookup = request.field("id_lookup", "0");
            return page(request, store.where("form_lookup_table_columns", "id_lookup", idLookup),
                    store.where("form_lookup_table_rows", "id_lookup", idLookup));
        });
        server.route("GET", "form/tower-equipment/data", request -> page(request, store.table("tower_equipment_columns"),
                store.where("tower_equipment", "id_project_location", request.field("id_project_location", "0"))));
        // the tenants, sections, products, statuses and licenses a new equipment is picked from
        server.route("GET", "form/tower/resources", request -> {
            JsonObject answer = new JsonObject();
            for (String table : TOWER_TABLES) {
                JsonArray rows = new JsonArray();
                store.table("tower_" + table).forEach(rows::add);
                answer.add(table, rows);
            }
            JsonArray equipment = new JsonArray();
            store.where("tower_equipment", "id_project_location", request.field("id_project_location", "0")).forEach(equipment::add);
            answer.add("equipment", equipment);
            JsonArray licenses = new JsonArray();
            store.table("tower_license").forEach(licenses::add);
            JsonObject license = new JsonObject();
            license.add("rows", licenses);
            answer.add("license", license);
            return answer;
        });
        // the rows a submission picked in a lookup-table field, as its lookupAdvTableData sent them
        server.route("GET", "form/lookup/table", request -> {
            JsonObject submission = store.find("form_submissions", "id_form_data", request.field("id_form_data", "0"));
            JsonObject answer = new JsonObject();
            if (submission != null && submission.has("lookupAdvTableData")) {
                JsonObject picked = JsonParser.parseString(submission.get("lookupAdvTableData").getAsString()).getAsJsonObject();
                if (picked.get("id_form_detail").getAsString().equals(request.field("id_form_detail", ""))) {
                    answer.add("columns", picked.get("columns"));
                    answer.add("rows", picked.get("rows"));
                }
            }
            return answer;
        });
        // data: the JSON of a new equipment of a project location; it is kept with a new id_tower_equipment
        server.route("POST", "form/tower/equipment", request -> {
            JsonObject equipment;
            try {
                equipment = JsonParser.parseString(request.field("data", "")).getAsJsonObject();
            } catch (JsonSyntaxException | IllegalStateException e) {
                throw new BackendServer.HttpError(400, "The equipment is not a JSON object");
            }
            for (String required : new String[]{"id_company", "id_project_location", "tower_equipment_name"}) {
                if (!equipment.has(required)) {
                    throw new BackendServer.HttpError(400, required + " is required");
                }
            }
            equipment.remove("id_tower_equipment");
            equipment.addProperty("id_project_location", equipment.get("id_project_location").getAsLong());
            JsonObject stored = store.insert("tower_equipment", "id_tower_equipment", equipment);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.add("data", stored);
            return answer;
        });
    }

    /** The columns, the rows of the asked page (from 1, "length" rows) after the filters, and their count. */
    private static JsonObject page(Request request, List<JsonObject> columns, List<JsonObject> rows) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject row : rows) {
            boolean matches = true;
            for (Map.Entry<String, String> field : request.fields().entrySet()) {
                if (field.getKey().startsWith("filter_")) {
                    JsonElement value = row.get(field.getKey().substring("filter_".length()));
                    matches &= value != null && value.getAsString().toLowerCase().contains(field.getValue().toLowerCase());
                }
            }
            if (matches) {
                matching.add(row);
            }
        }
        int length = Integer.parseInt(request.field("length", "10"));
        int from = (Integer.parseInt(request.field("page", "1")) - 1) * length;
        JsonArray pageRows = new JsonArray();
        for (int i = Math.max(0, from); i < Math.min(matching.size(), from + length); i++) {
            pageRows.add(matching.get(i));
        }
        JsonArray columnArray = new JsonArray();
        columns.forEach(columnArray::add);
        JsonObject answer = new JsonObject();
        answer.add("columns", columnArray);
        answer.add("rows", pageRows);
        answer.addProperty("total", matching.size());
        return answer;
    }
}
