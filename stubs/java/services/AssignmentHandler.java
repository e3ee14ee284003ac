// Stand-in for the measurement SDK interpreter's handler of assignment commands (see RequestHandler).
package services;

public final class AssignmentHandler extends RequestHandler {
}
