// Stand-in for Firebase datatransport's Encoding: the name of a payload's encoding.
package app.transport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
