/*
 * Interface combining ArgumentsHolder and ScreenState with node, serializer, option and child
 * accessors, plus normalize and withScope.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemSource extends ArgumentsHolder, ScreenState {
  boolean isComplete();

  qo1 getTopLevelNode();

  qo1 getDefaultNode();

  ItemSource normalize();

  zx3 getSerializer();

  fy3 getOptions();

  ItemSource withScope(fe5 scope);

  ArrayList getChildren();
}
