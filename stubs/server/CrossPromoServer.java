// Stand-in for the cross-promotion ad service that AdViewExit calls (getalladsnew.php lists
// the apps to promote, updatedownloadcount.php records a click on one). The real service is
// not reachable here; this small server answers the same two requests from a local JSON file.
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers POST getalladsnew.php (form field packagename) with
 * {"success":1,"data":[...]} where data is the JSON array of apps (app_name, app_desc,
 * package_name, app_icon) read from the file the server was started with, and counts each
 * POST updatedownloadcount.php (form field clickedpackagename) per package.
 */
public class CrossPromoServer extends FormServer {

    private final Map<String, AtomicInteger> downloadCounts = new ConcurrentHashMap<>();

    public CrossPromoServer(final String appsJsonPath) throws IOException {
        answer("getalladsnew.php", new Answer() {
            @Override
            public String json(Map<String, String> form) throws IOException {
                if (!form.containsKey("packagename")) {
                    return "{\"success\":0,\"data\":[]}";
                }
                String apps = new String(Files.readAllBytes(Paths.get(appsJsonPath)), StandardCharsets.UTF_8);
                return "{\"success\":1,\"data\":" + apps.trim() + "}";
            }
        });
        answer("updatedownloadcount.php", new Answer() {
            @Override
            public String json(Map<String, String> form) {
                String packageName = form.get("clickedpackagename");
                if (packageName == null) {
                    return "{\"success\":0}";
                }
                downloadCounts.computeIfAbsent(packageName, k -> new AtomicInteger()).incrementAndGet();
                return "{\"success\":1}";
            }
        });
    }

    /** How many clicks were reported for the package. */
    public int downloadCount(String packageName) {
        AtomicInteger count = downloadCounts.get(packageName);
        return count == null ? 0 : count.get();
    }
}
