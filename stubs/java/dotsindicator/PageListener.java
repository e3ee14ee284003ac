// Stand-in for the dots indicator library's page listener (OnPageChangeListenerHelper), which
// follows the pager's scrolling.
package dotsindicator;

public interface PageListener {
    void onPageScrolled(int position, float positionOffset);
}
