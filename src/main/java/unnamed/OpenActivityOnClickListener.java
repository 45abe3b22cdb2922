package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvanex.naghd.XTRac;

public final class OpenActivityOnClickListener implements View.OnClickListener {
   public final MenuAddFragment host;

   public OpenActivityOnClickListener(MenuAddFragment host) {
      this.host = host;
   }

   /**
    * Builds an explicit XTRac intent from the host's context and starts it from the host. The clicked view is
    * not used.
    */
   @Override
   public final void onClick(View view) {
      MenuAddFragment host = this.host;
      Context context = host.getContext();
      host.startActivity(new Intent(context, XTRac.class));
   }
}
