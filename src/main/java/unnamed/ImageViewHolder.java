package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.juky.squircleview.views.SquircleImageView;

/** A picture attached to a record, with its delete button; its adapter fills the fields. */
public final class ImageViewHolder extends BaseViewHolder {
    public SquircleImageView img_object;
    public AppCompatImageView btnDel;

    public ImageViewHolder(View view) {
        super(view);
    }
}
