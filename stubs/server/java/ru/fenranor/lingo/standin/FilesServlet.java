/*
 * Stands in for the file hosts the app names by full address, at the same paths: the images
 * archive of the content update (/packs/images.zip), avatars (/app/files/userpics/{user id}),
 * spoken items (/app/voice/?slide_id|word_id|phrase_id=&lang=) and the media of the video and
 * radio lists (/media/...). The sound is made here: a tone per letter of the text it says.
 */
package ru.fenranor.lingo.standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

final class FilesServlet extends HttpServlet {

    private final Store store;
    private final Content content;

    FilesServlet(Store store, Content content) {
        this.store = store;
        this.content = content;
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws IOException {
        String path = req.getRequestURI();
        if (path.equals("/packs/images.zip")) {
            JsonServlet.send(resp, "application/zip", content.updateImages());
        } else if (path.matches("/app/files/userpics/\\d+")) {
            Store.Account a = store.account(Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)));
            if (a == null || a.avatar == null) resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            else JsonServlet.send(resp, a.avatarType != null ? a.avatarType : "image/jpeg", a.avatar);
        } else if (path.startsWith("/app/voice")) {
            String[] keys = {"slide_id", "word_id", "phrase_id"};
            String text = null;
            for (int c = 0; c < keys.length; c++) {
                String id = req.getParameter(keys[c]);
                if (id != null) text = content.itemName(c + 1, Long.parseLong(id), String.valueOf(req.getParameter("lang")));
            }
            if (text == null) resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            else JsonServlet.send(resp, "audio/wav", wav(text));
        } else if (path.matches("/media/(radio|video)/\\d+/\\d+\\.wav")) {
            String[] p = path.replace(".wav", "").split("/");
            long dict = Long.parseLong(p[3]), id = Long.parseLong(p[4]);
            List<String> words = new ArrayList<>();
            if (p[2].equals("radio") && id >= Content.CARDS && id <= Content.PHRASES) {
                for (long playlist : content.playlists((int) id, true)) words.addAll(names((int) id, playlist, dict));
            } else if (p[2].equals("video")) {
                words.addAll(names(Content.CARDS, id, dict));
            }
            if (words.isEmpty()) resp.sendError(HttpServletResponse.SC_NOT_FOUND);
            else JsonServlet.send(resp, "audio/wav", wav(String.join(" ", words)));
        } else {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND);
        }
    }

    private List<String> names(int c, long playlist, long lang) {
        List<String> names = new ArrayList<>();
        for (com.google.gson.JsonObject item : content.items(c, playlist)) {
            for (com.google.gson.JsonElement t : item.getAsJsonArray("translations")) {
                if (t.getAsJsonObject().get("_language").getAsLong() == lang) names.add(t.getAsJsonObject().get("name").getAsString());
            }
        }
        return names;
    }

    /** 8 kHz 8-bit mono PCM: 90 ms per letter, its pitch from the letter, silence for a space. */
    static byte[] wav(String text) {
        int rate = 8000, per = rate * 90 / 1000;
        byte[] pcm = new byte[text.length() * per];
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            double hz = Character.isLetter(c) ? 220 + (Character.toLowerCase(c) % 32) * 15 : 0;
            for (int s = 0; s < per; s++) {
                pcm[i * per + s] = (byte) (128 + (hz == 0 ? 0 : 60 * Math.sin(2 * Math.PI * hz * s / rate)));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write('R'); out.write('I'); out.write('F'); out.write('F');
        le(out, 36 + pcm.length, 4);
        for (char c : "WAVEfmt ".toCharArray()) out.write(c);
        le(out, 16, 4);
        le(out, 1, 2);
        le(out, 1, 2);
        le(out, rate, 4);
        le(out, rate, 4);
        le(out, 1, 2);
        le(out, 8, 2);
        for (char c : "data".toCharArray()) out.write(c);
        le(out, pcm.length, 4);
        out.write(pcm, 0, pcm.length);
        return out.toByteArray();
    }

    private static void le(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) out.write((value >> (8 * i)) & 0xff);
    }
}
