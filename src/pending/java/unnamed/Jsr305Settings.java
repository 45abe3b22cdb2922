/*
 * Holds a global and a migration level, an annotation-level map always set to rf1.c, and d. d is
 * true only when both levels are c94.IGNORE. equals and hashCode use the two levels and the map
 * but not d, which follows from the levels.
 */
package unnamed;

import java.util.Map;

public final class Jsr305Settings {
    public final c94 globalLevel;
    public final c94 migrationLevel;
    public final Map userDefinedLevelForSpecificAnnotation;
    public final boolean d;

    public Jsr305Settings(c94 globalLevel, c94 migrationLevel) {
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevelForSpecificAnnotation = rf1.c;
        c94 ignore = c94.IGNORE;
        // Worked out once at construction: IGNORE with IGNORE gives true, while IGNORE with null
        // gives false.
        this.d = globalLevel == ignore && migrationLevel == ignore;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Jsr305Settings) {
                Jsr305Settings other = (Jsr305Settings) o;
                if (globalLevel == other.globalLevel && migrationLevel == other.migrationLevel && userDefinedLevelForSpecificAnnotation.equals(other.userDefinedLevelForSpecificAnnotation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // globalLevel must not be null here, while a null migrationLevel hashes as 0.
        int hash = globalLevel.hashCode() * 31;
        c94 migration = this.migrationLevel;
        int hash1 = (hash + (migration == null ? 0 : migration.hashCode())) * 31;
        return userDefinedLevelForSpecificAnnotation.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + globalLevel + ", migrationLevel=" + migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + userDefinedLevelForSpecificAnnotation + ")";
    }
}
