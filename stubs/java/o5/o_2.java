// Stand-in for Google Mobile Ads' flag source: d = the source, c = its reader (a = a flag's value; no flag is
// overridden here, so each has its default).
package o5;

import app.media2.dr;

public final class o_2 {
    public static final o_2 d = new o_2();
    public final Reader c = new Reader();

    public static final class Reader {
        public Object a(dr flag) {
            return flag.defaultValue;
        }
    }
}
