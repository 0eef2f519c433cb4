/*
 * Part of the stand-in servers (see StandIns): the base of the two REST APIs, which routes
 * "METHOD path" to handle, answering a JSON tree or null (404).
 */
package ru.fenranor.lingo.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

abstract class JsonServlet extends HttpServlet {

    static final Gson GSON = new Gson();

    final Store store;
    final Content content;

    JsonServlet(Store store, Content content) {
        this.store = store;
        this.content = content;
    }

    /** Answers the call, or writes the response itself and answers null. */
    abstract JsonElement handle(String call, HttpServletRequest req, HttpServletResponse resp) throws Exception;

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getPathInfo() == null ? "" : req.getPathInfo().replaceFirst("^/", "");
        JsonElement answer;
        try {
            answer = handle(req.getMethod() + " " + path, req, resp);
        } catch (Exception e) {
            e.printStackTrace();
            resp.sendError(HttpServletResponse.SC_BAD_REQUEST, String.valueOf(e));
            return;
        }
        if (answer == null) {
            if (!resp.isCommitted()) resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        resp.setContentType("application/json; charset=UTF-8");
        resp.getOutputStream().write(GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    static String param(HttpServletRequest req, String name) {
        String value = req.getParameter(name);
        return value == null ? "" : value.trim();
    }

    static int intParam(HttpServletRequest req, String name) {
        String value = param(req, name);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    static long longParam(HttpServletRequest req, String name) {
        String value = param(req, name);
        return value.isEmpty() ? 0 : Long.parseLong(value);
    }

    /** {status} */
    static JsonObject status(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? 1 : 0);
        return o;
    }

    /** {status, data} */
    static JsonObject data(JsonElement data) {
        JsonObject o = status(true);
        o.add("data", data);
        return o;
    }

    static String origin(HttpServletRequest req) {
        return req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort();
    }

    static void send(HttpServletResponse resp, String type, byte[] body) throws IOException {
        resp.setContentType(type);
        resp.setContentLength(body.length);
        resp.getOutputStream().write(body);
    }
}
