package unnamed;

import android.view.View;

import com.lorvanex.uncat.ClickTarget;

/** The activation screen's "edit mobile" text (tvEditCodeMob): back from the confirmation card to the mobile card. */
public final class ResendClickListener implements View.OnClickListener {
    public final ClickTarget screen;

    public ResendClickListener(ClickTarget screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        screen.getBinding().card2Taeed.setVisibility(View.GONE);
        screen.getBinding().cardMobile.setVisibility(View.VISIBLE);
    }
}
