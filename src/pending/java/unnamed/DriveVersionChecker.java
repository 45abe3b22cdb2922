/*
 * Drive client whose static initializer runs a version check on google-api-client once, when the
 * class is first initialized. If the version is too old, it only logs a warning and keeps going.
 * Constructing an instance just hands the builder to the base client.
 */
package unnamed;

import com.google.api.client.googleapis.GoogleUtils;

public final class DriveVersionChecker extends AbstractDriveClient {
   static {
      Integer major = GoogleUtils.b;
      int majorValue = major;
      boolean compatible = true;
      // accepted: 1.31.1 and later 1.x releases, or any release from 2 on
      check: {
         if (majorValue == 1) {
            Integer minor = GoogleUtils.c;
            if (minor.intValue() >= 32 || minor.intValue() == 31 && GoogleUtils.d.intValue() >= 1) {
               break check;
            }
         }
         // Only reached when the 1.x test did not succeed. A majorValue of 2 or more keeps
         // compatible true, while majorValue 1 with minor 30 sets it false.
         if (major.intValue() < 2) {
            compatible = false;
         }
      }

      Object[] args = new Object[]{GoogleUtils.a};
      if (!compatible) {
         Logger3.log(ContextAvailabilityChecker.format("You are currently running with version %s of google-api-client. You need at least version 1.31.1 of google-api-client to run version 2.0.0 of the Google Drive API library.", args));
      }
   }

   public DriveVersionChecker(DriveClientBuilder builder) {
      super(builder);
   }
}
