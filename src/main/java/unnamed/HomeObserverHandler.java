/*
 * Reacts to values pushed to HomeActivity, with the mode byte set at construction picking one
 * reaction per handler: toggling the badge or placeholder image, setting the label text, running
 * or queueing a settings action, confirming a finished backup in a dialog, or offering a settings
 * dialog versus closing the activity. invoke casts its argument to the type the chosen mode
 * expects, changes the activity's binding or UI, and always returns VoidResult.INSTANCE. Modes
 * that touch the binding throw through RuntimeChecks if it has not been set yet.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.lorvanex.R;
import com.lorvanex.home.HomeActivity;

public final class HomeObserverHandler implements ActionHandler {
    /**
     * Selects the branch in invoke: 0 to 5 have their own cases, and any other value falls to the
     * placeholder case.
     */
    public final byte mode;
    public final HomeActivity fragment;

    public HomeObserverHandler(HomeActivity fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o) {
        byte mode = this.mode;
        final Object it = VoidResult.INSTANCE;
        final HomeActivity homeActivity = this.fragment;
        switch (mode) {
            case 0: {
                final Integer n = (Integer) o;
                int defaultState = HomeActivity.DEFAULT_STATE;
                // A null or non-positive count hides the badge (visibility 8, GONE); any count
                // above 0, such as 3, shows it (0, VISIBLE).
                if (n != null && n > 0) {
                    HomeBinding binding = homeActivity.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding.badgeImage).setVisibility(0);
                } else {
                    HomeBinding binding = homeActivity.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding.badgeImage).setVisibility(8);
                }
                break;
            }
            case 1: {
                final String s = (String) o;
                int defaultState = HomeActivity.DEFAULT_STATE;
                // getClass() on a null string throws NullPointerException before the binding is
                // touched.
                s.getClass();
                HomeBinding binding = homeActivity.binding;
                if (binding == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                ((TextView) binding.labelText).setText((CharSequence) s);
                break;
            }
            case 2: {
                final Boolean b = (Boolean) o;
                int defaultState = HomeActivity.DEFAULT_STATE;
                // Mode 2 passes byte 0 to SettingActionHandler; mode 3 below repeats the same
                // run-or-queue step with byte 1.
                SettingActionHandler action = new SettingActionHandler(homeActivity, (byte) 0);
                // run now, or queue while the splash view is still shown
                if (homeActivity.splashView == null) {
                    action.execute();
                } else {
                    homeActivity.pendingActions.add(action);
                }
                break;
            }
            case 3: {
                final Boolean b2 = (Boolean) o;
                int defaultState = HomeActivity.DEFAULT_STATE;
                SettingActionHandler action = new SettingActionHandler(homeActivity, (byte) 1);
                if (homeActivity.splashView == null) {
                    action.execute();
                } else {
                    homeActivity.pendingActions.add(action);
                }
                break;
            }
            case 4: {
                final Boolean b3 = (Boolean) o;
                int defaultState = HomeActivity.DEFAULT_STATE;
                // Only true shows the dialog; false does nothing, and a null Boolean throws on
                // unboxing.
                if (b3.booleanValue()) {
                    String title = (String) homeActivity.getString(R.string.poshtibangiri);
                    title.getClass();
                    try {
                        DialogBuilder dialog = new DialogBuilder(homeActivity, 2);
                        dialog.title = title;
                        // With cancelable false, back presses and outside taps do not dismiss the
                        // dialog; its positive button runs AppBridge mode 20.
                        dialog.cancelable = false;
                        String message = (String) homeActivity.getString(R.string.ba_mofagheat_anjam_shod);
                        message.getClass();
                        dialog.message = message;
                        String posBtn = (String) homeActivity.getString(R.string.done);
                        posBtn.getClass();
                        dialog.positiveText = posBtn;
                        dialog.onPositive = new AppBridge(homeActivity, (byte) 20);
                        dialog.show();
                    } catch (Exception exception) {
                        // the dialog is optional; failures to show it are ignored
                    }
                }
                break;
            }
            case 5: {
                final Boolean b4 = (Boolean) o;
                int defaultState = HomeActivity.DEFAULT_STATE;
                b4.getClass();
                // True shows the settings dialog with its title, the save-file and close options
                // shown and save-with-image hidden; false finishes the activity.
                if (b4.booleanValue()) {
                    SettingsDialogFragment setting = new SettingsDialogFragment();
                    setting.setCancelable(true);
                    setting.setSaveWithImageVisible(false);
                    setting.setCloseVisible(true);
                    setting.setSaveFileVisible(true);
                    String saveTitle = (String) homeActivity.getString(R.string.poshtiban_jedi_payam);
                    saveTitle.getClass();
                    setting.setTitleText(saveTitle);
                    setting.setTitleVisible(true);
                    setting.setActionListener(new ActionDispatcher(homeActivity, (byte) 20));
                    // Adds the dialog to the activity's support FragmentManager under the tag
                    // choiceFileSetting; its actions go to ActionDispatcher mode 20.
                    setting.show(homeActivity.getSupportFragmentManager(), "choiceFileSetting");
                } else {
                    homeActivity.finish();
                }
                break;
            }
            default: {
                final Boolean b5 = (Boolean) o;
                int defaultState = HomeActivity.DEFAULT_STATE;
                b5.getClass();
                HomeBinding binding = homeActivity.binding;
                // Inverse of the badge case: true hides the placeholder image (8) and false shows
                // it (0).
                if (b5) {
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding.imgPlaceholder)
                            .setVisibility(8);
                } else {
                    if (binding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((ImageView) binding.imgPlaceholder)
                            .setVisibility(0);
                }
                break;
            }
        }
        // Every mode returns the same VoidResult.INSTANCE, so callers get no per-mode result.
        return it;
    }
}
