/*
 * Returns the same three hw2 objects, built fresh on each call, from the lw2 callback b whatever
 * its Uri and map, and hands back a value taken from the shared ob_2.w through zza_2.
 */
package app.media;

import aa.l_2;
import aa.w_2;

import android.net.Uri;

import da.q_2;

import ia.c_2;

import java.util.Map;

import app.media2.gk0;
import app.media2.hw2;
import app.media2.id0;
import app.media2.kw2;
import app.media2.lw2;
import app.media2.q3_2;
import app.media2.r2_2;
import app.media2.u3_2;

import u6.ob_2;

import z6.r0_2;
import z6.s0_2;
import z6.t0_2;

public final class ExtractorProvider implements lw2, r0_2 {
    public static final ExtractorProvider instance = new ExtractorProvider();
    public static final gk0 sharedValue = new gk0(2);
    public static final ExtractorProvider supplier = new ExtractorProvider();

    /**
     * Casts the shared q_2.U to w_2 and passes key then value to its b; the cast throws
     * ClassCastException if U is another type.
     */
    public static void register(l_2 value, c_2 key) {
        ((w_2) q_2.U).b(key, (Object) value);
    }

    @Override // p6.lw2
    public hw2[] b(Uri uri, Map map) {
        int ignored = kw2.a;
        return createDefaultExtractors();
    }

    public hw2[] createDefaultExtractors() {
        int i = id0.Q;
        return new hw2[]{new u3_2(), new r2_2(), new q3_2()};
    }

    @Override // z6.r0_2
    public Object zza_2() {
        s0_2 ignored = t0_2.b;
        return ob_2.w.zza_5().f();
    }
}
