/*
 * Part of the backend stand-in (see BackendServer): the project's sites (paged, filtered), their details, and
 * the OSP fibre links' markers, connections and statuses (SiteService, OspService).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

final class FibreRoutes {
    private FibreRoutes() {
    }

    static void register(BackendServer server, Store store) {
        // SiteService.getSites: one page (pagenum from 0) of the project's sites, OSP links only when osp=1,
        // narrowed by filtervalue (site id, alias or name containing it, any case)
        server.route("GET", "sites", request -> {
            String filter = request.field("filtervalue", "").toLowerCase(Locale.ROOT);
            boolean osp = "1".equals(request.field("osp"));
            int pageNum = (int) request.longField("pagenum");
            int pageSize = (int) request.longField("pagesize");
            JsonArray matching = new JsonArray();
            for (JsonObject site : store.where("sites", "id_project", request.longField("id_project"))) {
                boolean isOsp = site.has("osp") && site.get("osp").getAsInt() == 1;
                String text = (field(site, "site_id") + " " + field(site, "location_alias") + " "
                        + field(site, "project_location_name")).toLowerCase(Locale.ROOT);
                if ((!osp || isOsp) && text.contains(filter)) {
                    matching.add(site);
                }
            }
            JsonArray page = new JsonArray();
            for (int i = pageNum * pageSize; i < Math.min(matching.size(), (pageNum + 1) * pageSize); i++) {
                page.add(matching.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("sites", page);
            return answer;
        });
        // SiteService.getSiteDetails: the details of the given sites (ids comma-separated)
        server.route("GET", "sites/details", request -> {
            JsonArray details = new JsonArray();
            for (String id : request.field("ids", "").split(",")) {
                if (!id.isEmpty()) {
                    store.where("site_details", "id_project_location", Long.parseLong(id)).forEach(details::add);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("site_details", details);
            return answer;
        });
        // OspService.getLink: one link's markers and connections, with the statuses they can have
        server.route("GET", "osp/links/{id_project_location}", request -> {
            long id = request.longField("id_project_location");
            if (store.find("sites", "id_project_location", id) == null) {
                throw new BackendServer.HttpError(404, "No link " + id);
            }
            JsonObject answer = new JsonObject();
            answer.add("markers", array(store.where("osp_markers", "id_project_location", id)));
            answer.add("connections", array(store.where("osp_connections", "id_project_location", id)));
            answer.add("statuses", array(store.table("osp_statuses")));
            return answer;
        });
    }

    private static String field(JsonObject row, String name) {
        return row.has(name) && !row.get(name).isJsonNull() ? row.get(name).getAsString() : "";
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
