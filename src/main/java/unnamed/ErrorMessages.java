/*
 * Loads a table of message templates from a bundled resource once, when the class is first
 * initialized, and formats messages by key by replacing numbered placeholders with the given
 * parameters. If the resource is missing or fails to load, the table stays empty and every lookup
 * returns a "No message found" text instead of failing. The table is shared static state that
 * nothing here changes after loading.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

public abstract class ErrorMessages {
    public static HashMap messages;

    static {
        ErrorMessages.messages = new HashMap();
        HashMap loaded = null;
        InputStream inputStream = null;
        try {
            try {
                // A null stream means the resource was not found; the finally block still runs and
                // closes whatever stream was opened.
                inputStream = TypeUtils.getResourceStream(ErrorMessages.class.getClassLoader(), "com/itextpdf/text/l10n/error/en.lng");
                if(inputStream != null) {
                    loaded = ErrorMessages.loadMessages(inputStream);
                }
            }
            finally {
                if(inputStream != null) {
                    try {
                        inputStream.close();
                    }
                    catch(Exception exception) {
                    }
                }
            }
            ErrorMessages.messages = loaded;
        }
        catch(Exception exception) {
            // A failed load keeps the empty table.
        }
        // A missing resource leaves loaded null, and that null was just stored, so an empty map is
        // put back to keep later lookups from failing.
        if(ErrorMessages.messages == null) {
            ErrorMessages.messages = new HashMap();
        }
    }

    public static String getMessage(int value, String key) {
        // The number becomes parameter 1; the three null slots are skipped, so only the first
        // placeholder is filled.
        return ErrorMessages.formatMessage(key, String.valueOf(value), null, null, null);
    }

    public static String formatMessage(String key, Object... params) {
        String message = (String)ErrorMessages.messages.get(key);
        // An unknown key still gives text that names the key, so callers never receive null.
        if(message == null) {
            message = "No message found for " + key;
        }
        // Placeholders count from 1, so params[0] fills position 1. For example, with params ("a",
        // null, "c"), positions 1 and 3 are replaced and the placeholder for position 2 is left in
        // the text.
        int position = 1;
        for(int index = 0; index < params.length; ++index, ++position) {
            Object param = params[index];
            if(param != null) {
                message = message.replace(ErrorLogger.wrap(position, "{", "}"), param.toString());
            }
        }
        return message;
    }

    /**
     * Reads UTF-8 lines of the form key=value. Lines without '=' are skipped, and a later
     * duplicate key overwrites an earlier one. The reader is not closed here; the caller's finally
     * block closes the stream.
     */
    public static HashMap loadMessages(InputStream inputStream) throws IOException {
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
        HashMap map = new HashMap();
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        while(true) {
            String line = bufferedReader.readLine();
            if(line == null) {
                break;
            }
            // 61 is the character code of '='. Only the first one splits the line, so "a=b=c"
            // gives key "a" and value "b=c". The value keeps its surrounding spaces, while the key
            // is trimmed.
            int separator = line.indexOf(61);
            if(separator >= 0) {
                String key = line.substring(0, separator).trim();
                // Keys that start with '#' are treated as comment lines and dropped.
                if(!key.startsWith("#")) {
                    map.put(key, line.substring(separator + 1));
                }
            }
        }
        return map;
    }
}
