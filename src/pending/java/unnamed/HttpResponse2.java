/*
 * Holds one of two unrelated things depending on the constructor: a type-parameter resolver built
 * from a repository, descriptor and type owner, or a wrapped HttpURLConnection with its status and
 * flattened headers. resolve() works only on the first kind and openBodyStream() only on the
 * second, since each casts the shared fields to what its own constructor stored.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HttpResponse2 implements Resolvable {
    public final Object connection;
    public final Object headerNames;
    public final Object headerValues;
    public final int responseCode;
    public final Object responseMessage;

    public HttpResponse2(FactorRepository factorRepository, Descriptor descriptor, TypeOwner typeOwner, int i) {
        factorRepository.getClass();
        typeOwner.getClass();
        this.connection = factorRepository;
        this.responseMessage = descriptor;
        this.responseCode = i;
        List typeParameters = typeOwner.getTypeParameters();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        int i2 = 0;
        // Maps each type parameter to its position, e.g. [T, U] gives {T=0, U=1}; the
        // LinkedHashMap keeps that order.
        for (Object obj : typeParameters) {
            linkedHashMap.put(obj, Integer.valueOf(i2));
            i2++;
        }
        this.headerNames = linkedHashMap;
        // The lookup table comes from the repository's factory, given a supplier that refers back
        // to this object.
        this.headerValues = ((ScopeFactory) ((RepChekBarChartBinding) ((FactorRepository) this.connection).target).factory).create(new Supplier4(this, (byte) 19));
    }

    @Override // unnamed.Resolvable
    public final TypeParameterDescriptor resolve(TypeVariableWrapper typeVariableWrapper) {
        typeVariableWrapper.getClass();
        TypeParameterUpperBounds typeParameterUpperBounds = (TypeParameterUpperBounds) ((TypeMap) this.headerValues).lookup(typeVariableWrapper);
        // Falls back to the repository's secondary resolver when this table has no entry for the
        // variable.
        return typeParameterUpperBounds != null ? typeParameterUpperBounds : ((Resolvable) ((FactorRepository) this.connection).secondary).resolve(typeVariableWrapper);
    }

    public HttpResponse2(HttpURLConnection httpURLConnection) throws IOException {
        this.headerNames = new ArrayList<>();
        this.headerValues = new ArrayList<>();
        this.connection = httpURLConnection;
        int code = httpURLConnection.getResponseCode();
        // getResponseCode() returns -1 when the reply is not valid HTTP; that is stored as 0.
        this.responseCode = code == -1 ? 0 : code;
        this.responseMessage = httpURLConnection.getResponseMessage();
        // Flatten the header map into parallel name/value lists, skipping null keys and values
        for (Map.Entry<String, List<String>> entry : httpURLConnection.getHeaderFields().entrySet()) {
            String key = entry.getKey();
            if (key != null) {
                for (String value : entry.getValue()) {
                    if (value != null) {
                        ((ArrayList) this.headerNames).add(key);
                        ((ArrayList) this.headerValues).add(value);
                    }
                }
            }
        }
    }

    public final BodyStream openBodyStream() {
        HttpURLConnection httpURLConnection = (HttpURLConnection) this.connection;
        InputStream inputStream = null;
        try {
            // getInputStream() throws for error status codes such as 404, in which case the error
            // body is read instead; null comes back when neither stream exists.
            inputStream = httpURLConnection.getInputStream();
        } catch (IOException e) {
            inputStream = httpURLConnection.getErrorStream();
        }
        if (inputStream == null) {
            return null;
        }
        return new BodyStream(this, inputStream);
    }
}
