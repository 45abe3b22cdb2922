package unnamed;

import android.view.View;

import com.lorvanex.home.HomeActivity;

/**
 * Runs when the startup splash is first drawn: from then on it stays up for SHOW_MILLIS, after which
 * the home screen's splashRemover fades it out.
 */
public final class SplashInsetsListener implements Runnable {
    public static final long SHOW_MILLIS = 1000L;
    public final View view;
    public final View splash;
    public final HomeActivity activity;

    public SplashInsetsListener(View view, View splash, HomeActivity activity) {
        this.view = view;
        this.splash = splash;
        this.activity = activity;
    }

    @Override
    public void run() {
        splash.postDelayed(activity.splashRemover, SHOW_MILLIS);
    }
}
