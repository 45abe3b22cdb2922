/*
 * One adapter for many callback interfaces: each callback casts target to the object it serves (an
 * activity, a ContentResolver or an ActionMenuView) and writes results into it or acts on it. type
 * picks the branch inside setResultText and refresh; every other callback ignores it and relies
 * only on what target holds. A holder must therefore be built with a target of the class its
 * callbacks expect, as the two-argument constructor allows. Several callbacks forward to one
 * method, such as onListUpdated to setItems and onModeChanged to setDaryaft, so those interfaces
 * share one state path.
 */
package unnamed;

import com.journeyapps.barcodescanner.BarcodeResult;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.lorvanex.R;
import com.lorvanex.chek.C55h012srchChek;
import com.lorvanex.factor.ACR_Rep_Moi;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.fech.PersonalActivity;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.full_rp.FulRepGhestActivity;
import com.lorvanex.ghest.NewGhestActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.naghd.SrchNaghd;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.transf.AcTransfer;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.SettingsActivity;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public class TypedHolder implements PersonalInfoCallback, Refreshable, MenuCallback, PageChangeCallback, ThumbnailCursorSource, DateTimeResultReceiver, TagSelectionCallback, TextInputCallback, ReportFlagsCallback, ListResultCallback, ScanCallback, HeaderVisibilityListener, ListObserver {

    /**
     * Read only by setResultText and refresh to choose a branch.
     */
    public final byte type;
    public static TypedHolder instance;
    /**
     * Cast by each callback to the class it serves; a target of another class makes the cast throw
     * ClassCastException.
     */
    public Object target;

    /**
     * Type 1 starts with an empty HashMap and type 11 with an AtomicReference holding null; every
     * other type leaves target null.
     */
    public TypedHolder(byte type) {
        this.type = type;
        switch (type) {
            case 1:
                target = new HashMap();
                break;
            case 11: {
                target = new AtomicReference(null);
                break;
            }
        }
    }

    public TypedHolder(Object obj, byte type) {
        this.type = type;
        target = obj;
    }

    /** Kind 15: a group tapped in the group screen's list (ManageGroupActivity): the group's menu opens. */
    public final void onGroupClicked(GroupKala group) {
        // A null group id is stored as 0 so a long argument can always be put.
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("id_obj", group.id != null ? group.id : 0L);
        args.putString("name", group.name);
        MenuGroupManageDialog menu = new MenuGroupManageDialog();
        menu.setArguments(args);
        // Needs target to be a FragmentActivity, whose fragment manager hosts the dialog under
        // that tag.
        menu.show(((androidx.fragment.app.FragmentActivity) target).getSupportFragmentManager(), "MenuGroupManageDialog");
    }


    /**
     * Synchronized so that racing first calls create one shared holder; it has type 0 and a null
     * target.
     */
    public static synchronized TypedHolder getInstance() {
        if (instance == null)
            instance = new TypedHolder((byte) 0);
        return instance;
    }

    @Override
    public final void setPersonalInfo(PersonalRecord personalRecord) {
        PersonalActivity activity = ((PersonalActivity) target);
        // The record is stored before reloadPersonal runs, so the reload works from the new
        // record, and its name is shown in the bound text view.
        activity.personalInfo = personalRecord;
        ((TextView) activity.binding.b).setText(personalRecord.name);
        activity.reloadPersonal();
    }

    /**
     * Asks only for the file path column of each thumbnail row.
     */
    public static final String[] projection = {MediaStore.Images.Media.DATA};

    @Override
    public final Cursor queryThumbnail(Uri uri) {
        ContentResolver contentResolver = (ContentResolver) target;
        // The URI's last path segment is taken as the video id, so a URI ending in /42 matches
        // thumbnails of video 42 whose kind is 1 (MINI_KIND); the returned cursor may be null and
        // is the caller's to close.
        var selectionArgs = new String[]{uri.getLastPathSegment()};
        return contentResolver.query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Thumbnails.KIND + " = 1 AND " + MediaStore.Video.Thumbnails.VIDEO_ID + " = ?",
                selectionArgs, null);
    }

    /** Type 25: the barcode that the dialog read, shown and kept as the form's intent extra is. */
    @Override
    public final void openItem(BarcodeResult scanResult) {
        ProductFormActivity activity = (ProductFormActivity) target;
        // The scanned text is padded with one space on each side for display, while the product
        // keeps it unpadded.
        activity.binding.tvBarcodeNameNew1.setText(" " + scanResult.getText() + " ");
        activity.product.barcodeProduct = scanResult.getText();
    }

    @Override
    public final void bindTag(TagEntry tag) {
        String tagName = tag.item.title;
        ProductFormActivity activity = (ProductFormActivity) target;
        TextView tv = activity.binding.tvShowTagBox2;
        // The bare title goes into the view tag, while only the shown text is padded with two
        // spaces per side.
        tv.setTag(tagName);
        tv.setText("  " + tagName + "  ");
    }

    @Override
    public final void setItems(List items) {
        ((NaghdActivity) target).images = items;
    }

    @Override
    public final void setResultText(long from, String displayDate) {
        // Types 14 and 17 store the picked millis as a search end date and show displayDate; 18
        // binds the date to the report's end field with false and reloads the report; every other
        // type stores the start of that day as the from date and shows formatDay of the millis
        // instead of displayDate.
        switch (type) {
            case 14: {
                SrchNaghd activity = (SrchNaghd) target;
                activity.toDate = from;
                activity.binding.tvEnddateSrchChek.setText(displayDate);
                break;
            }
            case 17: {
                C55h012srchChek activity = (C55h012srchChek) target;
                activity.endDate = from;
                activity.binding.tvEnddate.setText(displayDate);
                break;
            }
            case 18: {
                C5DFWPish activity = (C5DFWPish) target;
                activity.bindDate((AppCompatTextView) activity.binding.dateTo, from, false);
                activity.loadReport();
                break;
            }
            default: {
                ACR_Rep_Moi activity = (ACR_Rep_Moi) target;
                activity.fromDate = DateUtils.startOfDay(from);
                activity.binding.tvDateFrom.setText(DateUtils.formatDay(from));
                break;
            }
        }
    }

    /**
     * Only the millis are stored; displayDate is dropped, here and in setDateStart.
     */
    @Override
    public final void setOffset(long fromDate, String displayDate) {
        ((FulRepGhestActivity) target).dateEndMillis = fromDate;
    }

    @Override
    public final void setDateStart(long dateStart, String displayDateStart) {
        ((FulRepGhestActivity) target).dateStartMillis = dateStart;
    }

    @Override
    public final void setFactorText(String text) {
        // Throws NullPointerException on a null text before the note is changed.
        text.getClass();
        FactorInfo factorViewModel = ((FactorActivity) target).factorState;
        factorViewModel.note = text;
        FactorBinding binding = ((FactorActivity) target).binding;
        // Visibility 0 is VISIBLE and 8 is GONE, so a note of length zero hides the clear icon and
        // any longer note shows it.
        if (StringUtils2.length(text) > 0) {
            ((ImageView) binding.clearIcon).setVisibility(0);
        } else {
            ((ImageView) binding.clearIcon).setVisibility(8);
        }
    }

    @Override
    public final void setEntries(List entries) {
        ((NaghdActivity) target).images = entries;
    }

    /** Kind 13: the cash form's picture list, as its image picker reports it. */
    @Override
    public final void onListUpdated(List list) {
        setItems(list);
    }

    @Override
    public final void onListChanged(List list) {
        setEntries(list);
    }

    @Override
    public final void setDaryaft(boolean daryaft) {
        ((FulRepGhestActivity) target).isDaryaft = daryaft;
    }

    @Override
    public final void setPardakht(boolean pardakht) {
        ((FulRepGhestActivity) target).isPardakht = pardakht;
    }

    /** The instalment summary's receipt/payment mode (kind 20, FulRepGhestActivity): its receive flag. */
    @Override
    public final void onModeChanged(boolean isReceipt) {
        setDaryaft(isReceipt);
    }

    /** The instalment summary's second toggle (kind 20, FulRepGhestActivity): its pay flag. */
    @Override
    public final void onHeaderVisibilityChanged(boolean showHeader) {
        setPardakht(showHeader);
    }

    @Override
    public final void refresh() {
        // Type 3 clears a pending flag, 6 restarts the app, 16 launches a task on the view model's
        // scope with the export launcher, 8 shows a confirm dialog, and any other type finishes
        // NewGhestActivity.
        switch (type) {
            case 3: {
                AcCloseHesab activity = (AcCloseHesab) target;
                activity.pendingFlag = false;
                break;
            }
            case 6: {
                AcTransfer activity = (AcTransfer) target;
                Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
                // The launch intent can be null; flags are added only when it exists.
                if (launchIntent != null) {
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                activity.startActivity(launchIntent);
                // The process exits right after starting the launch activity, so the app comes
                // back in a new process; exiting first would start nothing.
                Runtime.getRuntime().exit(0);
                break;
            }
            case 16: {
                SettingsActivity activity = (SettingsActivity) target;
                BackupRestoreViewModel viewModel = activity.getViewModel();
                ResultLauncher launcher = activity.exportLauncher;
                CoroutineScopeRef scope = ViewModelScopes.scopeOf(viewModel);
                // The task runs on the shared IO dispatcher in the view model's scope, so this
                // call returns at once.
                CoroutineLaunch.launch(scope, IoDispatcher.shared, null, new ViewModelTask(viewModel, launcher, null, (byte) 27), 2);
                break;
            }
            case 8: {
                ActivityManagerSps activity = (ActivityManagerSps) target;
                AlertDialogBuilder dialog = new AlertDialogBuilder(activity, 3);
                // The title is the warning string with " 2" appended.
                dialog.title = kotlin.jvm.internal.Intrinsics.stringPlus(activity.getString(R.string.ekhtar), " 2");
                dialog.message = activity.getString(R.string.msg_hazf_etla);
                dialog.positiveText = activity.getString(R.string.bale);
                // Only the positive button gets an action here; cancel is given text alone.
                dialog.positiveAction = new AppBridge(activity, (byte) 7);
                dialog.negativeText = activity.getString(R.string.cancel);
                dialog.show();
                break;
            }
            default: {
                ((NewGhestActivity) target).finish();
                break;
            }
        }
    }

    /**
     * Page events need no handling, so all three page callbacks do nothing.
     */
    @Override
    public void onPageScrolled(int i, float v) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuBuilder, MenuItem menuItem) {
        // The action menu's item choice goes through appcompat's public route (ActionMenuView.invokeItem),
        // which hands it to the toolbar's menu providers and its item listener.
        return ((ActionMenuView) target).invokeItem((MenuItemImpl) menuItem);
    }

    @Override
    public final void onMenuStateChanged(MenuModel menuBuilder) {
        // appcompat's public route: the action menu's own menu forwards the mode change to its callback when one is set.
        ((MenuBuilder) ((ActionMenuView) target).getMenu()).changeMenuMode();
    }
}
