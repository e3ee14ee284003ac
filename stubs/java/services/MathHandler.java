// Stand-in for the measurement SDK interpreter's handler of math commands (see RequestHandler).
package services;

public final class MathHandler extends RequestHandler {
}
