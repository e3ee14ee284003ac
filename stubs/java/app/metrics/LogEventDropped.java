// Stand-in for Firebase transport-runtime's LogEventDropped: why events of a log source were dropped (Reason, with
// the number it is stored under).
package app.metrics;

public final class LogEventDropped {
    private LogEventDropped() {
    }

    public enum Reason {
        MESSAGE_TOO_OLD(1);

        public final int number;

        Reason(int number) {
            this.number = number;
        }
    }
}
