package app.gallery;

/**
 * The answer of a task that either succeeds with a value or fails, such as BaseActivity's item-limit
 * check. The task reports through onComplete(value) or onFailed(); a listener overrides the pair it
 * is written with (onSuccess/onFailure, onAllowed/onDenied, onDrop with onDropStart or onComplete(),
 * onFinish/onStart, b/a), and every name of the outcome is told, so each listener hears it once.
 */
public interface DropListener<T> {

    default void onComplete(T value) {
        onSuccess(value);
        onAllowed(value);
        onDrop(value);
        onFinish(value);
        b(value);
    }

    default void onFailed() {
        onFailure();
        onDenied();
        onDropStart();
        onComplete();
        onStart();
        a();
    }

    default void onSuccess(T value) {
    }

    default void onAllowed(T value) {
    }

    default void onDrop(T value) {
    }

    default void onFinish(T value) {
    }

    default void b(T value) {
    }

    default void onFailure() {
    }

    default void onDenied() {
    }

    default void onDropStart() {
    }

    default void onComplete() {
    }

    default void onStart() {
    }

    default void a() {
    }
}
