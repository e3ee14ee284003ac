// Stand-in for the measurement SDK interpreter's handler of unknown commands (see RequestHandler).
package services;

public final class FallbackHandler extends RequestHandler {
}
