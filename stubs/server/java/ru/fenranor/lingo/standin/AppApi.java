/*
 * Stands in for the app's REST API (BuildConfig.URL_BASE, served under /Lingo/): accounts,
 * slide marks and grades, premium, lesson rates, the certificate mail and content updates, as
 * the Retrofit services common.clients.REST and app.api.REST call them.
 */
package ru.fenranor.lingo.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

final class AppApi extends JsonServlet {

    AppApi(Store store, Content content) {
        super(store, content);
    }

    @Override
    JsonElement handle(String call, HttpServletRequest req, HttpServletResponse resp) throws Exception {
        switch (call) {
            case "POST user/create": {
                if (!signed(req)) return refused("The request is not signed");
                String email = param(req, "email"), nick = param(req, "nick"), password = req.getParameter("password");
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return refused("Enter a valid e-mail");
                if (nick.isEmpty()) return refused("Enter a name");
                if (password == null || password.length() < 6) return refused("The password needs at least 6 characters");
                Store.Account a = store.createEMail(email, nick, password);
                return a == null ? refused("This e-mail is already registered") : user(a);
            }
            case "POST user/login": {
                if (!signed(req)) return refused("The request is not signed");
                Store.Account a = store.loginEMail(param(req, "email"), String.valueOf(req.getParameter("password")));
                return a == null ? refused("Wrong e-mail or password") : user(a);
            }
            case "POST user/restore": {
                String email = param(req, "email");
                if (!store.restore(email)) return refused("No account has this e-mail");
                JsonObject r = response(true);
                r.getAsJsonObject("response").addProperty("message", "A new password has been sent to " + email);
                return r;
            }
            case "POST user/social/create": {
                if (!signed(req)) return refused("The request is not signed");
                String network = param(req, "network"), id = param(req, "social_id");
                if (network.isEmpty() || id.isEmpty()) return refused("No social network profile");
                Store.Account a = store.createSocial(network, id);
                return a == null ? refused("This profile already has an account") : user(a);
            }
            case "POST user/social/login": {
                if (!signed(req)) return refused("The request is not signed");
                Store.Account a = store.loginSocial(param(req, "network"), param(req, "social_id"));
                return a == null ? refused("No account has this profile") : user(a);
            }
            case "POST user/get": {
                if (!signed(req)) return refused("The request is not signed");
                Store.Account a = store.account(intParam(req, "user_id"));
                return a == null ? refused("No such user") : user(a);
            }
            case "POST user/avatar": {
                Store.Account a = store.account(Integer.parseInt(text(req.getPart("user_id")).replace("\"", "").trim()));
                Part file = req.getPart("file");
                if (a == null || file == null || file.getSize() == 0) return refused("No user or no picture");
                store.setAvatar(a, bytes(file.getInputStream()), file.getContentType());
                return response(true);
            }
            case "POST sync/save":
                return saveRows(req, true);
            case "GET sync/get":
                return list(store.marks(intParam(req, "user_id"), longParam(req, "time"),
                        intParam(req, "offset"), intParam(req, "limit")));
            case "POST grades/save":
                return saveRows(req, false);
            case "GET grades/get":
                return list(store.grades(intParam(req, "user_id"), intParam(req, "offset"), intParam(req, "limit")));
            case "POST premium/check": {
                long userId = longParam(req, "user_id");
                String product = param(req, "product_id"), token = param(req, "token");
                boolean ok = store.account((int) userId) != null;
                if (ok && !param(req, "platform").isEmpty() && !product.isEmpty() && !token.isEmpty()) {
                    ok = store.purchase(userId, product, token, longParam(req, "time"));
                }
                JsonObject r = status(ok);
                r.addProperty("is_premium", store.isPremium(userId) ? 1 : 0);
                return r;
            }
            case "POST rate/upload":
                return status(store.rate(longParam(req, "user_id"), intParam(req, "balls"), intParam(req, "time_stop"),
                        param(req, "hash"), intParam(req, "lang_id")));
            case "POST certificate/send": {
                String email = param(req, "email");
                String text = store.certificate(intParam(req, "user_id"), param(req, "name"));
                if (text == null || !email.contains("@")) return status(false);
                store.mail("To: " + email + "\nSubject: Lingo certificate\n\n" + text);
                return status(true);
            }
            case "GET update/check": {
                JsonObject r = new JsonObject();
                r.addProperty("status", longParam(req, "time") < Content.UPDATE_TIME ? 1 : 0);
                r.addProperty("latest", Content.UPDATE_TIME);
                return r;
            }
            case "GET update/playlists":
                return content.json("playlists2", true);
            case "GET update/slides":
            case "GET update/words":
            case "GET update/phrases":
                return content.json(call.substring("GET update/".length()), true);
            case "GET update/images.zip":
                send(resp, "application/zip", content.updateImages());
                return null;
            default:
                return null;
        }
    }

    private JsonObject saveRows(HttpServletRequest req, boolean marks) {
        int userId = intParam(req, "user_id");
        if (store.account(userId) == null) return status(false);
        JsonArray rows = JsonParser.parseString(param(req, "data")).getAsJsonArray();
        if (marks) store.saveMarks(userId, rows);
        else store.saveGrades(userId, rows);
        return status(true);
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonArray data = new JsonArray();
        rows.forEach(data::add);
        return data(data);
    }

    private static boolean signed(HttpServletRequest req) {
        return Store.signed(req.getParameter("rnd"), req.getParameter("key"));
    }

    /** {response: {status}} */
    private static JsonObject response(boolean ok) {
        JsonObject r = new JsonObject();
        r.add("response", status(ok));
        return r;
    }

    private static JsonObject refused(String error) {
        JsonObject r = response(false);
        r.getAsJsonObject("response").addProperty("error", error);
        return r;
    }

    private static JsonObject user(Store.Account a) {
        JsonObject r = response(true);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", a.id);
        user.addProperty("nick", a.nick);
        r.getAsJsonObject("response").addProperty("user_id", a.id);
        r.getAsJsonObject("response").add("user", user);
        return r;
    }

    private static String text(Part part) throws Exception {
        return part == null ? "0" : new String(bytes(part.getInputStream()), StandardCharsets.UTF_8);
    }

    static byte[] bytes(InputStream in) throws Exception {
        try (InputStream i = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }
}
