// Stand-in for Google Mobile Ads' copy of Guava's Strings.lenientFormat: g = the template with each %s replaced.
package app.media2;

import com.google.common.base.Strings;

public final class i80 {
    private i80() {
    }

    public static String g(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
