/*
 * Bundles a JSON web signature header, its payload, the signature bytes and the signed content
 * bytes by passing all four to ij2's constructor.
 */
package unnamed;

import com.google.api.client.json.webtoken.JsonWebSignature;
import com.google.api.client.json.webtoken.JsonWebToken;

public final class SignedToken extends ij2 {

  public SignedToken(JsonWebSignature.Header header, JsonWebToken.Payload payload, byte[] signatureBytes,
      byte[] signedContentBytes) {
    super(header, payload, signatureBytes, signedContentBytes);
  }
}
