package unnamed;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.R;

/** View binding of the thermal printer settings page (frg_blu_set). */
public final class FrgBluSetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView bluImgOkFrgSetShema;
    public final TextView bluTvSetPadding, tvTelorance;
    public final Spinner bluSpnrSizeFont3;
    public final CheckBox chekPardaktSettingg2, chekMandeSettingg2, chekShowHorof2;
    public final SeekBar seekTelorac;

    private FrgBluSetBinding(ConstraintLayout root, ImageView bluImgOkFrgSetShema, TextView bluTvSetPadding, Spinner bluSpnrSizeFont3, CheckBox chekPardaktSettingg2, CheckBox chekMandeSettingg2, CheckBox chekShowHorof2, SeekBar seekTelorac, TextView tvTelorance) {
        this.root = root;
        this.bluImgOkFrgSetShema = bluImgOkFrgSetShema;
        this.bluTvSetPadding = bluTvSetPadding;
        this.bluSpnrSizeFont3 = bluSpnrSizeFont3;
        this.chekPardaktSettingg2 = chekPardaktSettingg2;
        this.chekMandeSettingg2 = chekMandeSettingg2;
        this.chekShowHorof2 = chekShowHorof2;
        this.seekTelorac = seekTelorac;
        this.tvTelorance = tvTelorance;
    }

    public static FrgBluSetBinding bind(View root) {
        return new FrgBluSetBinding((ConstraintLayout) root,
                (ImageView) BindingViews.require(root, R.id.blu_img_ok_frg_set_shema),
                (TextView) BindingViews.require(root, R.id.blu_tv_set_padding),
                (Spinner) BindingViews.require(root, R.id.blu_spnr_size_font3),
                (CheckBox) BindingViews.require(root, R.id.chek_pardakt_settingg2),
                (CheckBox) BindingViews.require(root, R.id.chek_mande_settingg2),
                (CheckBox) BindingViews.require(root, R.id.chek_show_horof2),
                (SeekBar) BindingViews.require(root, R.id.seek_telorac),
                (TextView) BindingViews.require(root, R.id.tv_telorance));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
