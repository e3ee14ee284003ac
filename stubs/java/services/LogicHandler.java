// Stand-in for the measurement SDK interpreter's handler of logic commands (see RequestHandler).
package services;

public final class LogicHandler extends RequestHandler {
}
