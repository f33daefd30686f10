// Stands in for the app's servers: the download server (files.example) and its China mirror,
// which serve the download profile and the ten packs, the voice server and the text-to-speech
// server. Packs and speech are made here: the data packs with the sqlite3 CLI from the SQL text
// beside this file, the audio with Debian's espeak-ng.
package com.zenvonor.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Usage: {@code PackServer server = new PackServer(); String base = server.start(0);} then point
 * the app at it with {@code System.setProperty("ljp.server", base)}; {@code bumpVersion()} makes a
 * new edition (higher profile version, packs of other lengths); {@code stop()} ends it.
 * Paths: /mobile/ljp/zip/NAME and the mirror's /NAME (profile and packs, with Range),
 * /mobile/ljp/voice/FOLDER/TEXT and /translate_tts?q=TEXT (speech as WAV).
 */
public class PackServer {
    /** The packs, in the order of the app's download list. */
    static final String[] PACKS = {"vocab_stroke", "jlpt_sentence", "kana", "daily", "category",
            "JLPT_N5", "JLPT_N4", "JLPT_N3", "JLPT_N2", "JLPT_N1"};

    /** The clips of each audio pack, named as the app looks them up; kana clips speak the kana. */
    static final Map<String, String[]> CLIPS = new LinkedHashMap<>();
    static final Map<String, String> KANA = new LinkedHashMap<>();

    static {
        String[] kana = {"a", "あ", "i", "い", "u", "う", "e", "え", "o", "お", "ka", "か", "ki", "き",
                "shi", "し", "kya", "きゃ"};
        for (int i = 0; i < kana.length; i += 2) {
            KANA.put(kana[i], kana[i + 1]);
        }
        CLIPS.put("kana", KANA.keySet().toArray(new String[0]));
        CLIPS.put("daily", new String[] {"一日", "二日", "三日", "十四日", "一月", "三月", "月曜日", "日曜日",
                "一時", "三時", "十五分"});
        CLIPS.put("category", new String[] {"こめ", "にく", "たまご", "いぬ", "ねこ", "ハと"});
        CLIPS.put("JLPT_N5", new String[] {"がっこう", "せんせい", "がくせい", "ともだち", "ハな"});
        CLIPS.put("JLPT_N4", new String[] {"かいぎ", "ハし"});
        CLIPS.put("JLPT_N3", new String[] {"かんきょう"});
        CLIPS.put("JLPT_N2", new String[] {"ちゅうしょう"});
        CLIPS.put("JLPT_N1", new String[] {"あっせん"});
    }

    private HttpServer server;
    private ExecutorService executor;
    private File work;
    private int version = 1;
    private final Map<String, byte[]> zips = new ConcurrentHashMap<>();
    private final Map<String, byte[]> speech = new ConcurrentHashMap<>();
    private volatile byte[] profile;

    /** Builds the packs and serves them on 127.0.0.1 (port 0 picks a free one); returns the base URL. */
    public synchronized String start(int port) throws IOException {
        work = Files.createTempDirectory("packserver").toFile();
        try {
            buildPacks();
        } catch (IOException e) {
            deleteWork();
            throw e;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return getBaseUrl();
    }

    private String getBaseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
        deleteWork();
    }

    /** The next edition: the profile version goes up and each pack's zip changes length. */
    public synchronized int bumpVersion() throws IOException {
        version++;
        buildPacks();
        return version;
    }

    /** The pack zip as served, e.g. "kana.zip"; null for an unknown name. */
    public byte[] getZip(String name) {
        return zips.get(name);
    }

