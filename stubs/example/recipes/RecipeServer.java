package example.recipes;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the recipe server (recipes.example), which can't be had here. On 127.0.0.1 it
 * answers the three pages DownloadRecipeTask asks for, from the data file stubs/recipes.json,
 * and the pictures they name, from stubs/images/.
 */
public class RecipeServer {

    static final String ROOT = "/android/recipemaster/";

    private final File folder = new File("stubs");
    private final JSONObject data;
    private final HttpServer server;

    /** Starts serving on the given port, or on a free one for 0. */
    public RecipeServer(int port) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(new File(folder, "recipes.json").toPath()),
                StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(ROOT, this::handle);
        server.start();
    }

    /** Full address of a page or picture of this server. */
    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + ROOT + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(ROOT.length());
        byte[] body = null;
        try {
            if (path.equals("category/category_json.php")) {
                body = products(data.getJSONArray("categories"), null, "CategoryImage");
            } else if (path.equals("itemlist_json.php")) {
                body = products(data.getJSONArray("recipes"), null, null);
            } else if (path.equals("itemdetails_json.php")) {
                body = products(data.getJSONArray("recipes"), formValue(exchange, "itemlist"), "picture");
            } else if (path.startsWith("images/")) {
                File picture = new File(folder, path);
                if (picture.isFile()) {
                    body = Files.readAllBytes(picture.toPath());
                }
            }
        } catch (JSONException e) {
            body = null;
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        }
        exchange.close();
    }

    /**
     * {"products": rows}: with no picture field only each row's itemlist name, else the rows whose
     * itemlist matches (all for a null one) with the picture file name turned into its address.
     */
    private byte[] products(JSONArray rows, String itemlist, String pictureField) throws JSONException {
        JSONArray products = new JSONArray();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = new JSONObject(rows.getJSONObject(i).toString());
            if (pictureField == null) {
                products.put(new JSONObject().put("itemlist", row.getString("itemlist")));
            } else if (itemlist == null || itemlist.equals(row.getString("itemlist"))) {
                products.put(row.put(pictureField, url("images/" + row.getString(pictureField))));
            }
        }
        return new JSONObject().put("products", products).toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A field of a form-encoded POST body, or null. */
    private static String formValue(HttpExchange exchange, String name) throws IOException {
        InputStream in = exchange.getRequestBody();
        String form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
                return URLDecoder.decode(parts[1], "UTF-8");
            }
        }
        return null;
    }
}
