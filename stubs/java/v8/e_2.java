// Stand-in for firebase-components' ComponentFactory: a = create the instance from the container.
package v8;

public interface e_2 {
    Object a(c_2 container);
}
