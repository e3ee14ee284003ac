// Stand-in for the measurement SDK interpreter's handler of control-flow commands (see RequestHandler).
package services;

public final class ControlFlowHandler extends RequestHandler {
}
