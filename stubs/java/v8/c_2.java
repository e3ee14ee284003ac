// Stand-in for firebase-components' ComponentContainer: where a component's factory finds its dependencies.
package v8;

public interface c_2 {
}
