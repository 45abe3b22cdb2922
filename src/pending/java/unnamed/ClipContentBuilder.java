/*
 * Adapts the platform ContentInfo.Builder to ContentBuilderApi. The constructor creates the
 * builder from clip data and a source code through PlatformHelper. The setters forward the link
 * URI, flags and extras to it, and build wraps the platform ContentInfo in ContentInfoCompatImpl
 * and then ContentPayload.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ClipContentBuilder implements ContentBuilderApi {
   public final ContentInfo.Builder builder;

   public ClipContentBuilder(ClipData data, int source) {
      this.builder = PlatformHelper.newContentInfoBuilder(data, source);
   }

   @Override
   public final void setLinkUri(Uri uri) {
      PlatformHelper.setLinkUri(this.builder, uri);
   }

   @Override
   public final ContentPayload build() {
      return new ContentPayload(new ContentInfoCompatImpl(this.builder.build()));
   }

   @Override
   public final void setFlags(int flags) {
      PlatformHelper.setFlags(this.builder, flags);
   }

   @Override
   public final void setExtras(Bundle extras) {
      PlatformHelper.setExtras(this.builder, extras);
   }
}
