package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvanex.R;

import java.util.Arrays;

/**
 * With kind 2 this is a name/value list printed by {@link #toString()}: {@code head} is an
 * empty first node and {@code next} the last node; each node keeps its name in {@code name},
 * its value in {@code head} and the following node in {@code next}.
 * With kind 0 it holds a view binding: the root layout and the helper and title views.
 */
public class NamedValueList {
  public final byte kind;
  public Object name;
  public Object head;
  public Object next;

  /**
   * Only valid for kind 2, where next is the tail node: links a new node after it and makes that
   * node the tail.
   */
  public final void append(final String str, Object value) {
    NamedValueList objBuilder = new NamedValueList();
    ((NamedValueList) next).next = objBuilder;
    next = objBuilder;
    objBuilder.head = value;
    objBuilder.name = str;
  }

  public NamedValueList(final String str) {
    kind = 2;
    this.next = this.head = new NamedValueList();
    this.name = str;
  }

  public NamedValueList() {
    this.kind = 1;
  }

  public NamedValueList(LinearLayout linearLayout, TextView textView,
                        TextView textView1) {
    this.kind = 0;
    this.name = linearLayout;
    this.head = textView;
    this.next = textView1;
  }

  /**
   * Reports and returns null when either view is missing. id holds the ID of the lookup that
   * failed.
   */
  public static NamedValueList bind(View view) {
    int id = R.id.helper;
    TextView textView = (TextView) ViewFinder.findView(view, R.id.helper);
    if (textView != null) {
      id = R.id.title;
      TextView textView1 = (TextView) ViewFinder.findView(view, R.id.title);
      if (textView1 != null) {
        return new NamedValueList((LinearLayout) view, textView, textView1);
      }
    }
    ErrorReporter.report("Missing required view with ID: ".concat(view
        .getResources().getResourceName(id)));
    return null;
  }

  @Override
  public final String toString() {
    switch (this.kind) {
      case 2: {
        StringBuilder sb = new StringBuilder(32);
        sb.append((String) this.name);
        sb.append('{');
        // Starts after the empty first node. Output looks like "Foo{a=1, b=[1, 2]}", and a node
        // with a null name prints its value alone.
        NamedValueList objBuilder = (NamedValueList) ((NamedValueList) this.head).next;
        String sep = "";
        while (objBuilder != null) {
          Object obj = objBuilder.head;
          sb.append(sep);
          String name = (String) objBuilder.name;
          if (name != null) {
            sb.append(name);
            sb.append('=');
          }
          // An array is wrapped in a one-element array, passed to deepToString, and the outer
          // brackets are cut, so int[]{1, 2} prints as "[1, 2]".
          if (obj != null && obj.getClass().isArray()) {
            String str = Arrays.deepToString(new Object[] {obj});
            sb.append(str, 1, str.length() - 1);
          } else {
            sb.append(obj);
          }
          objBuilder = (NamedValueList) objBuilder.next;
          sep = ", ";
        }
        return sb.append('}').toString();
      }
      default:
        return super.toString();
    }
  }
}
