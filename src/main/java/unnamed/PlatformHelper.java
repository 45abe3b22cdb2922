/*
 * Static one-line wrappers around platform graphics, text shaping, content-info and job-scheduling
 * APIs. Each method forwards its arguments to a single platform call and keeps no state. The
 * ContentInfo setters are meant to be called on a builder obtained from newContentInfoBuilder
 * before it is built.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.Paint;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class PlatformHelper {
    /**
     * Blurs with CLAMP tiling, so edge pixels are repeated past the bounds; renderEffect is the
     * input effect the blur is applied on top of.
     */
    public static RenderEffect createBlurRenderEffect(final float radiusX, final float radiusY, final RenderEffect renderEffect) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, renderEffect, Shader.TileMode.CLAMP);
    }

    public static Font.Builder newFontBuilder(final Font font) {
        return new Font.Builder(font);
    }

    /**
     * Takes the font of glyph 0 only; paired with shapeSpace, this yields the font the paint
     * resolves for a space.
     */
    public static Font getFirstFont(final PositionedGlyphs positionedGlyphs) {
        return positionedGlyphs.getFont(0);
    }

    /**
     * Shapes the single character " " with both the range and the context set to 0..1, at origin
     * 0,0, left to right, using the paint's settings.
     */
    public static PositionedGlyphs shapeSpace(final Paint paint) {
        return TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, paint);
    }

    public static ContentInfo.Builder newContentInfoBuilder(final ClipData clipData, final int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    /**
     * Always requests expedited execution; there is no way to pass false.
     */
    public static void setExpedited(final JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

    public static void setRenderEffect(final RenderNode renderNode, final RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    /**
     * These setters change the builder in place and return nothing, so callers keep using their
     * own builder reference.
     */
    public static void setFlags(final ContentInfo.Builder builder, final int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(final ContentInfo.Builder builder, final Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setExtras(final ContentInfo.Builder builder, final Bundle extras) {
        builder.setExtras(extras);
    }
}
