// Stand-in for the measurement SDK interpreter's command: its name and arguments.
package services;

import java.util.ArrayList;

public class RequestMessage extends Response {
    public final String name;
    public final ArrayList args;

    public RequestMessage(String name, ArrayList args) {
        this.name = name;
        this.args = args;
    }
}
