// Stand-in for the measurement SDK interpreter's handler of object commands (see RequestHandler).
package services;

public final class ObjectHandler extends RequestHandler {
}
