/*
 * Wraps one payload and an int kind; each callback casts the payload to the type that callback
 * expects and then calls into it. d switches on kind. Kind 3 treats the payload as a String pair
 * and passes both halves to the target's q2. Any other kind treats it as a zl2 and hands its f to
 * the target's k. A and zza_3 do not read kind.
 */
package libraryversion;

import android.util.Pair;

import java.util.HashSet;

import app.ads.client.p0_2;

import app.media2.el2;
import app.media2.oz;
import app.media2.p60;
import app.media2.pw0;
import app.media2.s90;
import app.media2.ul1;
import app.media2.v90;
import app.media2.ze0;
import app.media2.zl2;

import q5.d1_2;

public final class PageTaskRunner
    implements v90, ze0, ul1, pw0 {
  /**
   * volatile, so a write from one thread is visible to reads on other threads.
   */
  public volatile static PageTaskRunner instance;
  public final Object payload;
  public final int kind;

  public PageTaskRunner(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  public PageTaskRunner(oz jsEngine) {
    kind = 1;
    payload = jsEngine;
  }

  public PageTaskRunner() {
    kind = 0;
    payload = new HashSet<>();
  }

  @Override
  public void d(Object target) {
    switch (kind) {
      case 3:
        Pair<String, String> pair = (Pair<String, String>) payload;
        ((p0_2) target).q2(pair.first, pair.second);
        break;
      default:
        zl2 p = (zl2) payload;
        p60 ms = (p60) target;
        // value unused; the read initializes el2
        int ignored = el2.Y;
        ms.k(p.f);
        break;
    }
  }

  @Override
  public void A(boolean flag) {
    ((s90) payload).e();
  }

  @Override
  public void zza_3() {
    // Requires an oz payload, as the one-argument oz constructor stores; any other payload throws
    // ClassCastException after the d1_2.k call.
    d1_2.k("Rejecting reference for JS Engine.");
    ((oz) payload).d();
  }
}
