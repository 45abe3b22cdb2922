/*
 * Converts Date values to and from JSON strings, passing each parsed date through the DateAdapter
 * delegate. Reading tries each stored DateFormat in order, then ISO 8601, and throws
 * JsonSyntaxException if every attempt fails. Writing always uses the first format, the US medium
 * date-time style. Use of the shared DateFormat objects is synchronized on the list.
 */
package unnamed;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public final class DefaultDateTypeAdapter extends TypeAdapter<Date> {
  public static final DateTypeAdapterFactory FACTORY = new DateTypeAdapterFactory();

  public final DateAdapter delegate;
  public final ArrayList<DateFormat> formats = new ArrayList<>();
  public DefaultDateTypeAdapter(DateAdapter delegate) {
    Objects.requireNonNull(delegate);
    this.delegate = delegate;

    // The US format comes first so written text does not depend on the device locale; the
    // default-locale format is added only when it differs.
    formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM));
    }
    // On major version 9 or later, an explicit US pattern is added as a further fallback for
    // reading.
    if (JavaVersion.majorVersion >= 9) {
      formats.add(new SimpleDateFormat("MMM d, yyyy h:mm:ss a", Locale.US));
    }
  }

  @Override public Date read(JsonReader in) {
    if (in.peek() == 9) {
      in.nextNull();
      return null;
    }
    return delegate.deserialize(deserializeToDate(in));
  }

  private Date deserializeToDate(JsonReader in) {
    String json = in.nextString();
    synchronized (formats) {
      for (DateFormat format : formats) {
        TimeZone originalTimeZone = format.getTimeZone(); // parsing may change the zone, restore it afterwards
        try {
          // The first format that parses wins; a ParseException just moves on to the next one.
          return format.parse(json);
        } catch (ParseException ignored) {
        } finally {
          format.setTimeZone(originalTimeZone);
        }
      }
    }
    try {
      return ISO8601Utils.parse(json, new ParsePosition(0));
    } catch (ParseException e) {
      throw new JsonSyntaxException(
          "Failed parsing '" + json + "' as Date; at path " + in.getPath(), e);
    }
  }

  @Override public void write(JsonWriter2 out, Date value) {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Index 0 is always the US medium format added first in the constructor.
    DateFormat dateFormat = formats.get(0);
    String dateFormatAsString;
    synchronized (formats) {
      dateFormatAsString = dateFormat.format(value);
    }
    out.value(dateFormatAsString);
  }

  @Override public String toString() {
    DateFormat defaultFormat = formats.get(0);
    if (defaultFormat instanceof SimpleDateFormat) {
      return "DefaultDateTypeAdapter(" + ((SimpleDateFormat) defaultFormat).toPattern() + ')';
    } else {
      return "DefaultDateTypeAdapter(" +  defaultFormat.getClass().getSimpleName() + ')';
    }
  }
}
