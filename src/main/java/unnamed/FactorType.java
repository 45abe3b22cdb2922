/*
 * Lists five constants; each int equals its ordinal and the constructor discards it.
 */
package unnamed;

public enum FactorType {
    FactorKharid(0),
    FactorForosh(1),
    FactorBargashtAzKharid(2),
    FactorBargashtAzForosh(3),
    PishFactor(4);

    FactorType(int value) {
    }
}
