/*
 * Click listener that finishes the ActNotif activity it was built with, whichever view is clicked.
 */
package unnamed;

import android.view.View;

import com.lorvanex.alarm.ActNotif;

public final class NotifCloseListener implements View.OnClickListener{
   
   public final ActNotif activity;
   
   @Override
   public final void onClick(View v){
      activity.finish();
   }
   
   public NotifCloseListener(ActNotif activity){
   super();
   this.activity=activity;}
}
