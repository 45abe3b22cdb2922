/*
 * Holds a list by reference; EMPTY shares EmptyLists.EMPTY_LIST for the no-items case.
 */
package unnamed;

import java.util.List;

public final class ItemHolder {
  public final List items;
  
  public static final ItemHolder EMPTY = new ItemHolder(EmptyLists.EMPTY_LIST);
  
  public ItemHolder(List items) {
    this.items = items;
  }
}
