/*
 * Click listener that closes its FullReportCheckActivity. Every click, whatever view it comes
 * from, calls finish on the stored activity.
 */
package unnamed;

import android.view.View;

import com.lorvanex.full_rp.FullReportCheckActivity;

public final class FinishOnClickListener implements View.OnClickListener {
   public final FullReportCheckActivity fragment;

   public FinishOnClickListener(FullReportCheckActivity fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int initialValue = FullReportCheckActivity.INITIAL_VALUE;
      this.fragment.finish();
   }
}
