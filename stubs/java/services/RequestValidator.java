// Stand-in for the measurement SDK interpreter's check that a request runs in a session.
package services;

import java.util.Objects;

import session.Session;

public final class RequestValidator {
    private RequestValidator() {
    }

    public static void validate(Session session) {
        Objects.requireNonNull(session, "session");
    }
}
