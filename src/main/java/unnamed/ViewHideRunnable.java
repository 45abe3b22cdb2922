/*
 * In any mode other than 0 it fades the home splash view to transparent over 220 ms and, when the
 * fade ends, runs a mode-0 instance. Mode 0 removes the splash and runs every action queued in the
 * activity's pending list. One class therefore serves as both the animation starter and its end
 * action.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import com.lorvanex.home.HomeActivity;

import java.util.ArrayList;

public final class ViewHideRunnable implements Runnable {
	public final byte mode;
	public final HomeActivity owner;
	@Override
	public void run(){
		if(mode==0){
			HomeActivity activity=owner;
			activity.removeSplash();
			ArrayList pending = activity.pendingActions;
			// Run a snapshot so actions queued while running are kept for later.
			Iterable snapshot = CollectionUtils.toList(pending);
			pending.clear();
			for (Supplier3 action : (Iterable<Supplier3>) snapshot) {
				action.invoke();
			}
			return;

		}
		View sv=owner.splashView;
		// With no splash view nothing fades, and the mode-0 cleanup is not reached from this path.
		if(sv==null) return;
		ViewPropertyAnimator vpa=sv.animate();
		if(vpa==null) return;
		ViewPropertyAnimator vpa2=vpa.alpha(0f);
		if(vpa2==null) return;
		ViewPropertyAnimator vpa3=vpa2.setDuration(220);
		if(vpa3==null) return;
		ViewPropertyAnimator vpa4=vpa3.withEndAction(new ViewHideRunnable(owner,(byte)0));
		if(vpa4==null) return;
		vpa4.start();

	}

	public ViewHideRunnable(HomeActivity owner, byte b){
		this.mode=b;
		this.owner=owner;
	}

}
