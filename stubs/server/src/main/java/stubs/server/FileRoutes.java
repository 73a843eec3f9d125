/*
 * Part of the backend stand-in (see BackendServer): the document store (FileService), its downloads and
 * the file-type icons (plain placeholders: one solid square per type).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

final class FileRoutes {
    private static final List<String> ICONS = List.of("pdf", "doc", "xls", "jpg");

    private FileRoutes() {
    }

    static void register(BackendServer server, Store store) {
        server.route("GET", "files", request -> {
            long idProject = request.longField("id_project");
            JsonObject tree = new JsonObject();
            JsonArray folders = new JsonArray();
            store.where("folders", "id_project", idProject).forEach(folders::add);
            JsonArray files = new JsonArray();
            store.where("files", "id_project", idProject).forEach(files::add);
            tree.add("folders", folders);
            tree.add("files", files);
            return tree;
        });
        server.route("GET", "files/icons/{ext}", request -> {
            String ext = request.field("ext");
            String icon = ICONS.contains(ext) ? ext : ext.equals("docx") ? "doc" : ext.equals("xlsx") ? "xls"
                    : ext.equals("png") || ext.equals("jpeg") ? "jpg" : "file";
            try (InputStream in = FileRoutes.class.getResourceAsStream("icons/" + icon + ".png")) {
                return in.readAllBytes();
            } catch (IOException e) {
                throw new BackendServer.HttpError(500, e.toString());
            }
        });
        server.route("GET", "download", request -> {
            JsonObject file = store.find("files", "file_key", request.field("f"));
            if (file == null) {
                throw new BackendServer.HttpError(404, "No file " + request.field("f"));
            }
            return file.get("content").getAsString().getBytes(StandardCharsets.UTF_8);
        });
    }
}
