/*
 * Holds every view of the inflated settings layout in a public final field, each set once in the
 * constructor from its argument. firstTimeText and secondTimeText take no argument of their own
 * but alias two labels, and getRoot returns the root given.
 */
package unnamed;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

/** View binding of the settings screen. */
public final class SettingsBinding implements ViewBinding {
    public final View root;
    public final MaterialButton btnBackupGoogel, btnCloseMali, btnExportBackup, btnImportBackup, btnInsetOldDb, btnShowSettingFa;
    public final MaterialCardView cardAppLock, cardSupport;
    public final MaterialCheckBox chekShowBackup;
    public final AppCompatImageView imgBackSetting;
    public final ImageView imgDownSetDayBefroe, imgPoshtibanSet, imgUpSetDayBefroe;
    public final RadioButton rbAfghan, rbRial, rbToman;
    public final RadioGroup rgSetCur;
    /**
     * firstTimeText and secondTimeText take no constructor parameter; the constructor fills them
     * from tvChek and tvGhest, so they name the same two TextViews.
     */
    public final TextView tvAcsesAlarm, tvChek, firstTimeText, tvDaySetDayBefroe, tvGhest, secondTimeText, tvNotificationPermission, tvRemindersHeading, tvSetting11;

    /**
     * Arguments follow the field order without the two aliases, so a caller passing views by
     * position must supply exactly 25 (root plus 24). Nothing here checks any of them for null.
     */
    public SettingsBinding(View root, MaterialButton btnBackupGoogel, MaterialButton btnCloseMali, MaterialButton btnExportBackup, MaterialButton btnImportBackup, MaterialButton btnInsetOldDb, MaterialButton btnShowSettingFa, MaterialCardView cardAppLock, MaterialCardView cardSupport, MaterialCheckBox chekShowBackup, AppCompatImageView imgBackSetting, ImageView imgDownSetDayBefroe, ImageView imgPoshtibanSet, ImageView imgUpSetDayBefroe, RadioButton rbAfghan, RadioButton rbRial, RadioButton rbToman, RadioGroup rgSetCur, TextView tvAcsesAlarm, TextView tvChek, TextView tvDaySetDayBefroe, TextView tvGhest, TextView tvNotificationPermission, TextView tvRemindersHeading, TextView tvSetting11) {
        this.root = root;
        this.btnBackupGoogel = btnBackupGoogel;
        this.btnCloseMali = btnCloseMali;
        this.btnExportBackup = btnExportBackup;
        this.btnImportBackup = btnImportBackup;
        this.btnInsetOldDb = btnInsetOldDb;
        this.btnShowSettingFa = btnShowSettingFa;
        this.cardAppLock = cardAppLock;
        this.cardSupport = cardSupport;
        this.chekShowBackup = chekShowBackup;
        this.imgBackSetting = imgBackSetting;
        this.imgDownSetDayBefroe = imgDownSetDayBefroe;
        this.imgPoshtibanSet = imgPoshtibanSet;
        this.imgUpSetDayBefroe = imgUpSetDayBefroe;
        this.rbAfghan = rbAfghan;
        this.rbRial = rbRial;
        this.rbToman = rbToman;
        this.rgSetCur = rgSetCur;
        this.tvAcsesAlarm = tvAcsesAlarm;
        // The chained assignment stores the same view in both fields, so text set through
        // firstTimeText shows on tvChek and the reverse.
        this.tvChek = firstTimeText = tvChek;
        this.tvDaySetDayBefroe = tvDaySetDayBefroe;
        // Likewise secondTimeText is the very tvGhest view, not a copy.
        this.tvGhest = secondTimeText = tvGhest;
        this.tvNotificationPermission = tvNotificationPermission;
        this.tvRemindersHeading = tvRemindersHeading;
        this.tvSetting11 = tvSetting11;
    }

    @Override
    public View getRoot() {
        // Returns the root argument as stored; nothing is inflated or looked up here.
        return root;
    }
}
