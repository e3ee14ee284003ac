// Stand-in for the measurement SDK interpreter's handler of function commands (see RequestHandler).
package services;

public final class FunctionHandler extends RequestHandler {
}
