// Stand-in for firebase-components' Dependency: the type a component needs, how many (type) and how it is injected.
package v8;

public final class n_2 {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public n_2(Class<?> anInterface, int type, int injection) {
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
