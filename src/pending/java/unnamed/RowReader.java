/*
 * Base for one-dimensional barcode readers that decode a single row of pixels at a time. decode
 * calls decodeInternal, which samples rows outward from the middle of the image and passes each
 * one, first as read and then reversed, to the subclass's decodeRow; the first success is
 * returned. When no row succeeds, TRY_HARDER is set and the source can rotate, decode retries on
 * the rotated image and maps the orientation and points back. The static helpers measure run
 * lengths of alternating pixels and score them against a bar pattern.
 */
package unnamed;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class RowReader implements BarcodeReader {

   // average deviation of the counters from the scaled pattern, or infinity when one bar deviates too much
   public static float computeDeviation(int[] counters, int[] pattern, float maxIndividualVariance) {
      int length = counters.length;
      int index = 0;
      int total = 0;
      int patternLength = 0;

      for(int i = 0; i < length; ++i) {
         total += counters[i];
         patternLength += pattern[i];
      }

      // Fewer pixels than pattern units would mean bars narrower than one pixel per unit, so this
      // is treated as no match.
      if (total < patternLength) {
         return Float.POSITIVE_INFINITY;
      } else {
         float totalWidth = (float)total;
         // Worked case: counters {3,4,1} and pattern {1,2,1} give total 8 and unit width 2, so the
         // scaled pattern is {2,4,2} and the variances are 1, 0 and 1. With maxIndividualVariance
         // 0.4 the cap is 0.8, so the first bar returns infinity; with 0.6 the cap is 1.2 and the
         // result is 2/8 = 0.25.
         float unitBarWidth = totalWidth / (float)patternLength;
         float maxVariance = maxIndividualVariance * unitBarWidth;
         float totalVariance = 0.0F;

         for(; index < length; ++index) {
            int counter = counters[index];
            float scaledPattern = (float)pattern[index] * unitBarWidth;
            float counterWidth = (float)counter;
            float variance;
            if (counterWidth > scaledPattern) {
               variance = counterWidth - scaledPattern;
            } else {
               variance = scaledPattern - counterWidth;
            }

            if (variance > maxVariance) {
               return Float.POSITIVE_INFINITY;
            }

            totalVariance += variance;
         }

         // Dividing by the total width makes the score independent of how many pixels wide the
         // symbol is.
         return totalVariance / totalWidth;
      }
   }

   /**
    * Counts consecutive same-colour pixels from start into counters, one run per slot, with the
    * first run taking the colour at start. It succeeds when every slot has filled and the next
    * colour change is seen, or when the last slot is still open as the row ends. Otherwise,
    * including when start is at or past the row size, it throws CodeNotFoundException. Example:
    * pixels 1,1,0,0,0,1 with three counters give {2,3,1}.
    */
   public static void fillRunLengths(int start, BitRow row, int[] counters) throws CodeNotFoundException {
      int length = counters.length;
      int counterPosition = 0;
      Arrays.fill(counters, 0, length, 0);
      int end = row.size;
      if (start >= end) {
         throw CodeNotFoundException.INSTANCE;
      } else {
         // isWhite holds the colour opposite to the current run, so a pixel equal to it marks a
         // transition and flips it.
         boolean isWhite = !row.get(start);

         for(; start < end; ++start) {
            if (row.get(start) != isWhite) {
               ++counters[counterPosition];
            } else {
               ++counterPosition;
               if (counterPosition == length) {
                  break;
               }

               counters[counterPosition] = 1;
               isWhite ^= true;
            }
         }

         // An earlier stop fails: fewer runs than slots, or the last slot reached without running
         // to the end of the row.
         if (counterPosition != length && (counterPosition != length - 1 || start != end)) {
            throw CodeNotFoundException.INSTANCE;
         }
      }
   }

   /**
    * Walks left from start until counters.length + 1 colour changes have been crossed, then fills
    * counters forward from the pixel after the last change. The counters therefore hold the
    * counters.length runs just before the run containing start. With one counter, it holds the
    * single run to the left of start's run. If the left edge of the row comes first, it throws
    * CodeNotFoundException.
    */
   public static void fillRunLengthsReverse(int start, BitRow row, int[] counters) throws CodeNotFoundException {
      int transitionsLeft = counters.length;
      boolean last = row.get(start);

      while(start > 0 && transitionsLeft >= 0) {
         --start;
         if (row.get(start) != last) {
            --transitionsLeft;
            last ^= true;
         }
      }

      if (transitionsLeft < 0) {
         fillRunLengths(start + 1, row, counters);
      } else {
         throw CodeNotFoundException.INSTANCE;
      }
   }

   @Override
   public DecodeResult decode(BinaryImage image, EnumMap hints) throws BadFormatException, CodeNotFoundException {
      try {
         return this.decodeInternal(image, hints);
      } catch (CodeNotFoundException e) {
         // when trying harder, retry on the rotated image
         if (hints == null || !hints.containsKey(HintType.TRY_HARDER) || !((LumaSource)((BarChartReportBinding)image.binarizer).value).canRotate()) {
            throw e;
         }

         LumaSource rotated = ((LumaSource)((BarChartReportBinding)image.binarizer).value).rotate();
         DecodeResult result = this.decodeInternal(new BinaryImage(new BarChartReportBinding(rotated), (byte)20), hints);
         Map metadata = result.metadata;
         MetadataKey orientation = MetadataKey.ORIENTATION;
         int angle;
         if (metadata != null && metadata.containsKey(orientation)) {
            // Adds 270 to the orientation found on the rotated pass, modulo 360, so 90 becomes 0,
            // and 270 is used when no orientation was recorded.
            angle = (((Integer)metadata.get(orientation)).intValue() + 270) % 360;
         } else {
            angle = 270;
         }

         result.putMetadata(orientation, angle);
         ImagePoint[] points = result.points;
         if (points != null) {
            int height = rotated.height;

            for(int i = 0; i < points.length; ++i) {
               ImagePoint point = points[i];
               // Maps each point back from the rotated image: (x, y) becomes (height - y - 1, x),
               // where height is the rotated source's height. For height 100, (10, 20) becomes
               // (79, 10).
               points[i] = new ImagePoint((float)height - point.y - 1.0F, point.x);
            }
         }

         return result;
      }
   }

   public final DecodeResult decodeInternal(BinaryImage image, EnumMap hints) throws CodeNotFoundException {
      EnumMap currentHints = hints;
      LumaSource source = (LumaSource)((BarChartReportBinding)image.binarizer).value;
      int width = source.width;
      int height = source.height;
      BitRow row = new BitRow(width);
      boolean tryHarder;
      if (hints != null && hints.containsKey(HintType.TRY_HARDER)) {
         tryHarder = true;
      } else {
         tryHarder = false;
      }

      // Row spacing is height >> 8 when trying harder and height >> 5 otherwise, never less than
      // 1; for a height of 640 that is 2 or 20 pixels.
      int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
      int maxLines;
      if (tryHarder) {
         // With TRY_HARDER up to height rows are tried and otherwise at most 15, though the scan
         // also stops at the first row outside the image.
         maxLines = height;
      } else {
         maxLines = 15;
      }

      int middle = height / 2;
      int next;

      // scan rows alternately above and below the middle, each in both directions
      for(int line = 0; line < maxLines; line = next) {
         next = line + 1;
         int stepsAway = next / 2;
         if ((line & 1) != 0) {
            stepsAway = -stepsAway;
         }

         int rowNumber = stepsAway * rowStep + middle;
         if (rowNumber < 0 || rowNumber >= height) {
            // Offsets grow on both sides together, so the first out-of-range row ends the scan.
            break;
         }

         int attempt;
         try {
            row = image.getRow(row, rowNumber);
            attempt = 0;
         } catch (CodeNotFoundException e) {
            // A row that cannot be fetched is skipped; the loop update still advances to next.
            continue;
         }

         while(attempt < 2) {
            if (attempt == 1) {
               row.reverse();
               if (currentHints != null) {
                  // Drops the result-point callback hint for reversed passes by copying the map,
                  // which leaves the caller's map unchanged. The copy stays in use for every later
                  // row.
                  HintType callbackHint = HintType.NEED_RESULT_POINT_CALLBACK;
                  if (currentHints.containsKey(callbackHint)) {
                     EnumMap withoutCallback = new EnumMap<>(HintType.class);
                     withoutCallback.putAll(currentHints);
                     withoutCallback.remove(callbackHint);
                     currentHints = withoutCallback;
                  }
               }
            }

            try {
               DecodeResult result = this.decodeRow(rowNumber, row, currentHints);
               if (attempt == 1) {
                  result.putMetadata(MetadataKey.ORIENTATION, 180);
                  ImagePoint[] points = result.points;
                  if (points != null) {
                     // Mirrors points found in the reversed row back to image coordinates: x
                     // becomes width - x - 1, so in a 200-pixel row x 10 becomes 189. Only the
                     // first two points are mapped.
                     float rowWidth = (float)width;
                     ImagePoint first = points[0];
                     points[0] = new ImagePoint(rowWidth - first.x - 1.0F, first.y);
                     ImagePoint second = points[1];
                     points[1] = new ImagePoint(rowWidth - second.x - 1.0F, second.y);
                  }
               }

               return result;
            } catch (DecodeException e) {
               // A failed forward pass moves to the reversed pass; after both fail, the loop moves
               // to the next row.
               ++attempt;
            }
         }
      }

      // Reached when every sampled row fails in both directions or the scan leaves the image.
      throw CodeNotFoundException.INSTANCE;
   }

   /**
    * Decodes one row. rowNumber is the image row the bits came from, and hints may be a copy
    * without the result-point callback.
    */
   public abstract DecodeResult decodeRow(int rowNumber, BitRow row, EnumMap hints) throws BadFormatException, BadChecksumException, CodeNotFoundException;

   @Override
   public void reset() {
   }
}
