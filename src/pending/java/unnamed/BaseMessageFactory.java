/*
 * Builds log messages from fixed templates with {} placeholders. Every parameterised form goes
 * through the subclass's newMessage, while messages without parameters are created directly as
 * plain text.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseMessageFactory implements MessageProducer, Serializable {
    @Override
    public Message2 invalidIntPropertyMessage(String str, Integer num, NumberFormatException numberFormatException) {
        // The arguments are handed over in this order: str, then a fixed property name, then num,
        // with the exception after those three.
        return newMessage("Unable to read int `{}` from property `{}`. Falling back to the default: `{}`", str, "log4j.maxReusableMsgSize", num, numberFormatException);
    }

    @Override
    public Message2 newThreeParamMessage(String str, Object obj, Object obj2, Serializable serializable) {
        return newMessage(str, obj, obj2, serializable);
    }

    @Override
    public final Message2 newSimpleMessage(String str) {
        // This is the only final method here, so subclasses cannot change how messages without
        // parameters are made.
        return new PlainTextMessage(str);
    }

    @Override
    public Message2 newOneParamMessage(String str, Object obj) {
        return newMessage(str, obj);
    }

    @Override
    public Message2 loggingExceptionMessage(String str, String str2, String str3, String str4, Object obj) {
        return newMessage("{} caught {} logging {}: {}", str, str2, str3, str4, obj);
    }

    @Override
    public Message2 newTwoParamMessage(String str, Object obj, Object obj2) {
        return newMessage(str, obj, obj2);
    }
}
