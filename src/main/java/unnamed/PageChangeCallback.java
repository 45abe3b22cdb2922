package unnamed;

/** Told of a pager's scrolling and of the page selected. */
public interface PageChangeCallback {
    void onPageScrolled(int position, float offset);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
