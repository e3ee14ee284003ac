// Stand-in for Firebase transport-runtime's PriorityMapping: the number a Priority is stored under, and back.
package app.mapping;

import app.transport.Priority;

public final class PriorityMapping {
    private PriorityMapping() {
    }

    public static Priority valueOf(int value) {
        return Priority.values()[value];
    }

    public static int toInt(Priority priority) {
        return priority.ordinal();
    }
}
