/*
 * Exchanges an OAuth authorization code for a token. It posts a URL-encoded form with the grant
 * type, code, client id and the instance's code verifier to oauth2/token on authConfig's host. A
 * 200 reply is parsed into an iy0, and any other status throws what ql2.O builds from the
 * response.
 */
package unnamed;

import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;

public final class OAuthClient {
    public static final SecureRandom secureRandom;
    public static final Base64.Encoder urlEncoder;
    public String codeVerifier;
    public String state;

    static {
        SecureRandom secureRandom2 = new SecureRandom();
        secureRandom = secureRandom2;
        urlEncoder = Base64.getUrlEncoder().withoutPadding();
    }

    public final iy0 exchangeCode(yy0 authRequest, String code, String clientId, qy0 authConfig) throws oy0 {
        HashMap hashMap = new HashMap();
        hashMap.put("grant_type", "authorization_code");
        hashMap.put("code", code);
        authRequest.getClass();
        hashMap.put("locale", null);
        hashMap.put("client_id", clientId);
        hashMap.put("code_verifier", this.codeVerifier);
        String host = authConfig.a;
        byte[] bytes = ql2.p(null, ql2.N(hashMap)).getBytes(cz4.a);
        ArrayList headers = ql2.j(null);
        headers.add(new fh2("Content-Type", "application/x-www-form-urlencoded; charset=utf-8"));
        mn2 response = ql2.M(authRequest, host, "oauth2/token", bytes, headers);
        InputStream inputStream = (InputStream) response.c;
        try {
            if (response.b == 200) {
                return (iy0) ql2.G(iy0.g, response);
            }
            throw ql2.O(response);
        } finally {
            // Runs on every outcome, so the response stream reaches ri2.a even after an error
            // status or a parse failure.
            ri2.a(inputStream);
        }
    }
}
