package unnamed;

/** Told to search a list with the text of its search box. */
public interface FilterListener {
    void onSearch();
}
