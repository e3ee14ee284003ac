// Stand-in for Crashlytics' event comparator, which EventPersistence only keeps in a field.
package app.events2;

public final class EventOrderComparator {
    public static final EventOrderComparator INSTANCE = new EventOrderComparator();
}
