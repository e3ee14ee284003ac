/*
 * Overrides f to refuse every class with an UnsupportedOperationException that names it.
 */
package app.media;

import androidx.fragment.app.t_2;

public final class UnsupportedAllocator extends t_2 {
    @Override // androidx.fragment.app.t_2
    public final <T> T f(Class<T> cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
