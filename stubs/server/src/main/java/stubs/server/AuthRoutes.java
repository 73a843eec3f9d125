/*
 * Part of the backend stand-in (see BackendServer): sign-in and the API gateway access (AuthService), and the
 * users' avatars (plain placeholders: one solid square in a colour of each user's own).
 */
package stubs.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.UUID;

import javax.imageio.ImageIO;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(BackendServer server, Store store) {
        // the sign-in stand-in: the user, with the customer and project the user works in and the user's permissions
        server.route("POST", "auth/login", request -> {
            JsonObject credentials = request.json().getAsJsonObject();
            JsonObject user = store.find("users", "username", credentials.get("username").getAsString());
            if (user == null || !user.get("password").getAsString().equals(credentials.get("password").getAsString())) {
                throw new BackendServer.HttpError(401, "Invalid username or password");
            }
            JsonObject session = new JsonObject();
            JsonObject publicUser = user.deepCopy();
            publicUser.remove("password");
            // the session token the app sends with its requests, which names this user
            JsonObject signedIn = new JsonObject();
            signedIn.addProperty("token", UUID.randomUUID().toString());
            signedIn.add("id_user", user.get("id_user"));
            store.insert("sessions", "id_session", signedIn);
            publicUser.add("token", signedIn.get("token"));
            session.add("user", publicUser);
            session.add("customer", store.find("customers", "id_customer", user.get("id_customer").getAsLong()));
            session.add("project", store.find("projects", "id_project", user.get("id_project").getAsLong()));
            // what the user may do in the app (forms and QMS), by location and sub-location
            com.google.gson.JsonArray permissions = new com.google.gson.JsonArray();
            store.where("qms_permissions", "id_user", user.get("id_user").getAsLong()).forEach(permissions::add);
            session.add("qms_permissions", permissions);
            return session;
        });
        // AuthService.getAWSapi: a fresh gateway token for the configured gateway, kept as issued
        server.route("GET", "auth/apigw", request -> {
            if (store.table("apigw").isEmpty()) {
                throw new BackendServer.HttpError(503, "No API gateway is configured");
            }
            JsonObject access = store.table("apigw").get(0).deepCopy();
            access.addProperty("gw_token", UUID.randomUUID().toString());
            store.insert("apigw_tokens", "id", access.deepCopy());
            return access;
        });
        // a known user's avatar, in chat and workflow rows and on the map (SessionManager's avatar endpoints)
        for (String avatar : new String[]{"avatar/get/{ptid}", "avatar/map/user/{ptid}"}) {
            server.route("GET", avatar, request -> {
                JsonObject user = store.find("users", "ptid", request.field("ptid"));
                if (user == null) {
                    throw new BackendServer.HttpError(404, "No user " + request.field("ptid"));
                }
                return square(Color.HSBtoRGB(user.get("ptid").getAsLong() * 0.618034f % 1, 0.6f, 0.75f));
            });
        }
    }

    /** A PNG of one solid square in that colour. */
    private static byte[] square(int rgb) throws BackendServer.HttpError {
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        try (ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new BackendServer.HttpError(500, e.toString());
        }
    }

    /** The user whose session token the request carries. */
    static JsonObject signedInUser(Store store, Request request) throws BackendServer.HttpError {
        JsonObject session = request.token() == null ? null : store.find("sessions", "token", request.token());
        if (session == null) {
            throw new BackendServer.HttpError(401, "Not signed in");
        }
        return store.find("users", "id_user", session.get("id_user").getAsLong());
    }
}
