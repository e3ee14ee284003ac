// Stand-in for Google Mobile Ads' background executor type (r90.a is the one in use).
package app.media2;

import java.util.concurrent.Executor;

public interface q90 extends Executor {
}
