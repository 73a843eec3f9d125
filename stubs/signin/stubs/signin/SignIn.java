/*
 * Stand-in for the app's sign-in, which is not in this code (no sign-in screen): it signs in against the
 * server at the session's endpoint (the backend stand-in) and stores the user, customer and project in the
 * session and the user's permissions in the app's database, as the sign-in screen would. Used by the tests and the start example; see README, "Stand-ins".
 */
package stubs.signin;

import android.content.Context;

import androidx.room.Room;

import com.caltetor.data.local.AppDatabase;
import com.caltetor.data.local.entity.projectone.QMSPermissionEntity;
import com.caltetor.data.remote.model.Customer;
import com.caltetor.data.remote.model.Project;
import com.caltetor.data.remote.model.User;
import com.caltetor.data.session.SessionManager;
import com.caltetor.data.utils.NXOGsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class SignIn {
    private SignIn() {
    }

    public static void signIn(Context context, String username, String password) throws IOException {
        SessionManager session = SessionManager.initialize(context);
        Gson gson = NXOGsonUtils.getInstance();
        JsonObject credentials = new JsonObject();
        credentials.addProperty("username", username);
        credentials.addProperty("password", password);
        Request request = new Request.Builder()
                .url(session.getEndPoint() + "auth/login")
                .post(RequestBody.create(gson.toJson(credentials), MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("sign-in refused (" + response.code() + "): " + body);
            }
            JsonObject signedIn = gson.fromJson(body, JsonObject.class);
            session.setSession(gson.fromJson(signedIn.get("user"), User.class),
                    gson.fromJson(signedIn.get("customer"), Customer.class),
                    gson.fromJson(signedIn.get("project"), Project.class));
            AppDatabase database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "gtacv3.db")
                    .allowMainThreadQueries().build();
            database.qmsDao().saveQMSPermissions(Arrays.asList(
                    gson.fromJson(signedIn.get("qms_permissions"), QMSPermissionEntity[].class)));
            database.close();
        }
    }
}
