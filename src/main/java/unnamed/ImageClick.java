package unnamed;


import android.view.View;

/** A picture row's delete button (MultiTypeAdapter type 2): takes the picture off the list shown and off the picker's. */
public final class ImageClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public ImageClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The tag is the picture's path; the row leaves the list shown.
        Object path = view.getTag();
        int index = this.adapter.items.indexOf(path);
        for (int i = 0; index < 0 && i < this.adapter.items.size(); i++) {
            if (path != null && path.equals(((ImageRecord) this.adapter.items.get(i)).path)) index = i;
        }
        if (index >= 0) {
            this.adapter.items.remove(index);
            this.adapter.notifyItemRemoved(index);
        }
        // The picker's delete (MultiTypeHolder kind 22): the picked list, the form's list and the file.
        new MultiTypeHolder(this.adapter.listener, path, (byte) 22).refresh();
    }
}
