package unnamed;

import java.util.List;

/** Told the tags of a tag list after each change. */
public interface TagChangeListener {
    void onTagsChanged(List<String> tags);
}
