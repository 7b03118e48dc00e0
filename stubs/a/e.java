/* Stand-in for the HTTP client's call under its short name: hands on to OkHttp's Call. */
package a;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class e {

    private final Call call;

    e(Call call) {
        this.call = call;
    }

    /** Executes the request and returns the response. */
    public Response a() throws IOException {
        return call.execute();
    }
}
