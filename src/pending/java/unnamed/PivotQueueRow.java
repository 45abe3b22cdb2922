/*
 * Solver row whose variables sit in variables2, each with nine float coefficients stored on the
 * variable itself, while constantValue carries the row's constant. pickPivotCandidate scans the
 * enabled variables and returns the one whose coefficients compare lowest from index 8 downward,
 * provided it is negative at its highest nonzero index. updateFromRow substitutes another row into
 * this one, merging coefficients, snapping near-zero values to zero and removing variables left
 * all zero. rowHelper is shared scratch: each method points its base at the variable being
 * handled.
 */
package unnamed;

import java.util.Arrays;

public final class PivotQueueRow extends LinearRow {

    /**
     * Row members; only the first variableCount entries are valid.
     */
    public SolverVariable[] variables2;
    /**
     * Scratch array used only while addVariable sorts, and grown together with variables2.
     */
    public SolverVariable[] sortedVariables;
    public int variableCount;
    /**
     * Its base is repointed at the current variable by each method, and updateFromRow removes
     * all-zero variables through the row held in its extra.
     */
    public StateHolder rowHelper;

    public PivotQueueRow(DialogChoiceBinding cache) {
        super(cache);
    }

    @Override
    public final SolverVariable pickPivotCandidate(boolean[] disabledVars) {
        // -1 means no candidate yet; it stays -1, and null is returned, when every variable is
        // disabled or none qualifies.
        int bestIndex = -1;

        for (int i = 0; i < this.variableCount; i++) {
            SolverVariable currentVar = this.variables2[i];

            if (!disabledVars[currentVar.id]) {
                this.rowHelper.base = currentVar;

                boolean isBetterCandidate = false;
                if (bestIndex == -1) {
                    // The first candidate qualifies only if, scanning from index 8 down, its first
                    // nonzero coefficient is negative; a variable whose coefficients are all zero
                    // does not qualify.
                    for (int j = 8; j >= 0; j--) {
                        float coefficient1 = ((SolverVariable) rowHelper.base).coefficients[j];
                        if (coefficient1 > 0.0f) {
                            break;
                        } else if (coefficient1 < 0.0f) {
                            isBetterCandidate = true;
                            break;
                        }
                    }
                } else {
                    SolverVariable bestVar = this.variables2[bestIndex];
                    // A later variable replaces the best one when its value is smaller at the
                    // highest index where the two differ. Example: best has 0 at index 8 and -2 at
                    // index 7, and the candidate has 0 and -5; since -5 < -2, the candidate wins.
                    // With equal vectors the earlier variable is kept.
                    for (int j = 8; j >= 0; j--) {
                        float coefficient1 = bestVar.coefficients[j];
                        float coefficient2 = ((SolverVariable) rowHelper.base).coefficients[j];
                        if (coefficient2 == coefficient1) {
                            continue;
                        }
                        if (coefficient2 < coefficient1) {
                            isBetterCandidate = true;
                            break;
                        } else {
                            break;
                        }
                    }
                }

                if (isBetterCandidate) {
                    bestIndex = i;
                }
            }
        }

        if (bestIndex == -1) {
            return null;
        }
        return this.variables2[bestIndex];
    }

    @Override
    public final boolean isEmpty() {
        return this.variableCount == 0;
    }

