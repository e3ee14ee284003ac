// Stand-in for firebase-components' constant factory (Component.of / intoSet with a value): a = the fixed value.
package v8;

public final class a_2 implements e_2 {
    public final Object value;

    public a_2(Object value) {
        this.value = value;
    }

    @Override
    public Object a(c_2 container) {
        return value;
    }
}
