/*
 * Part of the backend stand-in (see BackendServer): tickets (TicketService): the ticket's tabs, its workflow
 * and workflow item changes.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.UUID;

final class TicketRoutes {
    /** Workflow item statuses: complete (what a dependent item waits for) and not applicable. */
    private static final int STATUS_COMPLETE = 10;
    private static final int STATUS_NA = 11;

    private TicketRoutes() {
    }

    static void register(BackendServer server, Store store) {
        // a status change of a workflow item: applied to the item (with the status name and the signed-in user
        // who made it), kept in the history
        server.route("POST", "ticket/workflow/update", request -> {
            JsonObject user = AuthRoutes.signedInUser(store, request);
            String userName = user.get("firstname").getAsString() + " " + user.get("lastname").getAsString();
            JsonObject item = store.find("workflow_items", "id_ticket_workflow_item", request.longField("id_ticket_workflow_item"));
            if (item == null) {
                throw new BackendServer.HttpError(404, "No workflow item " + request.field("id_ticket_workflow_item"));
            }
            int status = (int) request.longField("ticket_workflow_item_status");
            JsonObject statusRow = store.find("statuses", "status_value", status);
            if (statusRow == null) {
                throw new BackendServer.HttpError(400, "Unknown status " + status);
            }
            String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            if (request.field("ticket_workflow_item_acknowledged") != null) {
                // an acknowledgement: the status stays
                item.addProperty("ticket_workflow_item_acknowledged", 1);
                item.addProperty("ticket_workflow_item_acknowledged_date", now);
                item.addProperty("ticket_workflow_item_acknowledged_by", user.get("ptid").getAsString());
                item.addProperty("ticket_workflow_item_acknowledged_by_name", userName);
            } else {
                item.addProperty("ticket_workflow_item_status", status);
                item.addProperty("ticket_workflow_item_status_value", request.field("ticket_workflow_item_status_value"));
                item.addProperty("workflow_item_status", statusRow.get("status_name").getAsString());
                item.addProperty("ticket_workflow_item_status_date", now);
                item.addProperty("ticket_workflow_item_status_by", user.get("ptid").getAsString());
                item.addProperty("ticket_workflow_item_status_by_name", userName);
                // a form's close (2) keeps its submission as the status value, whose report the form viewer shows
                item.addProperty("view_report_enabled", status == 2);
                item.addProperty("na", status == STATUS_NA);
            }
            JsonObject change = new JsonObject();
            request.fields().forEach(change::addProperty);
            store.insert("workflow_item_updates", "id_workflow_item_update", change);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.add("data", item);
            return answer;
        });
        registerTicketScreens(server, store);
    }

    /** The ticket list and the ticket's tabs (details, chat, alerts, methane, site docs, as-built, workflow). */
    private static void registerTicketScreens(BackendServer server, Store store) {
        server.route("GET", "ticket/list", request -> rows(store, "tickets", "id_customer", request.longField("id_customer")));
        server.route("GET", "ticket/details", request -> {
            long idTicket = request.longField("id_ticket");
            JsonObject ticket = store.find("tickets", "id_ticket", idTicket);
            if (ticket == null || ticket.get("id_customer").getAsLong() != request.longField("id_customer")) {
                throw new BackendServer.HttpError(404, "No ticket " + idTicket);
            }
            JsonObject details = new JsonObject();
            details.add("ticket", ticket);
            details.add("departments", rows(store, "ticket_departments", "id_ticket", idTicket));
            details.add("teams", rows(store, "ticket_teams", "id_ticket", idTicket));
            return details;
        });
        server.route("GET", "ticket/types", request -> rows(store, "ticket_types", "id_customer", request.longField("id_customer")));
        server.route("GET", "ticket/priorities", request -> rows(store, "priorities", "id_customer", request.longField("id_customer")));
        server.route("GET", "ticket/categories", request -> rows(store, "ticket_categories", "id_customer", request.longField("id_customer")));
        server.route("GET", "ticket/statuses", request -> {
            request.longField("id_customer");
            JsonArray statuses = new JsonArray();
            store.table("statuses").forEach(statuses::add);
            return statuses;
        });
        server.route("GET", "ticket/comments", request -> {
            JsonArray comments = rows(store, "ticket_comments", "id_ticket", request.longField("id_ticket"));
            if (request.field("id_ticket_workflow_item") != null) {
                comments = new JsonArray();
                for (JsonObject comment : store.where("ticket_comments", "id_ticket_workflow_item", request.longField("id_ticket_workflow_item"))) {
                    comments.add(comment);
                }
            }
            return comments;
        });
        server.route("GET", "ticket/alerts", request -> rows(store, "ticket_alerts", "id_ticket", request.longField("id_ticket")));
        server.route("GET", "ticket/sitedocs", request -> {
            JsonObject docs = store.find("ticket_site_docs", "id_ticket", request.longField("id_ticket"));
            return docs != null ? docs : new JsonObject();
        });
        server.route("GET", "ticket/methane", request -> {
            request.longField("id_customer");
            JsonObject methane = new JsonObject();
            methane.add("ticket_methane", rows(store, "ticket_methane", "id_ticket", request.longField("id_ticket")));
            return methane;
        });
        server.route("GET", "ticket/asbuilt", request -> {
            JsonArray photos = new JsonArray();
            for (JsonObject photo : store.where("ticket_asbuilt_photos", "id_ticket", request.longField("id_ticket"))) {
                JsonObject listed = photo.deepCopy();
                listed.remove("photo_data");
                photos.add(listed);
            }
            return photos;
        });
        // an as-built photo: kept with its bytes; its picture is served under its key
        server.route("POST", "ticket/asbuilt/upload", request -> {
            long idTicket = request.longField("id_ticket");
            if (store.find("tickets", "id_ticket", idTicket) == null) {
                throw new BackendServer.HttpError(404, "No ticket " + idTicket);
            }
            if (request.file("uploadfile") == null) {
                throw new BackendServer.HttpError(400, "No photo file");
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id_ticket", idTicket);
            photo.addProperty("photo_name", request.fileName("uploadfile"));
            photo.addProperty("photo_key", UUID.randomUUID().toString());
            photo.addProperty("photo_date", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            photo.addProperty("photo_data", Base64.getEncoder().encodeToString(request.file("uploadfile")));
            store.insert("ticket_asbuilt_photos", "id_ticket_asbuilt_photo", photo);
            JsonObject answer = photo.deepCopy();
            answer.remove("photo_data");
            return answer;
        });
        server.route("GET", "ticket/asbuilt/photo/{key}", request -> {
            JsonObject photo = store.find("ticket_asbuilt_photos", "photo_key", request.field("key"));
            if (photo == null) {
                throw new BackendServer.HttpError(404, "No photo " + request.field("key"));
            }
            return Base64.getDecoder().decode(photo.get("photo_data").getAsString());
        });
        // a ticket's workflow at one level (parent 0: the top; else the sub-workflow of that item, workflow_parent),
        // grouped by template with each group's counts; a dependent item (workflow_item_parent) carries its
        // parent's status and value, an item with a sub-workflow whether all of it is done
        server.route("GET", "ticket/workflow", request -> {
            request.longField("id_customer");
            long idTicket = request.longField("id_ticket");
            long parent = request.longField("parent");
            JsonObject data = new JsonObject();
            JsonArray templates = new JsonArray();
            JsonObject items = new JsonObject();
            JsonArray myTasks = new JsonArray();
            for (JsonObject item : store.where("workflow_items", "id_ticket", idTicket)) {
                if (longOf(item, "workflow_parent") != parent) {
                    continue;
                }
                JsonObject dependsOn = store.find("workflow_items", "id_ticket_workflow_item", longOf(item, "workflow_item_parent"));
                if (dependsOn != null) {
                    item.addProperty("workflow_item_status_from_parent", longOf(dependsOn, "ticket_workflow_item_status"));
                    item.add("workflow_item_value_from_parent", dependsOn.get("ticket_workflow_item_status_value"));
                }
                if (item.has("has_sub_workflow") && item.get("has_sub_workflow").getAsBoolean()) {
                    boolean complete = true;
                    for (JsonObject sub : store.where("workflow_items", "workflow_parent", longOf(item, "id_ticket_workflow_item"))) {
                        complete &= isDone(sub);
                    }
                    item.addProperty("sub_workflow_complete", complete);
                }
                String group = item.has("group_id") ? item.get("group_id").getAsString() : "0";
                if (!items.has(group)) {
                    JsonObject template = store.find("workflow_templates", "group_id", group);
                    template = template != null ? template.deepCopy() : new JsonObject();
                    template.addProperty("group_id", group);
                    templates.add(template);
                    items.add(group, new JsonArray());
                }
                items.getAsJsonArray(group).add(item);
                // the user's tasks: those with access, a dependent one once what it waits for is complete
                if (item.has("has_access") && item.get("has_access").getAsBoolean()
                        && (dependsOn == null || longOf(dependsOn, "ticket_workflow_item_status") == STATUS_COMPLETE)) {
                    myTasks.add(item);
                }
            }
            for (int i = 0; i < templates.size(); i++) {
                JsonObject template = templates.get(i).getAsJsonObject();
                JsonArray groupItems = items.getAsJsonArray(template.get("group_id").getAsString());
                int done = 0;
                int notApplicable = 0;
                for (int j = 0; j < groupItems.size(); j++) {
                    JsonObject item = groupItems.get(j).getAsJsonObject();
                    done += isDone(item) ? 1 : 0;
                    notApplicable += longOf(item, "ticket_workflow_item_status") == STATUS_NA ? 1 : 0;
                }
                template.addProperty("total", groupItems.size());
                template.addProperty("not_applicable", notApplicable);
                template.addProperty("completion", done * 100 / groupItems.size());
            }
            data.add("my_tasks", myTasks);
            data.add("workflow_templates", templates);
            data.add("workflow_items", items);
            return data;
        });
        server.route("GET", "ticket/workflow/itemtype", request -> {
            request.longField("id_customer");
            JsonObject type = store.find("workflow_item_types", "workflow_item_type_index", request.longField("workflow_item_type_index"));
            if (type == null) {
                throw new BackendServer.HttpError(404, "No workflow item type " + request.field("workflow_item_type_index"));
            }
            return type;
        });
        // a file of a workflow item (attachment or recording): kept as a chat comment of the item
        for (String kind : new String[]{"attachment", "audio"}) {
            server.route("POST", "ticket/workflow/" + kind, request -> {
                JsonObject item = store.find("workflow_items", "id_ticket_workflow_item", request.longField("id_ticket_workflow_item"));
                if (item == null || request.file("uploadfile") == null) {
                    throw new BackendServer.HttpError(400, "No workflow item or no file");
                }
                JsonObject comment = new JsonObject();
                request.fields().forEach(comment::addProperty);
                comment.addProperty("id_ticket", request.longField("id_ticket"));
                comment.addProperty("id_ticket_workflow_item", request.longField("id_ticket_workflow_item"));
                comment.addProperty("ticket_comment_file", request.fileName("uploadfile"));
                comment.addProperty("ticket_comment_chat_description", kind.toUpperCase());
                comment.addProperty("ticket_comment_type", 5);
                comment.addProperty("last_updated", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                store.insert("ticket_comments", "id_ticket_comment", comment);
                JsonObject answer = new JsonObject();
                answer.addProperty("status", true);
                answer.add("data", comment);
                return answer;
            });
        }
    }

    private static long longOf(JsonObject row, String key) {
        return row.has(key) && !row.get(key).isJsonNull() ? row.get(key).getAsLong() : 0;
    }

    /** Complete, closed by a form (2) or not applicable. */
    private static boolean isDone(JsonObject item) {
        long status = longOf(item, "ticket_workflow_item_status");
        return status == STATUS_COMPLETE || status == 2 || status == STATUS_NA;
    }

    private static JsonArray rows(Store store, String table, String key, long value) {
        JsonArray rows = new JsonArray();
        store.where(table, key, value).forEach(rows::add);
        return rows;
    }
}
