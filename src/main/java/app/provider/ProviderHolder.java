/*
 * Wraps one provider reference in a final field.
 */
package app.provider;

import q9.b_2;

public final class ProviderHolder {
    public final b_2<t8.a_2> provider;

    public ProviderHolder(b_2 provider) {
        this.provider = provider;
    }
}
