package ads.mediation;

import internal.MediaResult;
import internal.MediaStep;

/**
 * Holds two values; a result handed to it is only checked for its type.
 */
public final class BoundValuePair implements MediaStep {

  public final Object first;
  public final Object second;

  public BoundValuePair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final void onResult(Object other) {
    // Throws ClassCastException unless the argument is a MediaResult; a null argument passes the
    // cast.
    MediaResult result = (MediaResult) other;
  }
}
