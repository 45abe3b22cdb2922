/*
 * Serves HomeActivity as both an activity-result callback and an animation callback. A successful
 * result carrying a data URI starts a background load of that record on the view model. The
 * animation callback hides the splash layout.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.animation.Animator;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;

import com.daimajia.androidanimations.library.YoYo;
import com.lorvanex.home.HomeActivity;

public final class RecordAnimationCallback implements YoYo.AnimatorCallback, ResultCallback3 {
   public final HomeActivity fragment;

   public RecordAnimationCallback(HomeActivity fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onResult(Object o) {
      ActivityResult result = (ActivityResult) o;
      int defaultState = HomeActivity.DEFAULT_STATE;
      // -1 is Activity.RESULT_OK. A cancelled result, a null intent, or an intent without a data
      // URI is ignored.
      if (result.getResultCode() == -1) {
         Intent intent = result.getData();
         if (intent != null) {
            Uri record = intent.getData();
            if (record != null) {
               BugFixChecker viewModel = this.fragment.getViewModel();
               CoroutineScope scope = ViewModelScopeKt.getViewModelScope(viewModel);
               DefaultDispatcherImpl dispatcher = m91.a;
               // The record URI goes to the loader, which runs on the IO dispatcher within the
               // view model's scope.
               Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new DataLoaderCoroutine(viewModel, record, null, (byte) 8), 2);
            }
         }
      }
   }

   @Override
   public final void call(Animator animator) {
      HomeActivity activity = this.fragment;
      HomeBinding binding = activity.binding;
      // A null binding fails through nm2.Q; otherwise the splash is set to GONE and leaves the
      // layout.
      if (binding == null) {
         nm2.Q("binding");
         throw null;
      } else {
         ((LinearLayout) binding.splash).setVisibility(View.GONE);
      }
   }
}
