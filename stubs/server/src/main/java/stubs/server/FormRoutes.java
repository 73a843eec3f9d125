/*
 * Part of the backend stand-in (see BackendServer): forms (FormService): the form definitions, submissions
 * (plain or with an attachment), site-doc uploads, lookup values and autocomplete suggestions.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class FormRoutes {
    /** The form tables of FormService.getFormData, by their name in the answer. */
    private static final String[] FORM_TABLES = {"forms", "details", "fields", "field_types", "dropdown_options",
            "form_field_dropdown_options", "jobs", "gdaccess", "distractors", "general_detail_list"};

    private FormRoutes() {
    }

    static void register(BackendServer server, Store store) {
        server.route("GET", "form/data", request -> {
            JsonObject formData = new JsonObject();
            for (String table : FORM_TABLES) {
                JsonArray rows = new JsonArray();
                store.table("form_" + table).forEach(rows::add);
                formData.add(table, rows);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", formData);
            return answer;
        });
        // a submission: "data" is the JSON of the form's values; a new one gets an id_form_data, one that
        // names an id_form_data replaces it. The answer carries the stored values.
        server.route("POST", "form/submit", request -> {
            JsonObject data;
            try {
                data = JsonParser.parseString(request.field("data", "")).getAsJsonObject();
            } catch (JsonSyntaxException | IllegalStateException e) {
                throw new BackendServer.HttpError(400, "The form data is not a JSON object");
            }
            JsonObject form = data.has("id_form") ? store.find("form_forms", "id_form", data.get("id_form").getAsString()) : null;
            if (form == null) {
                throw new BackendServer.HttpError(400, "Unknown form " + data.get("id_form"));
            }
            JsonObject row = new JsonObject();
            long idFormData = data.has("id_form_data") ? data.get("id_form_data").getAsLong() : 0;
            if (idFormData > 0 && store.delete("form_submissions", "id_form_data", idFormData) > 0) {
                row.addProperty("id_form_data", idFormData);
            }
            row.addProperty("id_form", form.get("id_form").getAsLong());
            row.addProperty("is_submitted", Integer.parseInt(request.field("is_submitted", "0")));
            for (String param : new String[]{"id_project", "sitename", "lookupAdvTableData", "lookupTowerManagementAdvTableData"}) {
                if (request.field(param) != null) {
                    row.addProperty(param, request.field(param));
                }
            }
            if (request.file("uploadfile") != null) {
                row.addProperty("attachment", storeFile(store, request, "attachment"));
            }
            row.add("data", data);
            store.insert("form_submissions", "id_form_data", row);

            JsonObject stored = data.deepCopy();
            // the server keeps a multi-value field as text: its values, comma separated
            for (String key : data.keySet()) {
                if (data.get(key).isJsonArray()) {
                    List<String> values = new java.util.ArrayList<>();
                    for (JsonElement value : data.getAsJsonArray(key)) {
                        values.add(value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                    stored.addProperty(key, String.join(",", values));
                }
            }
            stored.addProperty("id_form_data", row.get("id_form_data").getAsLong());
            stored.addProperty("id_form_data_text", form.get("form_name").getAsString() + " #" + row.get("id_form_data").getAsLong());
            stored.addProperty("is_submitted", row.get("is_submitted").getAsInt());
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.addProperty("id_form_data", row.get("id_form_data").getAsLong());
            answer.add("data", stored);
            return answer;
        });
        // the prequal form values kept for the given project locations (comma separated), of one form or all (0)
        server.route("GET", "form/prequal/sitedata", request -> {
            List<String> ids = Arrays.asList(request.field("id_project_locations", "").split(","));
            String idForm = request.field("id_form", "0");
            JsonArray rows = new JsonArray();
            for (JsonObject row : store.table("form_prequal_site_data")) {
                if (ids.contains(row.get("id_project_location").getAsString())
                        && ("0".equals(idForm) || idForm.equals(row.get("id_form").getAsString()))) {
                    rows.add(row);
                }
            }
            return rows;
        });
        // the lookup rows of a general detail whose label contains the search (any case)
        server.route("GET", "form/lookup", request -> lookupRows(store, request, "id_general_detail"));
        // the same of an advanced-lookup field's lookup
        server.route("GET", "form/lookup/advance/search", request -> lookupRows(store, request, "id_lookup_field"));
        // the advanced lookup of a picked value (filter_data) of a general detail: its rows, their columns and
        // the general details each column fills; no rows for a value it does not know
        server.route("GET", "form/lookup/advance", request -> {
            String value = request.field("filter_data", "");
            for (JsonObject row : store.where("form_lookup_advance", "id_general_detail", request.field("id_general_detail", "0"))) {
                if (row.get("filter_data").getAsString().equals(value)) {
                    return row;
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("rows", new JsonArray());
            return answer;
        });
        // the project's autocomplete rows whose value of the field contains the search (any case)
        server.route("GET", "form/autocomplete", request -> {
            String field = request.field("field", "");
            String search = request.field("search", "").toLowerCase();
            JsonArray rows = new JsonArray();
            for (JsonObject row : store.where("form_autocomplete", "id_project", request.field("id_project", "0"))) {
                if (row.has(field) && row.get(field).getAsString().toLowerCase().contains(search)) {
                    rows.add(row);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("data", rows);
            return answer;
        });
        server.route("POST", "form/sitedoc", request -> {
            if (request.file("uploadfile") == null) {
                throw new BackendServer.HttpError(400, "No file was uploaded");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("filename", storeFile(store, request, request.field("file_name", "sitedoc")));
            return answer;
        });
        // the form viewer (viewer/form?f=<id_form_data>): a plain page of that stored submission's values
        server.route("GET", "viewer/form", request -> {
            JsonObject submission = store.find("form_submissions", "id_form_data", request.field("f", ""));
            if (submission == null) {
                throw new BackendServer.HttpError(404, "No form submission " + request.field("f"));
            }
            JsonObject form = store.find("form_forms", "id_form", submission.get("id_form").getAsLong());
            StringBuilder page = new StringBuilder("<html><body><h1>").append(html(form.get("form_name").getAsString()))
                    .append(" #").append(submission.get("id_form_data").getAsLong()).append("</h1><table>");
            for (Map.Entry<String, JsonElement> value : submission.getAsJsonObject("data").entrySet()) {
                page.append("<tr><th>").append(html(value.getKey())).append("</th><td>")
                        .append(html(value.getValue().isJsonPrimitive() ? value.getValue().getAsString() : value.getValue().toString()))
                        .append("</td></tr>");
            }
            return page.append("</table></body></html>").toString();
        });
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** The lookup rows of the id the request names under that key whose label contains its search (any case). */
    private static JsonObject lookupRows(Store store, Request request, String key) {
        String search = request.field("search", "").toLowerCase();
        JsonArray rows = new JsonArray();
        for (JsonObject row : store.where("form_lookups", key, request.field(key, "0"))) {
            if (row.get("label").getAsString().toLowerCase().contains(search)) {
                rows.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("data", rows);
        return answer;
    }

    /** Keeps the uploaded file under a new name, which is returned. */
    private static String storeFile(Store store, Request request, String kind) {
        JsonObject file = new JsonObject();
        file.addProperty("kind", kind);
        file.addProperty("original_name", request.fileName("uploadfile"));
        file.addProperty("size", request.file("uploadfile").length);
        file.addProperty("content", Base64.getEncoder().encodeToString(request.file("uploadfile")));
        store.insert("uploaded_files", "id_file", file);
        String name = "f" + file.get("id_file").getAsLong() + "_" + request.fileName("uploadfile");
        file.addProperty("filename", name);
        return name;
    }
}
