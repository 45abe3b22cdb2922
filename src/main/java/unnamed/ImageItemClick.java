package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** A picture row's image (MultiTypeAdapter type 2): shows the picture in a viewer the user picks. */
public final class ImageItemClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public ImageItemClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        String path = String.valueOf(view.getTag());
        if (path.isEmpty()) return;
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(path), "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        view.getContext().startActivity(Intent.createChooser(intent, null));
    }
}
