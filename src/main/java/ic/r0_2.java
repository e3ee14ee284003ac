package ic;

import kotlinx.coroutines.GlobalScope;

/**
 * R8's name for kotlinx.coroutines' GlobalScope: v is its instance.
 */
public final class r0_2 {
    public static final GlobalScope v = GlobalScope.INSTANCE;

    private r0_2() {
    }
}
