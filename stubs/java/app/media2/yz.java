// Stand-in for a Google Mobile Ads internal callback interface: d = receive a task.
package app.media2;

public interface yz {
    void d(Object task);
}
