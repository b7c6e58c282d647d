package ma.lzsoft.app.livematch.services;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the LiveMatch web service. Its base address is the system property
 * "livematch.service.url", by default the stand-in's address on this machine.
 */
public class MatchGeneralServices {

    public static final String SERVICE_URL_PROPERTY = "livematch.service.url";
    public static final String DEFAULT_SERVICE_URL = "http://localhost:8765/";

    /**
     * GETs the base address followed by path and returns the body as text. Throws when the
     * service can't be reached or answers with an error.
     */
    public static String callWebService(String path) {
        try {
            URL url = new URL(System.getProperty(SERVICE_URL_PROPERTY, DEFAULT_SERVICE_URL) + path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    body.write(buffer, 0, read);
                }
                return body.toString("UTF-8");
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
