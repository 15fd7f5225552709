/*
 * Static helpers used by the screens. decode reverses a character substitution on stored citation
 * text. isTablet picks larger text on big screens. fetch performs a GET through a client from
 * createHttpClient, which applies the system default proxy.
 */
package biz.fenredor.citations;

import android.content.Context;
import android.content.res.Configuration;
import android.net.Proxy;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.impl.client.DefaultHttpClient;

public abstract class AppUtils {
    /**
     * Each character found in key1 is replaced by the character at the same index in key2, and any
     * other character is copied unchanged. For example, with key1 "ab" and key2 "xy", "abc"
     * becomes "xyc". If a character appears twice in key1, indexOf uses its first position.
     */
    static String decode(String s, Context context) {
        String key2 = context.getString(R.string.key2);
        String key1 = context.getString(R.string.key1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < s.length(); ++i) {
            char ch = s.charAt(i);
            int index = key1.indexOf(ch);
            if (index == -1)
                builder.append(ch);
            else
                builder.append(key2.charAt(index));
        }

        return builder.toString();
    }

    /**
     * Both large and xlarge screens count as tablets.
     */
    static boolean isTablet(Context context) {
        // The mask keeps only the size bits of screenLayout, so the comparison holds whatever the
        // other layout flags are.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Returns the whole body with each line ended by a newline. A non-200 status or any exception
     * returns an empty string. The finally block shuts the connection manager down on every path,
     * so each client serves a single request.
     */
    public static String fetch(final String urlString) {
        StringBuilder builder = new StringBuilder();
        HttpGet request = new HttpGet(urlString);
        HttpClient client = createHttpClient();
        String result = "";

        try {
            HttpResponse response = client.execute(request);
            if (response.getStatusLine().getStatusCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                String line;

                while ((line = reader.readLine()) != null) {
                    // readLine drops line terminators, so "\n" is appended to each line. A body
                    // without a final newline still ends with one.
                    builder.append(line).append("\n");
                }
                result = builder.toString();
            }
        } catch (Exception e) {

        } finally {
            client.getConnectionManager().shutdown();
        }
        return result;
    }

    /**
     * A proxy is set only when the system reports a positive port. Otherwise the client connects
     * directly.
     */
    public static HttpClient createHttpClient() {

        String proxyHost = Proxy.getDefaultHost();
        int proxyPort = Proxy.getDefaultPort();

        HttpClient res = new DefaultHttpClient();
        if (proxyPort > 0) {
            HttpHost proxy = new HttpHost(proxyHost, proxyPort);
            res.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
        }
        return res;
    }
}