    private void buildPacks() throws IOException {
        StringBuilder json = new StringBuilder("{");
        for (String pack : PACKS) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                if (CLIPS.containsKey(pack)) {
                    // The folder entry comes first, as the app's extractor makes folders only from them
                    zip.putNextEntry(new ZipEntry(pack + "/"));
                    for (String clip : CLIPS.get(pack)) {
                        zip.putNextEntry(new ZipEntry(pack + "/" + clip));
                        zip.write(speak(spokenText(pack, clip)));
                    }
                } else {
                    zip.putNextEntry(new ZipEntry(pack));
                    zip.write(buildDatabase(pack));
                }
                // One line per edition, so every edition has its own length
                StringBuilder editions = new StringBuilder();
                for (int edition = 1; edition <= version; edition++) {
                    editions.append("edition ").append(edition).append('\n');
                }
                zip.setComment(editions.toString());
            }
            zips.put(pack + ".zip", bytes.toByteArray());
            json.append('"').append(pack).append(".zip\":{\"length\":").append(bytes.size()).append("},");
        }
        // "version" comes last: the app walks the pack entries first
        profile = json.append("\"version\":").append(version).append('}').toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String spokenText(String folder, String text) {
        return "kana".equals(folder) && KANA.containsKey(text) ? KANA.get(text) : text;
    }

    private byte[] buildDatabase(String pack) throws IOException {
        File db = new File(work, pack);
        if (!db.exists()) {
            // The SQL text beside this file (the build runs in the project folder).
            run(Files.readAllBytes(new File("stubs/com/zenvonor/server/" + pack + ".sql").toPath()),
                    "sqlite3", db.getPath());
        }
        return Files.readAllBytes(db.toPath());
    }

    /** WAV speech of the text by espeak-ng's Japanese voice; made once per text. */
    private byte[] speak(String text) throws IOException {
        byte[] wav = speech.get(text);
        if (wav == null) {
            File out = File.createTempFile("speech", ".wav", work);
            run(text.getBytes(StandardCharsets.UTF_8), "espeak-ng", "-v", "ja", "--stdin", "-w", out.getPath());
            wav = Files.readAllBytes(out.toPath());
            out.delete();
            speech.put(text, wav);
        }
        return wav;
    }

    private static void run(byte[] input, String... command) throws IOException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(input);
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (process.waitFor() != 0) {
                throw new IOException(String.join(" ", command) + " failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String name = decode(path.substring(path.lastIndexOf('/') + 1));
            if (path.equals("/translate_tts")) {
                String text = queryParameter(exchange.getRequestURI().getRawQuery(), "q");
                sendSpeech(exchange, text);
            } else if (path.startsWith("/mobile/ljp/voice/") && path.split("/").length == 6) {
                sendSpeech(exchange, spokenText(decode(path.split("/")[4]), name));
            } else if (path.equals("/" + name) || path.equals("/mobile/ljp/zip/" + name)) {
                byte[] body = "download_profile_remote".equals(name) ? profile : zips.get(name);
                if (body == null) {
                    send(exchange, 404, "text/plain", new byte[0]);
                } else {
                    sendRange(exchange, body);
                }
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private void sendSpeech(HttpExchange exchange, String text) throws IOException {
        if (text == null || text.trim().isEmpty()) {
            send(exchange, 404, "text/plain", new byte[0]);
        } else {
            send(exchange, 200, "audio/wav", speak(text));
        }
    }

    /** Honours "Range: bytes=FROM-" and "bytes=FROM-TO". */
    private static void sendRange(HttpExchange exchange, byte[] body) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            send(exchange, 200, "application/octet-stream", body);
            return;
        }
        String[] bounds = range.substring("bytes=".length()).split("-", -1);
        int from = Integer.parseInt(bounds[0].trim());
        int to = bounds[1].trim().isEmpty() ? body.length - 1 : Math.min(Integer.parseInt(bounds[1].trim()), body.length - 1);
        if (from >= body.length || from > to) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
            send(exchange, 416, "text/plain", new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + body.length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(body, from, part, 0, part.length);
        send(exchange, 206, "application/octet-stream", part);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static String queryParameter(String query, String key) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(key + "=")) {
                    return decode(pair.substring(key.length() + 1));
                }
            }
        }
        return null;
    }

    /** Decodes as the app encodes (URLEncoder: "+" is a space). */
    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private void deleteWork() {
        if (work != null) {
            try (Stream<java.nio.file.Path> files = Files.walk(work.toPath())) {
                files.sorted(Comparator.reverseOrder()).map(java.nio.file.Path::toFile).forEach(File::delete);
            } catch (IOException e) {
                e.printStackTrace();
            }
            work = null;
        }
    }
}
