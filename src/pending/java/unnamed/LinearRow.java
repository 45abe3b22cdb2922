/*
 * One equation of a linear solver, read as variable = constantValue + the sum of coefficient times
 * variable held in RowVariables, as toString prints it. Builders fill a fresh row with slack or
 * error terms, and pivot rewrites the row to be solved for a chosen variable. removeVariable folds
 * in variables whose values are final and updateFromRow substitutes another row's definition; when
 * either leaves no terms the row sets becameConstant and system.rowsSimplified.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow {
    public SolverVariable variable = null;
    public float constantValue = 0.0f;
    public final ArrayList<SolverVariable> pendingVariables = new ArrayList<>();
    public boolean becameConstant = false;
    /**
     * Coefficient store, built with a back reference to this row.
     */
    public final RowVariables variables;

    public LinearRow(SolverCache cache) {
        this.variables = new RowVariables(this, cache);
    }

    /**
     * Adds two fresh error variables of the same strength with coefficients +1 and -1.
     */
    public final void addError(SolverSystem system, int strength) {
        SolverVariable error = system.createErrorVariable(strength);
        RowVariables rowVariables = this.variables;
        rowVariables.put(error, 1.0f);
        rowVariables.put(system.createErrorVariable(strength), -1.0f);
    }

    public final void createRowPlusSlack(SolverVariable variable, SolverVariable a, SolverVariable b, int margin) {
        int i = 0;
        // A zero margin leaves constantValue as it was; a negative one flips every sign below and
        // stores its absolute value, so margin -5 gives constant 5 with variable +1, a -1 and b
        // -1.
        if (margin != 0) {
            if (margin < 0) {
                i = 1;
                margin *= -1;
            }
            this.constantValue = margin;
        }
        if (i == 0) {
            RowVariables rowVariables = this.variables;
            rowVariables.put(variable, -1.0f);
            rowVariables.put(a, 1.0f);
            rowVariables.put(b, 1.0f);
            return;
        }
        RowVariables rowVariables2 = this.variables;
        rowVariables2.put(variable, 1.0f);
        rowVariables2.put(a, -1.0f);
        rowVariables2.put(b, -1.0f);
    }

    public final void createRowMinusSlack(SolverVariable variable, SolverVariable a, SolverVariable b, int margin) {
        int i = 0;
        if (margin != 0) {
            if (margin < 0) {
                i = 1;
                margin *= -1;
            }
            this.constantValue = margin;
        }
        // Same as createRowPlusSlack except that b takes the opposite sign to a.
        if (i == 0) {
            RowVariables rowVariables = this.variables;
            rowVariables.put(variable, -1.0f);
            rowVariables.put(a, 1.0f);
            rowVariables.put(b, -1.0f);
            return;
        }
        RowVariables rowVariables2 = this.variables;
        rowVariables2.put(variable, 1.0f);
        rowVariables2.put(a, -1.0f);
        rowVariables2.put(b, 1.0f);
    }

    public SolverVariable pickPivotCandidate(boolean[] avoid) {
        return getPivotCandidate(avoid, null);
    }

    public boolean isEmpty() {
        // Empty means no solved variable, a zero constant and no terms.
        return this.variable == null && this.constantValue == 0.0f && this.variables.getCurrentSize() == 0;
    }

    // Picks the variable with the most negative coefficient among types 3 and 4.
    public final SolverVariable getPivotCandidate(boolean[] avoid, SolverVariable exclude) {
        // Only strictly negative coefficients can win, because the minimum starts at 0; with none,
        // the result is null.
        SolverVariable candidate = null;
        float minValue = 0.0f;
        RowVariables rowVariables = this.variables;
        int count = rowVariables.getCurrentSize();
        for (int i = 0; i < count; ++i) {
            float value = rowVariables.getVariableValue(i);
            if (value < 0.0f) {
                SolverVariable realVariable = rowVariables.getVariable(i);
                // avoid is indexed by variable id and skips flagged variables, as exclude skips
                // one.
                if ((avoid == null || !avoid[realVariable.id]) && realVariable != exclude) {
                    boolean validType = realVariable.type == 3 || realVariable.type == 4;
                    if (validType && value < minValue) {
                        minValue = value;
                        candidate = realVariable;
                    }
                }
            }
        }
        return candidate;
    }

    public final void pivot(SolverVariable v) {
        SolverVariable solverVariable = this.variable;
        RowVariables rowVariables = this.variables;
        if (solverVariable != null) {
            // The old solved variable is moved into the terms with -1, turning the row into 0 =
            // constant + terms - old.
            rowVariables.put(solverVariable, -1.0f);
            // definitionId -1 marks the old variable as no longer defined by a row.
            this.variable.definitionId = -1;
            this.variable = null;
        }
        // f1 is minus v's coefficient; dividing by it solves the row for v, so a coefficient of -2
        // with constant 10 gives f1 2 and constant 5, while -1 needs no division.
        float f1 = rowVariables.remove(v, true) * -1.0f;
        this.variable = v;
        if (f1 == 1.0f) {
            return;
        }
        this.constantValue /= f1;
        // Walk the linked entries and divide every coefficient by the pivot's.
        int i = rowVariables.head;
        int n = 0;
        // count bounds the walk so it stops once every stored entry has been scaled.
        while (i != -1 && n < rowVariables.count) {
            float[] fArr = rowVariables.values;
            fArr[i] /= f1;
            i = rowVariables.nextIndices[i];
            ++n;
        }
    }

    public final void removeVariable(SolverSystem system, SolverVariable variable, boolean removeFromDefinition) {
        // Only variables with a final value are folded in: coefficient 2, value 3 and constant 1
        // give constant 7 and drop the term.
        if (variable.isFinalValue) {
            float value = this.variables.get(variable);
            this.constantValue = (variable.computedValue * value) + this.constantValue;
            this.variables.remove(variable, removeFromDefinition);
            if (removeFromDefinition) {
                variable.removeFromRow(this);
            }
            if (this.variables.getCurrentSize() == 0) {
                this.becameConstant = true;
                // rowsSimplified tells the system that some row reduced to a constant.
                system.rowsSimplified = true;
            }
        }
    }

    public void updateFromRow(SolverSystem system, LinearRow row, boolean removeFromDefinition) {
        RowVariables rowVariables = this.variables;
        // value is this row's coefficient on the other row's solved variable; that variable is
        // replaced by value times the other row's terms and constant.
        float value = rowVariables.get(row.variable);
        rowVariables.remove(row.variable, removeFromDefinition);
        RowVariables rowVariables2 = row.variables;
        int count = rowVariables2.getCurrentSize();
        for (int i = 0; i < count; ++i) {
            SolverVariable variable = rowVariables2.getVariable(i);
            float amount = rowVariables2.get(variable);
            rowVariables.add(variable, amount * value, removeFromDefinition);
        }
        this.constantValue += row.constantValue * value;
        if (removeFromDefinition) {
            row.variable.removeFromRow(this);
        }
        // Unlike removeVariable, this only marks the row constant when it has a solved variable.
        if (this.variable != null && this.variables.getCurrentSize() == 0) {
            this.becameConstant = true;
            system.rowsSimplified = true;
        }
    }

    @Override
    public String toString() {
        // A row with no solved variable prints "0" on the left; with terms -1 on id 3 and 2 on id
        // 5 the result is "0 = - 3 + 2.0 5", and with no constant or terms it reads "0 = 0.0".
        String str = this.variable == null ? "0" : this.variable + "";
        String result = str + " = ";
        boolean appended = false;
        if (this.constantValue != 0.0f) {
            result = result + this.constantValue;
            appended = true;
        }
        RowVariables rowVariables = this.variables;
        int count = rowVariables.getCurrentSize();
        for (int i = 0; i < count; ++i) {
            SolverVariable v = rowVariables.getVariable(i);
            if (v != null) {
                float amount = rowVariables.getVariableValue(i);
                if (amount != 0.0f) {
                    String name = v.id + "";
                    if (!appended) {
                        if (amount < 0.0f) {
                            result += "- ";
                            amount *= -1.0f;
                        }
                    } else if (amount > 0.0f) {
                        result += " + ";
                    } else {
                        result += " - ";
                        amount *= -1.0f;
                    }
                    if (amount == 1.0f) {
                        result += name;
                    } else {
                        result += amount + " " + name;
                    }
                    appended = true;
                }
            }
        }
        if (!appended) {
            return result + "0.0";
        }
        return result;
    }
}
