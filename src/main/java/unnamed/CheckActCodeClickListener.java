package unnamed;

import android.view.View;

import com.lorvanex.uncat.ClickTarget;

/** The activation screen's support text (tvPoshtebaTaeed): opens WhatsApp to write to support. */
public final class CheckActCodeClickListener implements View.OnClickListener {
    public final ClickTarget screen;

    public CheckActCodeClickListener(ClickTarget screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.getViewModel().showWhatsApp(screen);
    }
}
