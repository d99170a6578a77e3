package unnamed;

import java.util.UUID;

/** A new random id for each request (its X-Request-ID header). */
public final class RequestIdGenerator {

    public static final RequestIdGenerator INSTANCE = new RequestIdGenerator();

    private RequestIdGenerator() {
    }

    public String generate() {
        return UUID.randomUUID().toString();
    }
}
