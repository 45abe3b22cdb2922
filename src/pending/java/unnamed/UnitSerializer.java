/*
 * Holds the single shared UnitSerializer instance; every behavior comes from BaseSerializer.
 */
package unnamed;

public final class UnitSerializer extends BaseSerializer {
    public static final UnitSerializer INSTANCE = new UnitSerializer();
}
