// Stand-in for the measurement SDK interpreter's command type: its number.
package services;

public final class HandledType {
    public final int type;

    public HandledType(int type) {
        this.type = type;
    }
}
