/* Stand-in for the HTTP client's request under its short name: hands on to OkHttp's Request. */
package a;

import okhttp3.Request;

public class x {

    final Request request;

    private x(Request request) {
        this.request = request;
    }

    /** Builds a GET request. */
    public static class a_2 {

        private final Request.Builder builder = new Request.Builder();

        /** Sets the URL. */
        public a_2 a(String url) {
            builder.url(url);
            return this;
        }

        /** Builds the request. */
        public x a() {
            return new x(builder.build());
        }
    }
}
