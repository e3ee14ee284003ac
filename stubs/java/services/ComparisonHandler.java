// Stand-in for the measurement SDK interpreter's handler of comparison commands (see RequestHandler).
package services;

public final class ComparisonHandler extends RequestHandler {
}
