/*
 * Part of the backend stand-in (see BackendServer): tickets (TicketService): workflow item changes.
 */
package stubs.server;

import com.google.gson.JsonObject;

final class TicketRoutes {
    private TicketRoutes() {
    }

    static void register(BackendServer server, Store store) {
        // a status change of a workflow item: applied to the item (with the status name), kept in the history
        server.route("POST", "ticket/workflow/update", request -> {
            JsonObject item = store.find("workflow_items", "id_ticket_workflow_item", request.longField("id_ticket_workflow_item"));
            if (item == null) {
                throw new BackendServer.HttpError(404, "No workflow item " + request.field("id_ticket_workflow_item"));
            }
            int status = (int) request.longField("ticket_workflow_item_status");
            JsonObject statusRow = store.find("statuses", "status_value", status);
            if (statusRow == null) {
                throw new BackendServer.HttpError(400, "Unknown status " + status);
            }
            item.addProperty("ticket_workflow_item_status", status);
            item.addProperty("ticket_workflow_item_status_value", request.field("ticket_workflow_item_status_value"));
            item.addProperty("workflow_item_status", statusRow.get("status_name").getAsString());
            JsonObject change = new JsonObject();
            request.fields().forEach(change::addProperty);
            store.insert("workflow_item_updates", "id_workflow_item_update", change);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.add("data", item);
            return answer;
        });
    }
}
