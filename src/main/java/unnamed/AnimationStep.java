/*
 * Base for a timed animation step. It holds an id, an optional interpolator, a fixed duration and
 * a mutable progress; subclasses may override the weight, which defaults to 1.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationStep {
   public final int id;
   public final Interpolator interpolator;
   public float progress;
   public final long duration;

   public AnimationStep(int id, Interpolator interpolator, long duration) {
      this.id = id;
      this.interpolator = interpolator;
      this.duration = duration;
   }

   public float getWeight() {
      return 1.0F;
   }

   public long getDuration() {
      return this.duration;
   }

   /**
    * Runs progress through the interpolator when one is set; with a null interpolator the raw
    * value comes back, so 0.5 stays 0.5.
    */
   public float getInterpolatedProgress() {
      float current = this.progress;
      TimeInterpolator interp = this.interpolator;
      if (interp != null) {
         return interp.getInterpolation(current);
      } else {
      return current;}
   }

   public int getId() {
      return this.id;
   }

   public void setProgress(float progress) {
      this.progress = progress;
   }
}
