/*
 * Holds an ordered list of CBOR values as one array node and computes its nesting depth once, in
 * the constructor, refusing any array nested deeper than eight levels. compareTo orders it against
 * other values first by major type, then by element count, then element by element. equals and
 * hashCode go by the element list. toString prints one element per line and indents nested output
 * by two more spaces.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class CborArray extends CborValue {

  public final ItemList items;
  public final int depth;

  public CborArray(ItemList values) throws CborException {
    super();

    this.items = values;
    var maxChildDepth = 0;
    var childDepthBinding = maxChildDepth;

    for (var i = 0; i < items.count; ++i) {
      var childDepth = ((CborValue) items.get(i)).getDepth();
      if (childDepthBinding < childDepth) {
        childDepthBinding = childDepth;
      }
    }

    // Depth is one more than the deepest element, so an empty array has depth 1 and each level of
    // nesting adds one.
    var newDepth = childDepthBinding + 1;
    depth = newDepth;
    // A depth of 9 throws here, so no array deeper than 8 is ever constructed.
    if (newDepth > 8) {
      throw new CborException("Exceeded cutoff limit for max depth of cbor value", (byte) 7);
    }
  }

  @Override
  public int getDepth() {
    return depth;
  }

  @Override
  public int compareTo(Object o) {
    int length = items.count;
    CborValue other = (CborValue) o;
    // values of another major type are ordered by their major type first
    int otherType = other.getMajorType();
    int type = CborValue.majorTypeOf((byte) -128);
    if (type != otherType) {
      return type - other.getMajorType();
    }
    // Once the major types match, other is cast to CborArray. Length decides before contents, so a
    // 2-element array sorts before any 3-element one.
    var siblings = ((CborArray) other).items;
    int siblingLength = siblings.count;
    if (length != siblingLength) {
      return length - siblingLength;
    }
    for (var i = 0; i < length; ++i) {
      var childCompared = ((CborValue) items.get(i)).compareTo((CborValue) siblings.get(i));
      if (childCompared != 0) {
        return childCompared;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object other) {

    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }

    CborArray that = (CborArray) other;
    if (!this.items.equals(that.items)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] { Integer.valueOf(CborValue.majorTypeOf((byte) -128)), items });
  }

  @Override
  public String toString() {
    if (items.isEmpty()) {
      return "[]";
    }

    ItemList events = items;
    var transformed = new ArrayList();
    var i = 0;

    for (var size = events.count; i < size; ++i) {
      var element = events.get(i);
      var it = element;
      var string = it.toString();
      // Each element's own line breaks get two extra spaces, so a nested array indents one level
      // deeper than its parent.
      var newValue = string.replace("\n", "\n  ");
      transformed.add(newValue);
    }
    var readOnlyEvents = transformed;
    var buffer = new StringBuilder();
    buffer.append("[\n  ");
    Iterator iterator = readOnlyEvents.iterator();
    try {
      if (iterator.hasNext()) {
        ((Appendable) buffer).append(TextUtil.toCharSequence(iterator.next()));
        while (iterator.hasNext()) {
          ((Appendable) buffer).append((CharSequence) ",\n  ");
          ((Appendable) buffer).append(TextUtil.toCharSequence(iterator.next()));
        }
      }
    } catch (IOException e) {
      // StringBuilder's append never throws IOException; this catch only satisfies the Appendable
      // signature.
      throw new AssertionError(e);
    }
    buffer.append("\n]");
    return buffer.toString();
  }
}
