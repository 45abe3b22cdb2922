/*
 * Builds log messages from per-thread reusable objects. Parameterized messages come from the
 * ThreadLocal c: the first acquisition on a thread takes the cached message and sets its reusable
 * flag. While that flag stays true, every later acquisition gets a fresh message, also flagged.
 * Plain text messages come from j and are the same per-thread object each time, overwritten on
 * each call. Both ThreadLocals are transient, so readResolve supplies a new instance after
 * deserialization.
 */
package unnamed;

import java.io.Serializable;

public final class ThreadLocalMessageFactory implements LogMessageFactory, Serializable {
    public final transient ThreadLocal c = new ThreadLocal();
    public final transient ThreadLocal j = new ThreadLocal();

    static {
        new ThreadLocalMessageFactory();
    }

    /**
     * Final transient fields would come back null after deserialization, so a new instance with
     * working ThreadLocals is returned instead.
     */
    private Object readResolve() {
        return new ThreadLocalMessageFactory();
    }

    /**
     * Only ThrowableMessage instances are cleared; other messages are left as they are.
     */
    public static void clearMessage(LogMessage me) {
        if (me instanceof ThrowableMessage) {
            ((ThrowableMessage) me).clear();
        }
    }

    @Override // unnamed.LogMessageFactory
    public final LogMessage newThreeArgMessage(String str, Object obj, Object obj2, Serializable serializable) {
        ReusableParameterizedMessage acquireParameterizedMessage = acquireParameterizedMessage();
        // Arguments go into the message's own emptyParams array, and the count passed to init says
        // how many slots are in use.
        Object[] objArr = acquireParameterizedMessage.emptyParams;
        objArr[0] = obj;
        objArr[1] = obj2;
        objArr[2] = serializable;
        acquireParameterizedMessage.init(str, 3, objArr);
        return acquireParameterizedMessage;
    }

    @Override // unnamed.LogMessageFactory
    public final LogMessage newExceptionLogMessage(String str, String str2, String str3, String str4, Object obj) {
        ReusableParameterizedMessage acquireParameterizedMessage = acquireParameterizedMessage();
        Object[] objArr = acquireParameterizedMessage.emptyParams;
        objArr[0] = str;
        objArr[1] = str2;
        objArr[2] = str3;
        objArr[3] = str4;
        objArr[4] = obj;
        acquireParameterizedMessage.init("{} caught {} logging {}: {}", 5, objArr);
        return acquireParameterizedMessage;
    }

    @Override // unnamed.LogMessageFactory
    public final LogMessage newOneArgMessage(String str, Object obj) {
        ReusableParameterizedMessage acquireParameterizedMessage = acquireParameterizedMessage();
        Object[] objArr = acquireParameterizedMessage.emptyParams;
        objArr[0] = obj;
        acquireParameterizedMessage.init(str, 1, objArr);
        return acquireParameterizedMessage;
    }

    @Override // unnamed.LogMessageFactory
    public final LogMessage newPropertyErrorMessage(String str, Integer num, NumberFormatException numberFormatException) {
        ReusableParameterizedMessage acquireParameterizedMessage = acquireParameterizedMessage();
        Object[] objArr = acquireParameterizedMessage.emptyParams;
        objArr[0] = str;
        // The property name is fixed, and only the value that failed, its default and the
        // exception vary.
        objArr[1] = "log4j.maxReusableMsgSize";
        objArr[2] = num;
        objArr[3] = numberFormatException;
        acquireParameterizedMessage.init("Unable to read int `{}` from property `{}`. Falling back to the default: `{}`", 4, objArr);
        return acquireParameterizedMessage;
    }

    @Override // unnamed.LogMessageFactory
    public final LogMessage newSimpleMessage(String str) {
        ThreadLocal threadLocal = this.j;
        // Each call on a thread returns the same object, so a caller still holding an earlier
        // message sees its text replaced.
        ReusableTextMessage textMessage = (ReusableTextMessage) threadLocal.get();
        if (textMessage == null) {
            textMessage = new ReusableTextMessage();
            threadLocal.set(textMessage);
        }
        textMessage.text = str;
        return textMessage;
    }

    @Override // unnamed.LogMessageFactory
    public final LogMessage newTwoArgMessage(String str, Object obj, Object obj2) {
        ReusableParameterizedMessage acquireParameterizedMessage = acquireParameterizedMessage();
        Object[] objArr = acquireParameterizedMessage.emptyParams;
        objArr[0] = obj;
        objArr[1] = obj2;
        acquireParameterizedMessage.init(str, 2, objArr);
        return acquireParameterizedMessage;
    }

    @Override // unnamed.LogMessageFactory
    public final LogMessage newVarargsMessage(String str, Object... objArr) {
        ReusableParameterizedMessage acquireParameterizedMessage = acquireParameterizedMessage();
        int i = 0;
        // A null array gives a count of 0. Otherwise the caller's own array is stored as params,
        // not copied into emptyParams.
        if (objArr != null) {
            i = objArr.length;
        }
        acquireParameterizedMessage.init(str, i, objArr);
        acquireParameterizedMessage.params = objArr;
        return acquireParameterizedMessage;
    }

    public final ReusableParameterizedMessage acquireParameterizedMessage() {
        ReusableParameterizedMessage reusableParameterizedMessage;
        ThreadLocal threadLocal = this.c;
        ReusableParameterizedMessage reusableParameterizedMessage2 = (ReusableParameterizedMessage) threadLocal.get();
        if (reusableParameterizedMessage2 == null) {
            reusableParameterizedMessage2 = new ReusableParameterizedMessage();
            threadLocal.set(reusableParameterizedMessage2);
        }
        // The first call on a thread finds the flag false, sets it and returns the cached message.
        // A second call before the flag is cleared finds it true and gets a new message.
        if (reusableParameterizedMessage2.reusable) {
            reusableParameterizedMessage = new ReusableParameterizedMessage();
            reusableParameterizedMessage.reusable = true;
        } else {
            reusableParameterizedMessage2.reusable = true;
            reusableParameterizedMessage = reusableParameterizedMessage2;
        }
        return reusableParameterizedMessage;
    }
}