    /**
     * Nothing happens when the given row has no constantVariable. For each entry of that row, with
     * its factor amount, the defining variable's coefficients are scaled and merged into the
     * entry's variable, and constantValue grows by the row's constant times amount. The defining
     * variable itself is removed at the end.
     */
    @Override
    public final void updateFromRow(LinearSystem linearSystem, LinearRow linearRow, boolean removeFromDefinition) {
        SolverVariable definingVariable = linearRow.constantVariable;
        if (definingVariable == null) {
            return;
        }

        float[] definingCoefficients = definingVariable.coefficients;

        SolverRowValues rowValues = linearRow.row;
        int currentSize = rowValues.size();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable currentVariable = rowValues.variableAt(i);
            float amount = rowValues.valueAt(i);

            rowHelper.base = currentVariable;

            // inRow tells whether the variable is already present. If it is, its coefficients are
            // accumulated; if not, they are overwritten and the variable is added, which keeps it
            // from being added twice.
            if (currentVariable.inRow) {
                boolean allCoefficientsZero = true;
                for (int k = 0; k < 9; ++k) {
                    float[] coeffs = ((SolverVariable) rowHelper.base).coefficients;
                    coeffs[k] += definingCoefficients[k] * amount;

                    // Values under 1.0E-4 in magnitude are snapped to 0 so rounding noise cannot
                    // keep a variable in the row; for example, 0.5 plus 1.0 × -0.49995 leaves
                    // 0.00005, which becomes 0.
                    if (Math.abs(((SolverVariable) rowHelper.base).coefficients[k]) < 1.0E-4f) {
                        ((SolverVariable) rowHelper.base).coefficients[k] = 0.0f;
                    } else {
                        allCoefficientsZero = false;
                    }
                }
                // Removal goes through the row held in rowHelper.extra, which need not be this
                // row.
                if (allCoefficientsZero) {
                    ((PivotQueueRow) rowHelper.extra).removeVariable((SolverVariable) rowHelper.base);
                }
            } else {
                for (int k = 0; k < 9; ++k) {
                    float newCoeff;
                    float definingCoeff = definingCoefficients[k];

                    if (definingCoeff == 0.0f) {
                        newCoeff = 0.0f;
                    } else {
                        newCoeff = definingCoeff * amount;
                        if (Math.abs(newCoeff) < 1.0E-4f) {
                            newCoeff = 0.0f;
                        }
                    }
                    ((SolverVariable) rowHelper.base).coefficients[k] = newCoeff;
                }
                addVariable(currentVariable);
            }
            this.constantValue += linearRow.constantValue * amount;
        }

        removeVariable(definingVariable);
    }

    /**
     * Appends without checking for an existing entry, so callers rely on inRow to avoid
     * duplicates.
     */
    public final void addVariable(SolverVariable solverVariable) {
        int variableCount1 = this.variableCount + 1;

        SolverVariable[] solverVariables = this.variables2;
        // When variables2 is full it doubles, and sortedVariables is made twice as long again, so
        // it has room for the copy used by the sort.
        if (variableCount1 > solverVariables.length) {
            this.variables2 = Arrays.copyOf(solverVariables, solverVariables.length << 1);
            SolverVariable[] solverVariables2 = this.variables2;
            this.sortedVariables = Arrays.copyOf(solverVariables2, solverVariables2.length << 1);
        }

        SolverVariable[] solverVariables3 = this.variables2;
        int index = this.variableCount;
        solverVariables3[index] = solverVariable;
        this.variableCount++;

        // Sorting runs only when the new id is below the previous last one, and appending a larger
        // id keeps the order as it is. The first variableCount entries go through sortedVariables,
        // are sorted with VariableComparator, and are copied back.
        if (this.variableCount > 1 && solverVariables3[index - 1].id > solverVariable.id) {
            for (int i = 0; i < this.variableCount; i++) {
                this.sortedVariables[i] = this.variables2[i];
            }
            Arrays.sort(this.sortedVariables, 0, this.variableCount, new VariableComparator((byte) 18));
            for (int i = 0; i < this.variableCount; i++) {
                this.variables2[i] = this.sortedVariables[i];
            }
        }
        // Marks membership and registers this row with the variable through addTo.
        solverVariable.inRow = true;
        solverVariable.addTo(this);
    }

    public final void removeVariable(SolverVariable solverVariable) {
        // Matches by identity and shifts later entries left, keeping their order; a variable that
        // is not in the row leaves everything unchanged, its inRow flag included.
        for (int i = 0; i < this.variableCount; i++) {
            if (this.variables2[i] == solverVariable) {
                for (int j = i; j < this.variableCount - 1; j++) {
                    SolverVariable[] solverVariables = this.variables2;
                    solverVariables[j] = solverVariables[j + 1];
                }
                this.variableCount--;
                solverVariable.inRow = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Each variable's text comes from rowHelper's own toString once its base points at that
        // variable.
        StateHolder helper = this.rowHelper;
        String s = " goal -> (" + this.constantValue + ") : ";
        for (int i = 0; i < this.variableCount; i++) {
            SolverVariable variable = this.variables2[i];
            helper.base = variable;
            s = new StringBuilder(s).append(helper).append(" ").toString();
        }
        return s;
    }
}
