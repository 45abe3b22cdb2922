package unnamed;

/** Told the tag picked for a screen. */
public interface TagSelectionCallback {
    void bindTag(TagEntry tag);
}
