/*
 * Radio-group listener that switches which input widgets are visible on a settings screen; the
 * mode byte picks the group it serves. Mode 0 swaps between a number editor and a pool editor. Any
 * other mode shows or hides an option panel. Each branch reads the host's binding again and checks
 * it for null before every access.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.product.AcSettingPrc;

public final class RadioModeListener implements RadioGroup.OnCheckedChangeListener {
   /**
    * 0 selects the number/pool handling; every other value selects the option-panel handling.
    */
   public final byte mode;
   public final AcSettingPrc settings;

   public RadioModeListener(AcSettingPrc settings, byte mode) {
      this.mode = mode;
      this.settings = settings;
   }

   @Override
   public final void onCheckedChanged(RadioGroup group, int checkedId) {
      byte mode = this.mode;
      int initialValue;
      int buttonId;
      AcSettingBinding self;
      AcSettingBinding binding;
      switch (mode) {
         case 0:
            initialValue = AcSettingPrc.INITIAL_VALUE;
            binding = settings.binding;
            if (binding == null) {
               nm2.Q("binding");
               throw null;
            }
            buttonId = ((RadioButton) binding.radioNumber).getId();
            self = settings.binding;
            // Number radio checked: hide the pool editor and show the number editor, so exactly
            // one of the two is visible.
            if (checkedId == buttonId) {
               if (self == null) {
                  nm2.Q("binding");
                  throw null;
               }
               ((CusPoolEditText) self.poolEdit).setVisibility(View.GONE);
               binding = settings.binding;
               if (binding == null) {
                  nm2.Q("binding");
                  throw null;
               }
               ((CusNumberEdit) binding.numberEdit).setVisibility(View.VISIBLE);
            } else {
               if (self == null) {
                  nm2.Q("binding");
                  throw null;
               }
               // Pool radio checked: the reverse swap. A checkedId matching neither button, such
               // as -1 when the group is cleared, changes nothing.
               if (checkedId == ((RadioButton) self.radioPool).getId()) {
                  binding = settings.binding;
                  if (binding == null) {
                     nm2.Q("binding");
                     throw null;
                  }
                  ((CusNumberEdit) binding.numberEdit).setVisibility(View.GONE);
                  binding = settings.binding;
                  if (binding == null) {
                     nm2.Q("binding");
                     throw null;
                  }
                  ((CusPoolEditText) binding.poolEdit).setVisibility(View.VISIBLE);
               }
            }
            break;
         default:
            initialValue = AcSettingPrc.INITIAL_VALUE;
            binding = settings.binding;
            if (binding == null) {
               nm2.Q("binding");
               throw null;
            }
            buttonId = ((RadioButton) binding.radioNone).getId();
            self = settings.binding;
            // None radio checked: the option panel is set to GONE, so it also gives up its layout
            // space.
            if (checkedId == buttonId) {
               if (self == null) {
                  nm2.Q("binding");
                  throw null;
               }
               self.optionPanel.setVisibility(View.GONE);
            } else {
               if (self == null) {
                  nm2.Q("binding");
                  throw null;
               }
               // Other radio checked shows the panel again; any other id leaves it as it was.
               if (checkedId == ((RadioButton) self.radioOther).getId()) {
                  binding = settings.binding;
                  if (binding == null) {
                     nm2.Q("binding");
                     throw null;
                  }
                  binding.optionPanel.setVisibility(View.VISIBLE);
               }
            }
            break;
      }
   }
}
