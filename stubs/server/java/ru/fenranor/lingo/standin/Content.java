/*
 * Part of the stand-in servers (see StandIns).
 * The content the stand-ins serve: the app's seed data (src/main/assets) and one real update of
 * it, the seed plus a "review" playlist of cards made of every sixth card of the card playlists,
 * with its picture added to the images archive.
 */
package ru.fenranor.lingo.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class Content {

    /** The update's time (seconds): the app has it once its stored update time reaches this. */
    static final long UPDATE_TIME = 1735689600L;

    /** LearnContent.i of each content, and the tables that hold its playlists. */
    static final int CARDS = 1, WORDS = 2, PHRASES = 3;
    private static final String[][] TABLES = {
            // playlists, playlist-item links, item link field, items file, items, translations, item field
            {"playlists", "playlists_slides", "_slide", "slides", "slides", "slides_translations", "_slide"},
            {"words_playlists", "playlists_words", "_word", "words", "words", "words_translations", "_word"},
            {"phrases_playlists", "playlists_phrases", "_phrase", "phrases", "phrases", "phrases_translations", "_phrase"},
    };
    private static final String[] REVIEW_NAMES = {"24", "Kertaus", "2", "Review", "1", "Повторение"};

    private final Map<String, JsonObject> seed = new LinkedHashMap<>();
    private final Map<String, JsonObject> update = new LinkedHashMap<>();
    private final byte[] seedImages;
    private byte[] updateImages;
    private final long reviewPlaylist;

    Content(File assets) throws IOException {
        for (String name : new String[]{"playlists2", "slides", "words", "phrases"}) {
            try (Reader in = Files.newBufferedReader(new File(assets, name + ".json").toPath(), StandardCharsets.UTF_8)) {
                JsonObject json = JsonParser.parseReader(in).getAsJsonObject();
                seed.put(name, json);
                update.put(name, json.deepCopy());
            }
        }
        seedImages = Files.readAllBytes(new File(assets, "simages.zip").toPath());
        reviewPlaylist = addReviewPlaylist();
    }

    /** The seed's files, or the update's (the files under update/). */
    JsonObject json(String name, boolean updated) {
        return (updated ? update : seed).get(name);
    }

    byte[] updateImages() {
        return updateImages;
    }

    private long addReviewPlaylist() throws IOException {
        JsonObject lists = update.get("playlists2");
        long id = 0;
        for (String[] t : TABLES) {
            for (JsonElement p : lists.getAsJsonArray(t[0])) id = Math.max(id, p.getAsJsonObject().get("_id").getAsLong());
        }
        id++;
        JsonObject playlist = new JsonObject();
        playlist.addProperty("_id", id);
        playlist.addProperty("_cat", lists.getAsJsonArray("categories").get(0).getAsJsonObject().get("_id").getAsLong());
        playlist.addProperty("image", "cp" + id + ".png");
        playlist.addProperty("android", "free");
        lists.getAsJsonArray("playlists").add(playlist);
        for (int i = 0; i < REVIEW_NAMES.length; i += 2) {
            JsonObject t = new JsonObject();
            t.addProperty("_playlist", id);
            t.addProperty("_language", Long.parseLong(REVIEW_NAMES[i]));
            t.addProperty("name", REVIEW_NAMES[i + 1]);
            lists.getAsJsonArray("playlists_translations").add(t);
        }
        JsonArray links = lists.getAsJsonArray("playlists_slides");
        int n = links.size();
        for (int i = 0; i < n; i += 6) {
            JsonObject link = new JsonObject();
            link.addProperty("_playlist", id);
            link.add("_slide", links.get(i).getAsJsonObject().get("_slide"));
            links.add(link);
        }
        updateImages = addImage(seedImages, "cp" + id + ".png", new Color(0x3f, 0x9c, 0x35));
        return id;
    }

    private static byte[] addImage(byte[] zip, String name, Color color) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip));
             ZipOutputStream z = new ZipOutputStream(out)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                z.putNextEntry(new ZipEntry(e.getName()));
                copy(in, z);
                z.closeEntry();
            }
            z.putNextEntry(new ZipEntry(name));
            z.write(png(color, 64, 64));
            z.closeEntry();
        }
        return out.toByteArray();
    }

    private static void copy(InputStream in, java.io.OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }

    /** A plain picture of one colour. */
    static byte[] png(Color color, int w, int h) throws IOException {
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The ids of the playlists of a content that a player with (updated) content has. */
    List<Long> playlists(int content, boolean updated) {
        List<Long> ids = new ArrayList<>();
        for (JsonElement p : json("playlists2", updated).getAsJsonArray(TABLES[content - 1][0])) {
            ids.add(p.getAsJsonObject().get("_id").getAsLong());
        }
        return ids;
    }

    boolean isReview(long playlist) {
        return playlist == reviewPlaylist;
    }

    /**
     * A playlist's items as the game server sends them (Game.slides/words/phrases): _id, for
     * cards filename, and the translations (_language, name).
     */
    List<JsonObject> items(int content, long playlist) {
        String[] t = TABLES[content - 1];
        Map<Long, JsonObject> items = new LinkedHashMap<>();
        for (JsonElement link : update.get("playlists2").getAsJsonArray(t[1])) {
            JsonObject l = link.getAsJsonObject();
            if (l.get("_playlist").getAsLong() == playlist) items.put(l.get(t[2]).getAsLong(), null);
        }
        JsonObject file = update.get(t[3]);
        for (JsonElement e : file.getAsJsonArray(t[4])) {
            JsonObject item = e.getAsJsonObject();
            long id = item.get("_id").getAsLong();
            if (!items.containsKey(id)) continue;
            JsonObject out = new JsonObject();
            out.addProperty("_id", id);
            if (item.has("filename")) out.add("filename", item.get("filename"));
            out.add("translations", new JsonArray());
            items.put(id, out);
        }
        for (JsonElement e : file.getAsJsonArray(t[5])) {
            JsonObject tr = e.getAsJsonObject();
            JsonObject item = items.get(tr.get(t[6]).getAsLong());
            if (item == null) continue;
            JsonObject out = new JsonObject();
            out.add("_language", tr.get("_language"));
            out.add("name", tr.get("name"));
            item.getAsJsonArray("translations").add(out);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject item : items.values()) if (item != null) list.add(item);
        return list;
    }

    /** The name of an item (content 1..3) in the language with this code, or null. */
    String itemName(int content, long id, String langCode) {
        Long lang = languageId(langCode);
        if (lang == null) return null;
        String[] t = TABLES[content - 1];
        for (JsonElement e : update.get(t[3]).getAsJsonArray(t[5])) {
            JsonObject tr = e.getAsJsonObject();
            if (tr.get(t[6]).getAsLong() == id && tr.get("_language").getAsLong() == lang) return tr.get("name").getAsString();
        }
        return null;
    }

    Long languageId(String code) {
        for (JsonElement e : seed.get("playlists2").getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("code").getAsString().equalsIgnoreCase(code)) return l.get("_id").getAsLong();
        }
        return null;
    }

    String languageName(long id) {
        for (JsonElement e : seed.get("playlists2").getAsJsonArray("languages")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("_id").getAsLong() == id) return l.get("name").getAsString();
        }
        return null;
    }

    /** A playlist's name in a language (any content), or null. */
    String playlistName(long playlist, long lang) {
        JsonObject lists = update.get("playlists2");
        for (String table : new String[]{"playlists_translations", "words_playlists_translations", "phrases_playlists_translations"}) {
            for (JsonElement e : lists.getAsJsonArray(table)) {
                JsonObject tr = e.getAsJsonObject();
                if (tr.get("_playlist").getAsLong() == playlist && tr.get("_language").getAsLong() == lang) return tr.get("name").getAsString();
            }
        }
        return null;
    }
}
