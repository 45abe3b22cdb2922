/*
 * Puts an app lock over activities through lifecycle callbacks. On create, start and resume, every
 * activity except ActBioMetric gets a tagged cover view over its window while the lock is enabled
 * in settingsStore and lockState.active is false. On resume, ActBioMetric is also launched once,
 * guarded by lockPending. When a finishing HomeActivity stops or is destroyed, lockState.active is
 * reset, so the next resume locks again. settingsStore must be assigned before any callback reads
 * it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.lorvanex.ActBioMetric;
import com.lorvanex.R;
import com.lorvanex.home.HomeActivity;

public final class AppLockCallbacks implements Application.ActivityLifecycleCallbacks {
  /**
   * Shared instance; the no-argument constructor gives it kind 0, so it reacts to events.
   */
  public static final AppLockCallbacks instance = new AppLockCallbacks();
  
  public static final LockFlag lockState = new LockFlag();
  
  /**
   * Set when ActBioMetric is launched and cleared when it resumes, so repeated resumes of other
   * activities start it only once.
   */
  public static boolean lockPending;
  
  public static LockStore settingsStore;
  
  // Only instances of kind 0 react to lifecycle events; kind 1 does nothing.
  public final byte kind;
  
  public AppLockCallbacks() {
    kind = 0;
  }
  
  public AppLockCallbacks(com.bumptech.glide.Glide glide) {
    kind = 1;
  }
  
  /**
   * Adds the cover at most once per window, found again by its tag, and removes it as soon as the
   * lock is disabled or active.
   */
  public static void updatePrivacyCover(Activity activity) {
    if (activity instanceof ActBioMetric)
      return; 
    View view = activity.getWindow().getDecorView();
    ViewGroup viewGroup = (view instanceof ViewGroup) ? (ViewGroup)view : null;
    if (viewGroup == null)
      return; 
    View existing = viewGroup.findViewWithTag("app_lock_privacy_cover");
    LockStore lockStore = settingsStore;
    if (lockStore == null)
      LateinitChecks.throwUninitialized("store"); 
    if (lockStore.isEnabled() && !lockState.active) {
      if (existing == null) {
        ImageView cover = new ImageView(activity);
        cover.setTag("app_lock_privacy_cover");
        cover.setBackgroundColor(-1248006);
        cover.setImageResource(R.drawable.ic_app_lock);
        cover.setScaleType(ImageView.ScaleType.CENTER);
        // A clickable, focusable cover takes touches and focus, so the views beneath cannot be
        // used.
        cover.setClickable(true);
        cover.setFocusable(true);
        cover.setContentDescription(activity.getString(R.string.lock_title));
        viewGroup.addView(cover, new FrameLayout.LayoutParams(-1, -1));
      } 
    } else if (existing != null) {
      viewGroup.removeView(existing);
    } 
  }
  
  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    if (kind != 0)
      return; 
    // The window flag is set only for the ActBioMetric screen and cleared for all others.
    if (activity instanceof ActBioMetric) {
      ((ActBioMetric)activity).getWindow().addFlags(8192);
    } else {
      activity.getWindow().clearFlags(8192);
    } 
    updatePrivacyCover(activity);
  }
  
  @Override
  public final void onActivityDestroyed(Activity activity) {
    if (kind != 0)
      return; 
    // Only a finishing HomeActivity resets the state; a rotation or a move to the background
    // leaves isFinishing false and keeps it.
    if (activity instanceof HomeActivity && activity.isFinishing())
      lockState.active = false; 
  }
  
  @Override
  public final void onActivityPaused(Activity activity) {
  }
  
  @Override
  public final void onActivityResumed(Activity activity) {
    if (kind != 0)
      return; 
    boolean isBioLock = activity instanceof ActBioMetric;
    if (isBioLock) {
      ((ActBioMetric)activity).getWindow().addFlags(8192);
    } else {
      activity.getWindow().clearFlags(8192);
    } 
    // The cover is updated before ActBioMetric starts, so the content stays hidden behind it.
    updatePrivacyCover(activity);
    if (isBioLock) {
      lockPending = false;
    } else {
      LockStore lockStore = settingsStore;
      if (lockStore == null)
        LateinitChecks.throwUninitialized("store"); 
      if (lockStore.isEnabled() && !lockState.active && !lockPending) {
        // lockPending is set before startActivity so another resume during the launch does not
        // start a second one.
        lockPending = true;
        Intent bioIntent = (new Intent(activity, ActBioMetric.class)).addFlags(196608);
        activity.startActivity(bioIntent);
      } 
    } 
  }
  
  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }
  
  @Override
  public final void onActivityStarted(Activity activity) {
    if (kind != 0)
      return; 
    updatePrivacyCover(activity);
  }
  
  @Override
  public final void onActivityStopped(Activity activity) {
    if (kind != 0)
      return; 
    if (activity instanceof HomeActivity && activity.isFinishing())
      lockState.active = false; 
  }
}
