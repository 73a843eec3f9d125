/*
 * Part of the backend stand-in (see BackendServer): what the QMS approval screens read (QMSService): a project's
 * sites, a site's checklists, a checklist and its items, a QMS with its templates and result values, an item's
 * photos; a drawn-on photo in place of a photo; and the photo viewer (viewer/photo?f=<file name>), which serves
 * the bytes the app uploaded or drew, or a plain placeholder picture for a seeded photo or an item's sample image.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

final class QmsApprovalRoutes {
    private QmsApprovalRoutes() {
    }

    static void register(BackendServer server, Store store) {
        server.route("GET", "qms/sites/{id_project}", request -> rows(store, "sites", "id_project", request.longField("id_project")));
        server.route("GET", "qms/checklists/{id_project_location}", request ->
                rows(store, "qms_checklists", "id_project_location", request.longField("id_project_location")));
        server.route("GET", "qms/checklist/{id_qms_checklist}", request ->
                row(store, "qms_checklists", "id_qms_checklist", request.longField("id_qms_checklist")));
        server.route("GET", "qms/checklist/{id_qms_checklist}/items", request ->
                rows(store, "qms_details", "id_qms_checklist", request.longField("id_qms_checklist")));
        server.route("GET", "qms/checklist/item/{id_qms_checklist_data}/photos", request ->
                rows(store, "qms_photos", "id_qms_checklist_data", request.longField("id_qms_checklist_data")));
        server.route("GET", "qms/{id_qms}", request -> row(store, "qms", "id_qms", request.longField("id_qms")));
        server.route("GET", "qms/templates/{id_qms}", request -> rows(store, "qms_templates", "id_qms", request.longField("id_qms")));
        server.route("GET", "qms/results/{id_qms}", request -> {
            long idQms = request.longField("id_qms");
            JsonObject results = new JsonObject();
            results.add("qms", row(store, "qms", "id_qms", idQms));
            results.add("result_values", rows(store, "qms_result_values", "id_qms", idQms));
            results.add("result_value_checklists", rows(store, "qms_result_value_checklists", "id_qms", idQms));
            return results;
        });
        // the drawn-on photo (Base64) becomes the photo's picture under a new file name; the edit is recorded
        server.route("POST", "qms/photo/edit", request -> {
            JsonObject photo = row(store, "qms_photos", "id_qms_photo", request.longField("id_qms_photo"));
            byte[] picture;
            try {
                picture = Base64.getDecoder().decode(request.field("photo"));
            } catch (IllegalArgumentException | NullPointerException e) {
                throw new BackendServer.HttpError(400, "The photo is not Base64");
            }
            JsonObject edit = new JsonObject();
            edit.add("id_qms_photo", photo.get("id_qms_photo"));
            edit.addProperty("qms_photo_size", picture.length);
            store.insert("qms_photo_edits", "id_qms_photo_edit", edit);
            String fileName = "edited-" + photo.get("id_qms_photo").getAsLong() + "-" + edit.get("id_qms_photo_edit").getAsLong() + ".jpg";
            edit.addProperty("qms_photo_filename", fileName);
            savePicture(store, fileName, picture);
            photo.addProperty("qms_photo_filename", fileName);
            return photo;
        });
        server.route("GET", "viewer/photo", request -> {
            JsonObject file = store.find("qms_photo_files", "qms_photo_filename", request.field("f"));
            if (file != null) {
                return Base64.getDecoder().decode(file.get("content").getAsString());
            }
            if (store.find("qms_photos", "qms_photo_filename", request.field("f")) == null
                    && store.find("qms_details", "qms_item_sample_image", request.field("f")) == null) {
                throw new BackendServer.HttpError(404, "No photo " + request.field("f"));
            }
            return placeholder();
        });
    }

    /** Keeps a photo's bytes for the viewer. */
    static void savePicture(Store store, String fileName, byte[] picture) {
        JsonObject file = new JsonObject();
        file.addProperty("qms_photo_filename", fileName);
        file.addProperty("content", Base64.getEncoder().encodeToString(picture));
        store.delete("qms_photo_files", "qms_photo_filename", fileName);
        store.table("qms_photo_files").add(file);
    }

    private static JsonArray rows(Store store, String table, String key, long value) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : store.where(table, key, value)) {
            rows.add(row);
        }
        return rows;
    }

    private static JsonObject row(Store store, String table, String key, long value) throws BackendServer.HttpError {
        JsonObject row = store.find(table, key, value);
        if (row == null) {
            throw new BackendServer.HttpError(404, "No " + key + " " + value);
        }
        return row;
    }

    /** A plain grey-blue picture for a photo or sample image the store has no bytes of. */
    private static byte[] placeholder() throws BackendServer.HttpError {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x7890A8));
        graphics.fillRect(0, 0, 320, 240);
        graphics.dispose();
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new BackendServer.HttpError(500, e.toString());
        }
    }
}
