// Stand-in for the measurement SDK interpreter's command handler: the command types it handles and handle, which
// runs one. The interpreter itself is not here, so a command is refused.
package services;

import java.util.ArrayList;

import session.Session;

public class RequestHandler {
    public final ArrayList<HandledType> types = new ArrayList<>();

    public Response handle(String name, Session session, ArrayList args) {
        throw new UnsupportedOperationException("No interpreter for command " + name);
    }
}
