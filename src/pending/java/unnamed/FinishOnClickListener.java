package unnamed;

import android.view.View;

import com.lorvanex.full_rp.FrgRepChk;

public final class FinishOnClickListener implements View.OnClickListener {
   public final FrgRepChk fragment;

   public FinishOnClickListener(FrgRepChk fragment) {
      this.fragment = fragment;
   }

   /**
    * Calls finish on the host fragment, whichever view was clicked.
    */
   @Override
   public final void onClick(View view) {
      int initialValue = FrgRepChk.INITIAL_VALUE;
      this.fragment.finish();
   }
}
