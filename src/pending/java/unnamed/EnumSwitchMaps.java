/*
 * Fills int tables, once when the class loads, that map an enum constant's ordinal to a case
 * number counting from 1, for switch statements over these enums. Each table is sized from its
 * enum's values().length, so slots past the filled ones stay 0. Only the SwitchedOption and
 * SwitchedState tables are kept in the two public fields; the others are built inside the static
 * block and go nowhere else. The NoSuchFieldError handlers wrap each write one by one, so a
 * failure in one write does not stop the later ones.
 */
package unnamed;

// Ordinal-to-case tables for switches over these enums.
public abstract class EnumSwitchMaps {
    /**
     * SwitchedOption ordinals 0, 1 and 2 map to cases 1, 2 and 3; for example ordinal 1 looks up
     * slot 1 and gets case 2.
     */
    public static final int[] $SwitchMap$unnamed$j04;
    /**
     * SwitchedState ordinals 0, 1 and 2 map to cases 1, 2 and 3; any further ordinal reads 0.
     */
    public static final int[] $SwitchMap$unnamed$d41;

    static {
        int[] threeWayOptions = new int[ThreeWayOption.values().length];
        try {
            threeWayOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayOptions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayOptions[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] fourWayOptions = new int[FourWayOption.values().length];
        try {
            fourWayOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourWayOptions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourWayOptions[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourWayOptions[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] switchedOptions = new int[SwitchedOption.values().length];
        try {
            switchedOptions[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchedOptions[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchedOptions[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Published only after all three writes, so readers of the field see the filled table.
        $SwitchMap$unnamed$j04 = switchedOptions;
        int[] switchedStates = new int[SwitchedState.values().length];
        try {
            switchedStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchedStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchedStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$d41 = switchedStates;
        int[] fourWayStates = new int[FourWayState.values().length];
        try {
            fourWayStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourWayStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourWayStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourWayStates[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] threeWayStates = new int[ThreeWayState.values().length];
        try {
            threeWayStates[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayStates[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayStates[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] threeWayKinds = new int[ThreeWayKind.values().length];
        try {
            threeWayKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            threeWayKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
