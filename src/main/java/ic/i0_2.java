package ic;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * R8's name for kotlinx.coroutines' Dispatchers: b is the IO dispatcher.
 */
public final class i0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private i0_2() {
    }
}
