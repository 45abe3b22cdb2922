/*
 * Writes a TokenData as named fields through an ir2 writer. writeToken calls C, always writes
 * access_token, and writes expires_at, refresh_token, app_key and app_secret only when non-null,
 * then ends with e. A value that is not a TokenData throws ClassCastException.
 */
package unnamed;

import java.util.TimeZone;

public final class TokenJsonWriter {

    public final void writeToken(Object value, ir2 writer) {
        TokenData tokenData = (TokenData) value;
        writer.C();
        writer.E("access_token", tokenData.accessToken);
        Long expiresAt = tokenData.expiresAt;
        if (expiresAt != null) {
            long longValue = expiresAt.longValue();
            writer.h("expires_at");
            writer.s(longValue);
        }
        String refreshToken = tokenData.refreshToken;
        if (refreshToken != null) {
            writer.E("refresh_token", refreshToken);
        }
        String appKey = tokenData.appKey;
        if (appKey != null) {
            writer.E("app_key", appKey);
        }
        String appSecret = tokenData.appSecret;
        if (appSecret != null) {
            writer.E("app_secret", appSecret);
        }
        writer.e();
    }

    static {
        TimeZone.getTimeZone("UTC");
    }
}
