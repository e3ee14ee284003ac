package ads.mediation;

import stacktrace.StackTraceProcessor;

public final class StackTraceTrimmer implements StackTraceProcessor {
  // Trim stack traces that have more than maxFrames frames.
  public int maxFrames = 1024;

  public StackTraceTrimmer(int frames) {
    this.maxFrames = frames;
  }

  @Override
  public final StackTraceElement[] trim(StackTraceElement[] stackTrace) {
    // If it is a normal sized stack trace just return it unchanged.
    if (stackTrace.length <= maxFrames) {
      // The same array instance is returned, not a copy.
      return stackTrace;
    }

    // Split budget between top and bottom of stack trace.
    int numTop = maxFrames / 2;
    // With 1024 both halves are 512. With an odd budget such as 5, the first 3 frames and the last
    // 2 are kept.
    int numBottom = maxFrames - numTop;

    StackTraceElement[] trimmedStackTrace = new StackTraceElement[maxFrames];

    // Copy top frames
    System.arraycopy(stackTrace, 0, trimmedStackTrace, 0, numBottom);

    // Copy bottom frames
    System.arraycopy(
        stackTrace, stackTrace.length - numTop, trimmedStackTrace, numBottom, numTop);

    return trimmedStackTrace;
  }
}
