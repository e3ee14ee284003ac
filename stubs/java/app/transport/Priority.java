// Stand-in for Firebase datatransport's Priority of an event's upload.
package app.transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
