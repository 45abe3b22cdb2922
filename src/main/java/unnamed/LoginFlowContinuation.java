/*
 * Publishes fixed outcomes from a suspendable two-argument lambda into status flows held by a
 * MobileValidationManager. One class covers 28 switch branches, chosen by the stage byte given at
 * construction. invoke builds a fresh copy through create and runs invokeSuspend on it with Unit.
 * invokeSuspend then switches on stage to set one or more of the manager's flows, mostly to a Pair
 * of a success flag and a message. create passes the same manager reference to each copy, so every
 * copy writes to the same flows, and stage values outside 0 to 26 all end in the same branch.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.lorvanex.R;

public final class LoginFlowContinuation extends SuspendLambdaBase implements Function2 {
    /**
     * Selects which branch of invoke, create and invokeSuspend runs. It is fixed per instance and
     * carried unchanged into each copy create makes, except that values outside 0 to 26 become 27.
     */
    public final byte stage;
    /**
     * Manager whose flows invokeSuspend writes and whose prefs supply the stage 14 message; create
     * hands this same reference to each copy it makes.
     */
    public final MobileValidationManager state;

    /**
     * Stores the manager and stage as given with no range check, so any byte is accepted and
     * values outside 0 to 26 fall to the default branches.
     */
    public LoginFlowContinuation(MobileValidationManager manager, Continuation continuation, byte stage) {
        super(2, continuation);
        this.stage = stage;
        this.state = manager;
    }

    /**
     * Entry point for the two-argument call: casts scope to CoroutineScope3 and continuation to
     * Continuation, and other types raise ClassCastException. It then builds a new instance with
     * create and runs its body at once with Unit as the result. The value of invokeSuspend is
     * dropped and Unit is returned; all branches of this switch are identical, so the stage does
     * not change what invoke itself does.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte stage = this.stage;
        Unit unit = Unit.INSTANCE;
        CoroutineScope3 typedScope = (CoroutineScope3) scope;
        Continuation typedContinuation = (Continuation) continuation;
        switch (stage) {
            case 0: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 12: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 13: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 14: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 15: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 16: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 17: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 18: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 19: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 20: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 21: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 22: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 23: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 24: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 25: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            case 26: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
            // Stage 27 and every other value, including negatives, land here; create then makes a
            // stage-27 copy, which invokeSuspend also sends to its default branch.
            default: {
                ((LoginFlowContinuation) create(typedContinuation, typedScope)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Makes a new instance bound to the given continuation with the same manager and stage; the
     * value argument is ignored. Each numbered case repeats its own stage, while the default maps
     * anything else to 27. For example, a stage of 40 or -1 yields a copy with stage 27, which
     * still behaves the same because 27 is also unmatched in invokeSuspend.
     */
    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte stage = this.stage;
        MobileValidationManager state = this.state;
        switch (stage) {
            case 0:
                return new LoginFlowContinuation(state, continuation, (byte) 0);
            case 1:
                return new LoginFlowContinuation(state, continuation, (byte) 1);
            case 2:
                return new LoginFlowContinuation(state, continuation, (byte) 2);
            case 3:
                return new LoginFlowContinuation(state, continuation, (byte) 3);
            case 4:
                return new LoginFlowContinuation(state, continuation, (byte) 4);
            case 5:
                return new LoginFlowContinuation(state, continuation, (byte) 5);
            case 6:
                return new LoginFlowContinuation(state, continuation, (byte) 6);
            case 7:
                return new LoginFlowContinuation(state, continuation, (byte) 7);
            case 8:
                return new LoginFlowContinuation(state, continuation, (byte) 8);
            case 9:
                return new LoginFlowContinuation(state, continuation, (byte) 9);
            case 10:
                return new LoginFlowContinuation(state, continuation, (byte) 10);
            case 11:
                return new LoginFlowContinuation(state, continuation, (byte) 11);
            case 12:
                return new LoginFlowContinuation(state, continuation, (byte) 12);
            case 13:
                return new LoginFlowContinuation(state, continuation, (byte) 13);
            case 14:
                return new LoginFlowContinuation(state, continuation, (byte) 14);
            case 15:
                return new LoginFlowContinuation(state, continuation, (byte) 15);
            case 16:
                return new LoginFlowContinuation(state, continuation, (byte) 16);
            case 17:
                return new LoginFlowContinuation(state, continuation, (byte) 17);
            case 18:
                return new LoginFlowContinuation(state, continuation, (byte) 18);
            case 19:
                return new LoginFlowContinuation(state, continuation, (byte) 19);
            case 20:
                return new LoginFlowContinuation(state, continuation, (byte) 20);
            case 21:
                return new LoginFlowContinuation(state, continuation, (byte) 21);
            case 22:
                return new LoginFlowContinuation(state, continuation, (byte) 22);
            case 23:
                return new LoginFlowContinuation(state, continuation, (byte) 23);
            case 24:
                return new LoginFlowContinuation(state, continuation, (byte) 24);
            case 25:
                return new LoginFlowContinuation(state, continuation, (byte) 25);
            case 26:
                return new LoginFlowContinuation(state, continuation, (byte) 26);
            default:
                return new LoginFlowContinuation(state, continuation, (byte) 27);
        }
    }

    // Each stage publishes one fixed result to one of the manager's status flows.
    @Override
    public final Object invokeSuspend(Object result) {
        // Every branch first passes the incoming result to ResultUtils.throwOnFailure before any
        // flow is written, then returns Unit. Stages 0 to 5 write statusFlowE and 6 to 22 mostly
        // statusFlowC; 23 and the default write statusFlowD. Stages 18 to 20 write more than one
        // flow. All messages are literal text except the one for stage 14.
        byte stage = this.stage;
        Unit unit = Unit.INSTANCE;
        MobileValidationManager state = this.state;
        switch (stage) {
            // Stages 0 and 1 give the plain success and plain failure pair for statusFlowE, each
            // with an empty message; stages 2 to 5 are failures carrying a fixed text.
            case 0:
                ResultUtils.throwOnFailure(result);
                state.statusFlowE.setValue(new Pair(Boolean.TRUE, ""));
                return unit;
            case 1:
                ResultUtils.throwOnFailure(result);
                state.statusFlowE.setValue(new Pair(Boolean.FALSE, ""));
                return unit;
            case 2:
                ResultUtils.throwOnFailure(result);
                state.statusFlowE.setValue(new Pair(Boolean.FALSE, "خطا4! مجدد تلاش کنید درصورت تکرار خطا با پشتیبانی ارتباط برقرار کنید"));
                return unit;
            case 3:
                ResultUtils.throwOnFailure(result);
                state.statusFlowE.setValue(new Pair(Boolean.FALSE, "err"));
                return unit;
            case 4:
                ResultUtils.throwOnFailure(result);
                state.statusFlowE.setValue(new Pair(Boolean.FALSE, "خطا101!مجدد تلاش کنید;درصورت تکرار خطا با پشتیبانی ارتباط برقرار کنید "));
                return unit;
            case 5:
                ResultUtils.throwOnFailure(result);
                state.statusFlowE.setValue(new Pair(Boolean.FALSE, " اتصال به اینترنت برقرار نیست"));
                return unit;
            case 6:
                ResultUtils.throwOnFailure(result);
                // Stages 6, 13 and 16 all set the same (true, "") pair on statusFlowC, and 7 and
                // 17 the same (false, "") pair, so editing one of them does not change its twins.
                state.statusFlowC.setValue(new Pair(Boolean.TRUE, ""));
                return unit;
            case 7:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, ""));
                return unit;
            case 8:
                ResultUtils.throwOnFailure(result);
                // Stage 8 touches only statusFlowI, which holds a bare Boolean rather than a Pair.
                state.statusFlowI.setValue(Boolean.TRUE);
                return unit;
            case 9:
                ResultUtils.throwOnFailure(result);
                // Stages 9 to 12 send statusFlowC the same four failure texts that stages 2 to 5
                // send statusFlowE, in the same order.
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, "خطا4! مجدد تلاش کنید درصورت تکرار خطا با پشتیبانی ارتباط برقرار کنید"));
                return unit;
            case 10:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, "err"));
                return unit;
            case 11:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, "خطا101!مجدد تلاش کنید;درصورت تکرار خطا با پشتیبانی ارتباط برقرار کنید "));
                return unit;
            case 12:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, " اتصال به اینترنت برقرار نیست"));
                return unit;
            case 13:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.TRUE, ""));
                return unit;
            case 14:
                ResultUtils.throwOnFailure(result);
                // The only message not written inline: it is read from state.prefs with the
                // resource id R.string.eshterFallNotFound, so its text depends on the app's
                // resources at run time.
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, state.prefs.getString(R.string.eshterFallNotFound)));
                return unit;
            case 15:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, "خطا301! مجدد تلاش کنید درصورت تکرار خطا با پشتیبانی ارتباط برقرار کنید"));
                return unit;
            case 16:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.TRUE, ""));
                return unit;
            case 17:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, ""));
                return unit;
            case 18:
                // Writes three flows in this order: statusFlowI becomes true, statusFlowC is reset
                // to (false, ""), and statusFlowH gets a fixed text. This is the only stage that
                // writes statusFlowH.
                ResultUtils.throwOnFailure(result);
                state.statusFlowI.setValue(Boolean.TRUE);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, ""));
                state.statusFlowH.setValue("کد تایید ارسال شد");
                return unit;
            case 19:
                // Stages 19 and 20 set statusFlowI to false before posting their failure to
                // statusFlowC, reversing the true value that stages 8 and 18 write.
                ResultUtils.throwOnFailure(result);
                state.statusFlowI.setValue(Boolean.FALSE);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, "خطا44! مجدد تلاش کنید در صورت تکرار خطا با پشتیبانی ارتباط برقرار کنید"));
                return unit;
            case 20:
                ResultUtils.throwOnFailure(result);
                state.statusFlowI.setValue(Boolean.FALSE);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, "خطا11! مجدد تلاش کنید درصورت تکرار خطا با پشتیبانی ارتباط برقرار کنید"));
                return unit;
            case 21:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, "خطا302! مجدد تلاش کنید درصورت تکرار خطا با پشتیبانی ارتباط برقرار کنید"));
                return unit;
            case 22:
                ResultUtils.throwOnFailure(result);
                state.statusFlowC.setValue(new Pair(Boolean.FALSE, " اتصال به اینترنت برقرار نیست"));
                return unit;
            case 23:
                ResultUtils.throwOnFailure(result);
                // From stage 23 on, results go to statusFlowD: 23 is a success with an empty
                // message, and 24 to 26 are failures with fixed texts.
                state.statusFlowD.setValue(new Pair(Boolean.TRUE, ""));
                return unit;
            case 24:
                ResultUtils.throwOnFailure(result);
                state.statusFlowD.setValue(new Pair(Boolean.FALSE, "خطا300 مجدد تلاش کنید و در صورت تکرار با پشتیبانی ارتباط برقرار کنید"));
                return unit;
            case 25:
                ResultUtils.throwOnFailure(result);
                state.statusFlowD.setValue(new Pair(Boolean.FALSE, "خطا11! مجدد تلاش کنید درصورت تکرار خطا با پشتیبانی ارتباط برقرار کنید"));
                return unit;
            case 26:
                ResultUtils.throwOnFailure(result);
                state.statusFlowD.setValue(new Pair(Boolean.FALSE, "خطا1202! مجدد تلاش کنید درصورت تکرار خطا با پشتیبانی ارتباط برقرار کنید"));
                return unit;
            // Reached by stage 27 and by every other value outside 0 to 26; it writes the same
            // text that stages 5, 12 and 22 put on their own flows.
            default:
                ResultUtils.throwOnFailure(result);
                state.statusFlowD.setValue(new Pair(Boolean.FALSE, " اتصال به اینترنت برقرار نیست"));
                return unit;
        }
    }
}
