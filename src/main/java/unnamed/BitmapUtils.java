package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;

/**
 * Column lookup of a query's result, text drawn into a bitmap (for notifications, whose views
 * cannot take the app's fonts), and a UTF-8 check of stored bytes.
 */
public final class BitmapUtils {
    public static int key;

    /** The index of the named column, also when written in backquotes; -1 when there is none. */
    public static int findColumn(SqlStatement statement, String name) {
        for (int i = 0; i < statement.getColumnCount(); i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || ("`" + name + "`").equals(column)) return i;
        }
        return -1;
    }

    /** One line of dark text in the given font, on a transparent bitmap just large enough for it. */
    public static Bitmap textToBitmap(String text, Typeface typeface) {
        String line = text == null ? "" : text;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(42f);
        paint.setColor(Color.DKGRAY);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(line)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(line, 0, -metrics.ascent, paint);
        return bitmap;
    }

    /** 0 when bytes[from, to) are well-formed UTF-8, else -1. */
    public static int checkRange(int from, int to, byte[] bytes) {
        try {
            StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                    .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes, from, to - from));
            return 0;
        } catch (CharacterCodingException e) {
            return -1;
        }
    }
}
