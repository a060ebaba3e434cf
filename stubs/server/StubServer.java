// Stand-in for the two web APIs that the app calls and that cannot be reached here: the anime-scene search API
// (POST /search) and the anime information API (GET /v4/anime/{id}/full). It does their work on its own data in this
// folder: frames.tsv lists the frame images in frames/ with the anime and the scene that each shows, and anime/ holds
// one record per MAL id. A search compares the uploaded image's pixels with every frame and answers the frames that
// look alike (similarity of MIN_SIMILARITY or more), best first.
// Run from the project root: java stubs/server/StubServer.java [port]   (loopback only; port 8765 by default)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Unlike the real scene-search API, which also takes the raw image as the request body or an image
 * URL as a query parameter, this stub answers a search only for a POST whose multipart body has a
 * part named image, and gives anything else the 400 error body. It also ignores every query
 * parameter, so options such as anilistInfo never turn the anilist field into an object here: it
 * stays the number written in frames.tsv.
 */
public class StubServer {

    static final Path DIR = Path.of("stubs", "server");
    static final int COLUMNS = 16, ROWS = 9;
    static final double MIN_SIMILARITY = 0.75;

    record Frame(String file, String episode, String from, String to, String anilist, double[] signature) {}

    record Match(Frame frame, double similarity) {}

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stub server on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static HttpServer start(int port) throws IOException {
        List<Frame> frames = new ArrayList<>();
        for (String line : Files.readAllLines(DIR.resolve("frames.tsv"))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\t");
            BufferedImage image = ImageIO.read(DIR.resolve("frames").resolve(f[0]).toFile());
            frames.add(new Frame(f[0], f[1], f[2], f[3], f[4], signature(image)));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/search", exchange -> search(exchange, frames, base));
        server.createContext("/v4/anime/", exchange -> anime(exchange, base));
        server.createContext("/frames/", StubServer::frame);
        // No video clips here: the still frame stands for the scene's clip.
        server.createContext("/video/", StubServer::frame);
        server.start();
        return server;
    }

    /** The image's mean colour in each cell of a COLUMNS x ROWS grid, channel by channel. */
    static double[] signature(BufferedImage image) {
        double[] sums = new double[COLUMNS * ROWS * 3];
        int[] counts = new int[COLUMNS * ROWS];
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int cell = (y * ROWS / image.getHeight()) * COLUMNS + x * COLUMNS / image.getWidth();
                int rgb = image.getRGB(x, y);
                sums[cell * 3] += (rgb >> 16) & 0xFF;
                sums[cell * 3 + 1] += (rgb >> 8) & 0xFF;
                sums[cell * 3 + 2] += rgb & 0xFF;
                counts[cell]++;
            }
        }
        for (int i = 0; i < sums.length; i++) sums[i] /= Math.max(1, counts[i / 3]);
        return sums;
    }

    static double similarity(double[] a, double[] b) {
        double difference = 0;
        for (int i = 0; i < a.length; i++) difference += Math.abs(a[i] - b[i]);
        return 1 - difference / a.length / 255;
    }

    static void search(HttpExchange exchange, List<Frame> frames, String base) throws IOException {
        byte[] upload = imagePart(exchange);
        BufferedImage image = upload == null ? null : ImageIO.read(new ByteArrayInputStream(upload));
        if (!"POST".equals(exchange.getRequestMethod()) || image == null) {
            send(exchange, 400, "{\"framecount\":" + frames.size() + ",\"error\":\"Failed to process image\",\"result\":[]}");
            return;
        }
        double[] signature = signature(image);
        List<Match> matches = new ArrayList<>();
        for (Frame frame : frames) {
            double similarity = similarity(signature, frame.signature());
            if (similarity >= MIN_SIMILARITY) matches.add(new Match(frame, similarity));
        }
        matches.sort(Comparator.comparingDouble(Match::similarity).reversed());
        StringBuilder json = new StringBuilder("{\"framecount\":" + frames.size() + ",\"error\":\"\",\"result\":[");
        for (Match match : matches) {
            Frame frame = match.frame();
            if (json.charAt(json.length() - 1) == '}') json.append(',');
            json.append("{\"anilist\":").append(frame.anilist())
                    .append(",\"filename\":\"").append(frame.file())
                    .append("\",\"episode\":").append(frame.episode())
                    .append(",\"from\":").append(frame.from())
                    .append(",\"to\":").append(frame.to())
                    .append(",\"similarity\":").append(match.similarity())
                    .append(",\"video\":\"").append(base).append("/video/").append(frame.file())
                    .append("\",\"image\":\"").append(base).append("/frames/").append(frame.file()).append("\"}");
        }
        send(exchange, 200, json.append("]}").toString());
    }

    /** The bytes of the multipart part named "image", or null when the body has none. */
    static byte[] imagePart(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (!boundary.find()) return null;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int header = text.indexOf("name=\"image\"");
        int start = header < 0 ? -1 : text.indexOf("\r\n\r\n", header);
        int end = start < 0 ? -1 : text.indexOf("\r\n--" + boundary.group(1), start);
        return end < 0 ? null : text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    static void anime(HttpExchange exchange, String base) throws IOException {
        Matcher path = Pattern.compile("/v4/anime/(\\d+)/full").matcher(exchange.getRequestURI().getPath());
        Path record = path.matches() ? DIR.resolve("anime").resolve(path.group(1) + ".json") : null;
        if (record == null || !Files.exists(record)) {
            send(exchange, 404, "{\"status\":404,\"type\":\"BadResponseException\",\"message\":\"Resource does not exist\"}");
            return;
        }
        send(exchange, 200, Files.readString(record).replace("{base}", base));
    }

    static void frame(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst("^/\\w+/", "");
        Path file = DIR.resolve("frames").resolve(name);
        if (!name.matches("[\\w.-]+") || !Files.exists(file)) {
            send(exchange, 404, "{}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        byte[] bytes = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
