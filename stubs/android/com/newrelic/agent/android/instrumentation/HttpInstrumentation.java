// Stand-in for the New Relic agent's HTTP instrumentation (not served): returns the connection as is.
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

public final class HttpInstrumentation {

    private HttpInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
