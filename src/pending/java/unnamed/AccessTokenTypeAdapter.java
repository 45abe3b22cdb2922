/*
 * Reads a JSON object into a StoredCredential, taking access_token, expires_at, refresh_token,
 * app_key and app_secret and skipping any other field. The parser must be at the object's start,
 * and the loop runs while the current token is a field name. expires_at is read as a Long and the
 * rest as strings.
 */
package unnamed;

public final class AccessTokenTypeAdapter extends JsonValueReader {
    @Override
    public final Object read(JsonTokenStream parser) throws JsonReadError {
        JsonPosition location;
        JsonValueReader stringReader;
        stringReader = JsonValueReader.STRING_READER;
        location = JsonValueReader.expectObjectStart(parser);
        Long expiresAt = null;
        String accessToken = null;
        String refreshToken = null;
        String appKey = null;
        String appSecret = null;
        while (((JsonTokenStreamBase) parser).currentToken == JsonTokenType.FIELD_NAME) {
            String fieldName = parser.currentName();
            parser.nextToken();
            try {
                if (fieldName.equals("access_token")) {
                    accessToken = (String) stringReader.readField(parser, fieldName, accessToken);
                } else if (fieldName.equals("expires_at")) {
                    expiresAt = (Long) JsonValueReader.LONG_READER.readField(parser, fieldName, expiresAt);
                } else if (fieldName.equals("refresh_token")) {
                    refreshToken = (String) stringReader.readField(parser, fieldName, refreshToken);
                } else if (fieldName.equals("app_key")) {
                    appKey = (String) stringReader.readField(parser, fieldName, appKey);
                } else if (fieldName.equals("app_secret")) {
                    appSecret = (String) stringReader.readField(parser, fieldName, appSecret);
                } else {
                    JsonValueReader.skipValue(parser);
                }
            } catch (JsonReadError e) {
                e.addFieldContext(fieldName);
                throw e;
            }
        }
        JsonValueReader.expectObjectEnd(parser);
        // Only access_token is required; other missing fields stay null, and the error points at
        // the object start saved in location.
        if (accessToken != null) {
            return new StoredCredential(accessToken, expiresAt, refreshToken, appKey, appSecret);
        }
        throw new JsonReadError("missing field \"access_token\"", location);
    }
}
