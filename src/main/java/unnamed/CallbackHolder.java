/*
 * Handles popup menu clicks for a C5DFWPish report screen, with first holding the screen and
 * second the view that anchors a follow-up menu. Import launches the screen's result launcher with
 * three accepted MIME types, export starts TransferActivity with open_outgoing set to true, and
 * sort opens a second popup on the anchor. The four sort items set two flags and reload the
 * report, and any other item returns false so the click stays unhandled.
 */
package unnamed;

import kotlin.Unit;

import android.animation.Animator;
import android.content.Intent;
import android.os.CancellationSignal;
import android.view.MenuItem;
import android.view.View;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.lorvanex.R;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.proforma_transfer.TransferActivity;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackHolder implements ResultCallback {
    public final Object first;
    public final Object second;

    public CallbackHolder(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Both casts throw ClassCastException if the holder was built with other types.
        C5DFWPish report = (C5DFWPish) this.first;
        View anchor = (View) this.second;
        int i = C5DFWPish.ZERO_VALUE;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.pish_report_import) {
            report.resultLauncher.launch(new String[]{"application/json", "text/plain", "application/octet-stream"});
            return true;
        }
        if (itemId == R.id.pish_report_export) {
            report.startActivity(new Intent(report, TransferActivity.class).putExtra("open_outgoing", true));
            return true;
        }
        if (itemId == R.id.pish_report_sort) {
            report.showPopupMenu(anchor, true);
            return true;
        }
        if (itemId != R.id.pish_sort_newest && itemId != R.id.pish_sort_oldest && itemId != R.id.pish_sort_highest && itemId != R.id.pish_sort_lowest) {
            return false;
        }
        // Newest and oldest set sortByDate, while oldest and lowest set sortAscending; for
        // example, lowest gives sortByDate false and sortAscending true.
        report.sortByDate = menuItem.getItemId() == R.id.pish_sort_newest || menuItem.getItemId() == R.id.pish_sort_oldest;
        report.sortAscending = menuItem.getItemId() == R.id.pish_sort_oldest || menuItem.getItemId() == R.id.pish_sort_lowest;
        report.updateSortSummary();
        report.loadReport();
        return true;
    }
}
