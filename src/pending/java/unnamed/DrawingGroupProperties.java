/*
 * Holds two integer drawing-group values and exposes them by name to Apache POI's generic record
 * view.
 */
package unnamed;

import java.util.Map;

import org.apache.poi.util.GenericRecordUtil;

public final class DrawingGroupProperties implements y92 {
    public int drawingGroupId;
    public int numShapeIdUsed;
    
    public DrawingGroupProperties() {
    }
    
    public DrawingGroupProperties(final int drawingGroupId, final int numShapeIdUsed) {
        this.drawingGroupId = drawingGroupId;
        this.numShapeIdUsed = numShapeIdUsed;
    }
    
    @Override
    public final Map getGenericProperties() {
        // Each value is supplied through an xi1 bound to this object, told apart by tag 0 or 1.
        return GenericRecordUtil.getGenericProperties("drawingGroupId", new xi1(this, (byte)0), "numShapeIdUsed", new xi1(this, (byte)1));
    }
}
