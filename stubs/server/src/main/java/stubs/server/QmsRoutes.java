/*
 * Part of the backend stand-in (see BackendServer): QMS checklist items (QMSService). It stores the photos,
 * acknowledgements, item results, punchlist clears, extra fields and photo deletes the app sends, and
 * answers with the stored rows.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class QmsRoutes {
    private QmsRoutes() {
    }

    static void register(BackendServer server, Store store) {
        // a photo of a checklist item; a photo_uuid sent again is the same photo
        server.route("POST", "qms/photo/upload/{id_customer}", request -> {
            JsonObject item = item(store, request.longField("id_qms_checklist_data"));
            if (request.file("uploadfile") == null) {
                throw new BackendServer.HttpError(400, "No photo file");
            }
            if (store.find("qms_photos", "photo_uuid", request.field("photo_uuid")) == null) {
                JsonObject photo = new JsonObject();
                for (Map.Entry<String, String> field : request.fields().entrySet()) {
                    photo.addProperty(field.getKey(), field.getValue());
                }
                photo.addProperty("id_qms_checklist_data", item.get("id_qms_checklist_data").getAsLong());
                photo.addProperty("qms_photo_filename", request.fileName("uploadfile"));
                photo.addProperty("qms_photo_size", request.file("uploadfile").length);
                store.insert("qms_photos", "id_qms_photo", photo);
                QmsApprovalRoutes.savePicture(store, request.fileName("uploadfile"), request.file("uploadfile"));
            }
            JsonObject answer = new JsonObject();
            answer.add("photos", photos(store, item));
            return answer;
        });
        server.route("POST", "qms/checklist/item/acknowledge", request -> {
            JsonObject item = item(store, request.longField("id_qms_checklist_data"));
            JsonObject ack = new JsonObject();
            ack.addProperty("id_qms_checklist_data", item.get("id_qms_checklist_data").getAsLong());
            ack.addProperty("qms_item_acknowleged", Integer.parseInt(request.field("qms_item_acknowleged")));
            ack.addProperty("qms_item_acknowleged_by", request.field("qms_item_acknowleged_by"));
            ack.addProperty("qms_item_acknowleged_date", request.field("qms_item_acknowleged_date"));
            for (String key : ack.keySet()) {
                item.add(key, ack.get(key));
            }
            return store.insert("qms_acks", "id_qms_ack", ack);
        });
        // the item's result; the answer is the item with its photos
        server.route("POST", "qms/checklist/item/update", request -> {
            JsonObject item = item(store, request.longField("id_qms_checklist_data"));
            if (item.get("id_project_location").getAsLong() != request.longField("id_project_location")) {
                throw new BackendServer.HttpError(404, "No such checklist item at this site");
            }
            item.addProperty("qms_item_data_result", Integer.parseInt(request.field("qms_item_data_result")));
            item.addProperty("qms_item_data_description", request.field("qms_item_data_description"));
            item.addProperty("qms_item_acknowleged", Integer.parseInt(request.field("qms_item_acknowleged")));
            JsonObject answer = new JsonObject();
            answer.add("detail", item);
            answer.add("photos", photos(store, item));
            return answer;
        });
        // a punchlist item cleared: the sent item (JSON) is recorded and its answer, cleared date and person kept
        server.route("POST", "qms/punchlist/clear", request -> {
            JsonObject sent = JsonParser.parseString(request.field("detail")).getAsJsonObject();
            JsonObject item = item(store, sent.get("id_qms_checklist_data").getAsLong());
            JsonObject clear = new JsonObject();
            clear.addProperty("id_customer", request.longField("id_customer"));
            clear.addProperty("id_project", request.longField("id_project"));
            clear.addProperty("id_qms_checklist_data", item.get("id_qms_checklist_data").getAsLong());
            clear.add("detail", sent);
            store.insert("qms_punchlist_clears", "id_qms_punchlist_clear", clear);
            item.add("qms_item_data_result", sent.get("qms_item_data_result"));
            item.add("qms_item_data_description", sent.get("qms_item_data_description"));
            item.add("qms_item_data_cleared_date", sent.get("qms_item_data_cleared_date"));
            item.add("qms_item_data_cleared_by", sent.get("qms_item_data_cleared_by"));
            return clear;
        });
        // the extra fields (JSON) of the checklist item id_qms_item_checklist
        server.route("POST", "qms/checklist/item/extra", request -> {
            JsonObject item = item(store, request.longField("id_qms_item_checklist"));
            if (item.get("id_project_location").getAsLong() != request.longField("id_project_location")) {
                throw new BackendServer.HttpError(404, "No such checklist item at this site");
            }
            item.add("qms_item_extra_fields", JsonParser.parseString(request.field("json_data")));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.add("detail", item);
            return answer;
        });
        server.route("POST", "qms/photo/delete", request -> {
            JsonObject photo = store.find("qms_photos", "id_qms_photo", request.longField("id_qms_photo"));
            if (photo == null) {
                throw new BackendServer.HttpError(404, "No such photo");
            }
            store.table("qms_photos").remove(photo);
            JsonObject deleted = new JsonObject();
            deleted.add("id_qms_photo", photo.get("id_qms_photo"));
            deleted.addProperty("remark", request.field("remark"));
            store.insert("qms_photo_deletes", "id_qms_photo_delete", deleted);
            return deleted;
        });
    }

    private static JsonObject item(Store store, long idQmsChecklistData) throws BackendServer.HttpError {
        JsonObject item = store.find("qms_details", "id_qms_checklist_data", idQmsChecklistData);
        if (item == null) {
            throw new BackendServer.HttpError(404, "No checklist item " + idQmsChecklistData);
        }
        return item;
    }

    private static JsonArray photos(Store store, JsonObject item) {
        JsonArray photos = new JsonArray();
        for (JsonElement photo : store.where("qms_photos", "id_qms_checklist_data", item.get("id_qms_checklist_data").getAsLong())) {
            photos.add(photo);
        }
        return photos;
    }
}
