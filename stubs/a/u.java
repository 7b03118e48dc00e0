/* Stand-in for the app's HTTP client under its short name: hands on to OkHttp's OkHttpClient. */
package a;

import okhttp3.OkHttpClient;

public class u {

    private final OkHttpClient client = new OkHttpClient();

    /** A call that executes the request. */
    public e a(x request) {
        return new e(client.newCall(request.request));
    }
}
