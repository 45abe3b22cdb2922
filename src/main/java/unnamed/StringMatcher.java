/*
 * Normalizes and compares texts, hashes objects through their JSON form, and validates an imported
 * proforma package before deserializing it. parsePackage reads the text into a Gson tree and
 * bounds its shape with checkDepth. It then checks each object's keys and value kinds against its
 * target class's declared fields with checkFields, and applies count and format limits. Finally it
 * deserializes that same tree and checks keys and values across invoices, products and lines.
 * Checks made directly in parsePackage call Logger3.fail and return null; checkDepth and
 * checkFields report through Logger3 and return nothing. fieldCache keeps each class's field list
 * between calls.
 */
package unnamed;

import com.lorvanex.proforma_transfer.CustomerSnapshot;
import com.lorvanex.proforma_transfer.InvoiceSnapshot;
import com.lorvanex.proforma_transfer.LineSnapshot;
import com.lorvanex.proforma_transfer.ProductSnapshot;
import com.lorvanex.proforma_transfer.TransferInvoice;
import com.lorvanex.proforma_transfer.TransferLine;
import com.lorvanex.proforma_transfer.TransferPackage;
import com.lorvanex.proforma_transfer.TransferProduct;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.io.Serializable;
import java.io.StringReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class StringMatcher {
    public static final StringMatcher INSTANCE = new StringMatcher();
    /**
     * One shared Gson instance, used both for hashing and for turning the validated tree into a
     * TransferPackage.
     */
    public static final Gson jsonMapper = new Gson();
    /**
     * Maps each class to its list of instance fields and is filled lazily by checkFields; it is
     * concurrent so callers on several threads can share it.
     */
    public static final ConcurrentHashMap fieldCache = new ConcurrentHashMap();
    // Fields that may hold a JSON null.
    public static final Set allowedFields = ArraysKt.toSet(new String[]{"agentName", "strDes", "shenaseProduct", "barcodeProduct", "addressLink"});


    // SHA-256 over the JSON form of the object.
    public static String hashOf(Object obj) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = jsonMapper.toJson(obj).getBytes(StandardCharsets.UTF_8);
            // Each of the 32 digest bytes is formatted by FormatFunction kind 17, and the pieces
            // are joined with no separator, prefix, postfix or limit.
            return ArraysKt.joinToString(digest.digest(bytes), "", "", "", -1, "...", new FormatFunction((byte) 17));
        } catch (Throwable t) {
            // getInstance declares NoSuchAlgorithmException; sneakyThrow passes any Throwable on
            // unchanged without wrapping it in another exception.
            throw sneakyThrow(t);
        }
    }

    /**
     * Texts are compared after normalizeText, but a first argument that normalizes to empty never
     * matches: isSameText("", "") and isSameText(" - ", "") are false, while the Persian-digit
     * form of 12 matches "12".
     */
    public static boolean isSameText(String str, String str2) {
        return normalizeText(str).length() > 0 && normalizeText(str).equals(normalizeText(str2));
    }

    /**
     * Returns "" for null. Otherwise it trims, lower-cases with Locale.ROOT, swaps letters and
     * maps digits, then drops every whitespace, hyphen and parenthesis; for example " (۰۹۱۲) 345-6
     * " becomes "09123456".
     */
    public static String normalizeText(String str) {
        if (str == null) {
            str = "";
        }
        String lowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
        // Arabic yeh and kaf become their Persian forms.
        String replace = lowerCase.replace((char) 1610, (char) 1740);
        String replace2 = replace.replace((char) 1603, (char) 1705);
        ArrayList arrayList = new ArrayList(replace2.length());
        int i = 0;
        while (i < replace2.length()) {
            char charAt = replace2.charAt(i);
            // Persian and Arabic-Indic digits become ASCII digits.
            if (1776 <= charAt && charAt < 1786) {
                // Example: U+06F3 is 1779, and 1779 − 1728 = 51, the code of '3'.
                charAt -= 1728;
            } else if (1632 <= charAt && charAt < 1642) {
                // Example: U+0660 is 1632, and 1632 − 1584 = 48, the code of '0'.
                charAt -= 1584;
            }
            arrayList.add(Character.valueOf(charAt));
            i++;
        }
        String joined = CollectionUtils.joinToString(arrayList, "", null, null, null, 62);
        // The removal runs after digit mapping, so spaces and dashes between digits disappear too;
        // the pattern is compiled anew on each call.
        Pattern compile = Pattern.compile("[\\s\\-()]+");
        String replaceAll = compile.matcher(joined).replaceAll("");
        return replaceAll;
    }

    /**
     * Structural checks run on the raw tree before deserialization, so absent members and wrong
     * JSON kinds are caught per field name; the later checks read typed values from the
     * deserialized package.
     */
    public static TransferPackage parsePackage(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        // The limit applies to the UTF-8 byte length, not the char count: 10,485,760 bytes (10
        // MiB), so text made of two-byte Persian letters reaches it at about half as many
        // characters.
        if (bytes.length > 10485760) {
            Logger3.fail("حجم فایل بیش از ۱۰ مگابایت است.");
            return null;
        }
        StringReader stringReader = new StringReader(str);
        JsonElement root;
        try {
            JsonReader jsonReader = new JsonReader(stringReader);
            root = Streams.parse(jsonReader);
            // Anything after the first value makes the document invalid.
            if (!(root instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonParseError("Did not consume the entire document.");
            }
        } catch (MalformedJsonError | NumberFormatException e) {
            throw new JsonParseError(e);
        } catch (IOException e) {
            throw new JsonParseError(e);
        }
        // A root that is not a JSON object makes getAsJsonObject throw IllegalStateException.
        JsonObject packageNode = root.getAsJsonObject();
        // Depth counting starts at 0 at the root, so the whole tree must stay within 16 levels.
        checkDepth(packageNode, 0);
        checkFields(packageNode, TransferPackage.class);
        // Both format and version must match, and version 1 is the only one accepted.
        if (!(Checks.areEqual(packageNode.get("format").getAsString(), "asanhesab.proforma") && packageNode.get("version").getAsInt() == 1)) {
            Logger3.fail("\u0642\u0627\u0644\u0628 \u06cc\u0627 \u0646\u0633\u062e\u0647 \u0641\u0627\u06cc\u0644 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u06cc\u200c\u0634\u0648\u062f.");
            return null;
        }
        // Parsed only to reject malformed values.
        UUID.fromString(packageNode.get("packageId").getAsString());
        Instant.parse(packageNode.get("createdAt").getAsString());
        JsonArray invoices = packageNode.getAsJsonArray("invoices");
        int invoiceCount = invoices.size();
        // Accepts 1 to 500 invoices; an empty list or 501 invoices fails.
        if (!(1 <= invoiceCount && invoiceCount < 501)) {
            Logger3.fail("\u0641\u0627\u06cc\u0644 \u0628\u0627\u06cc\u062f \u0628\u06cc\u0646 \u06f1 \u062a\u0627 \u06f5\u06f0\u06f0 \u067e\u06cc\u0634\u200c\u0641\u0627\u06a9\u062a\u0648\u0631 \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f.");
            return null;
        }
        // This first pass checks each invoice's raw members; the casts on data, customer, products
        // and lines throw ClassCastException when those members hold another JSON kind.
        for (JsonElement invoiceNode : invoices) {
            JsonObject invoiceObject = invoiceNode.getAsJsonObject();
            JsonObject invoiceMembers = invoiceObject;
            checkFields(invoiceObject, TransferInvoice.class);
            JsonObject invoiceData = (JsonObject) invoiceMembers.get("data");
            checkFields(invoiceData, InvoiceSnapshot.class);
            JsonObject customer = (JsonObject) invoiceMembers.get("customer");
            checkFields(customer, CustomerSnapshot.class);
            String key = invoiceObject.get("key").getAsString();
            // Invoice keys must be exactly 64 lowercase hex characters, the length of a hex
            // SHA-256 digest; uppercase letters or any other length fail.
            Pattern pattern = Pattern.compile("[a-f0-9]{64}");
            if (!pattern.matcher(key).matches()) {
                Logger3.fail("Failed requirement.");
                return null;
            }
            String currency = invoiceObject.get("currency").getAsString();
            if (StringUtils.isBlank(currency)) {
                Logger3.fail("\u0648\u0627\u062d\u062f \u067e\u0648\u0644 \u0641\u0627\u06cc\u0644 \u0645\u0634\u062e\u0635 \u0646\u06cc\u0633\u062a.");
                return null;
            }
            // Reads customer again from the invoice; its name must not be blank.
            String customerName = ((JsonObject) invoiceMembers.get("customer")).get("name").getAsString();
            if (StringUtils.isBlank(customerName)) {
                Logger3.fail("Failed requirement.");
                return null;
            }
            JsonArray products = (JsonArray) invoiceMembers.get("products");
            JsonArray lines = (JsonArray) invoiceMembers.get("lines");
            int lineCount = lines.size();
            // Lines and products each need 1 to 2000 entries per invoice.
            if (!(1 <= lineCount && lineCount < 2001)) {
                Logger3.fail("Failed requirement.");
                return null;
            }
            int productCount = products.size();
            if (!(1 <= productCount && productCount < 2001)) {
                Logger3.fail("Failed requirement.");
                return null;
            }
            // Each product and line is checked at two levels: its wrapper against TransferProduct
            // or TransferLine, and its data member against the matching snapshot class.
            for (JsonElement productNode : products) {
                checkFields(productNode.getAsJsonObject(), TransferProduct.class);
                JsonObject productData = productNode.getAsJsonObject().getAsJsonObject("data");
                checkFields(productData, ProductSnapshot.class);
            }
            for (JsonElement lineNode : lines) {
                checkFields(lineNode.getAsJsonObject(), TransferLine.class);
                JsonObject lineData = lineNode.getAsJsonObject().getAsJsonObject("data");
                checkFields(lineData, LineSnapshot.class);
            }
        }
        Gson mapper = jsonMapper;
        TypeToken<TransferPackage> type = TypeToken.get(TransferPackage.class);
        // Reads the already parsed tree instead of the text again.
        JsonTreeReader treeReader = new JsonTreeReader(packageNode);
        // Deserialization reads the tree validated above, so it sees exactly the values those
        // checks saw.
        TransferPackage transferPackage = mapper.fromJson(treeReader, type);
        Iterable invoiceList = transferPackage.getInvoices();
        ArrayList invoiceKeys = new ArrayList<>(CollectionConversions.sizeOrDefault(invoiceList));
        for (TransferInvoice invoice : (Iterable<TransferInvoice>) invoiceList) {
            invoiceKeys.add(invoice.getKey());
        }
        // Duplicate invoice keys shrink the set: keys [a, b, a] give a set of 2 against 3 invoices
        // and fail.
        if (CollectionsKt.toList(CollectionsKt.toMutableSet(invoiceKeys)).size() != transferPackage.getInvoices().size()) {
            Logger3.fail("\u067e\u06cc\u0634\u200c\u0641\u0627\u06a9\u062a\u0648\u0631 \u062a\u06a9\u0631\u0627\u0631\u06cc \u062f\u0631 \u0641\u0627\u06cc\u0644 \u0648\u062c\u0648\u062f \u062f\u0627\u0631\u062f.");
            return null;
        }
        for (TransferInvoice invoice : transferPackage.getInvoices()) {
            Iterable products = invoice.getProducts();
            ArrayList productKeys = new ArrayList<>(CollectionConversions.sizeOrDefault(products));
            for (TransferProduct product : (Iterable<TransferProduct>) products) {
                productKeys.add(product.getKey());
            }
            // productKeySet holds this invoice's own product keys and usedProductKeys the keys its
            // lines point at; both are rebuilt for each invoice.
            Set productKeySet = CollectionsKt.toSet(productKeys);
            Iterable lines = invoice.getLines();
            ArrayList lineProductKeys = new ArrayList<>(CollectionConversions.sizeOrDefault(lines));
            for (TransferLine line : (Iterable<TransferLine>) lines) {
                lineProductKeys.add(line.getProductKey());
            }
            Set usedProductKeys = CollectionsKt.toSet(lineProductKeys);
            // Duplicate product keys within one invoice fail the same way as duplicate invoice
            // keys.
            if (productKeySet.size() != invoice.getProducts().size()) {
                Logger3.fail("Failed requirement.");
                return null;
            }
            List<TransferProduct> productList = invoice.getProducts();
            if (productList == null || !productList.isEmpty()) {
                for (TransferProduct product : productList) {
                    if (!StringUtils.isBlank(product.getKey()) && !StringUtils.isBlank(product.getData().getNameProduct())) {
                        int typeProduct = product.getData().getTypeProduct();
                        // typeProduct must be 1 or 2; a blank key or a blank product name also
                        // fails.
                        if (1 <= typeProduct && typeProduct < 3) {
                            continue;
                        }
                    }
                    Logger3.fail("Failed requirement.");
                    return null;
                }
            }
            List<TransferLine> lineList = invoice.getLines();
            if (lineList == null || !lineList.isEmpty()) {
                for (TransferLine line : lineList) {
                    // Each line needs a positive quantity and a productKey found among this
                    // invoice's products; a key that belongs only to another invoice fails.
                    if (line.getData().getQty() > 0.0 && productKeySet.contains(line.getProductKey())) {
                        continue;
                    }
                    Logger3.fail("Failed requirement.");
                    return null;
                }
            }
            // Every product has to be used by at least one line.
            if (!productKeySet.isEmpty()) {
                Iterator iterator = productKeySet.iterator();
                while (iterator.hasNext()) {
                    if (!usedProductKeys.contains((String) iterator.next())) {
                        Logger3.fail("Failed requirement.");
                        return null;
                    }
                }
            }
            // total and dateFactor must not be negative; zero passes.
            if (!(invoice.getData().getTotal() >= 0.0 && invoice.getData().getDateFactor() >= 0L)) {
                Logger3.fail("Failed requirement.");
                return null;
            }
        }
        return transferPackage;
    }

    // Limits nesting depth, number magnitude and string length of the parsed tree.
    public static void checkDepth(JsonElement node, int i) {
        // The root is at depth 0, the invoices array at 1 and each invoice object at 2, so any
        // element 16 levels down fails.
        if (i >= 16) {
            Logger3.fail("Failed requirement.");
            return;
        }
        if (!(node instanceof JsonObject)) {
            if (!(node instanceof JsonArray)) {
                if (node instanceof JsonPrimitive) {
                    JsonPrimitive serializable = (JsonPrimitive) node;
                    // Numbers must be below 1e18 in magnitude; a value too large for a double
                    // reads as infinity and fails.
                    if (serializable.isNumber()) {
                        double dAbs = Math.abs(node.getAsDouble());
                        boolean z = false;
                        if (dAbs <= 1.7976931348623157E308d && Math.abs(node.getAsDouble()) < 1.0E18d) {
                            z = true;
                        }
                        if (z) {
                            return;
                        }
                        Logger3.fail("Failed requirement.");
                        return;
                    }
                    // Strings of up to 20000 characters pass, and booleans and JSON nulls pass
                    // without any check.
                    if (serializable.isString() && node.getAsString().length() > 20000) {
                        Logger3.fail("Failed requirement.");
                        return;
                    }
                    return;
                }
                return;
            }
            // Arrays and objects pass depth + 1 to every element or member value; object keys
            // themselves are not checked.
            Iterator it = ((JsonArray) node).iterator();
            while (it.hasNext()) {
                checkDepth((JsonElement) it.next(), i + 1);
            }
            return;
        }
        Iterator it2 = node.getAsJsonObject().entrySet().iterator();
        while (it2.hasNext()) {
            Object value = ((Map.Entry) it2.next()).getValue();
            checkDepth((JsonElement) value, i + 1);
        }
    }

    /**
     * Compares one JSON object with the instance fields declared directly on cls. Each field must
     * be present as a key, may be null only when listed in allowedFields, and must hold a JSON
     * kind that fits its Java type. Keys that cls does not declare, and fields of other types such
     * as nested objects or lists, are not examined here.
     */
    public static void checkFields(JsonObject objectNode, Class cls) {
        ConcurrentHashMap concurrentHashMap = fieldCache;
        Object obj2 = concurrentHashMap.get(cls);
        // The list is built once per class; if two threads race, putIfAbsent returns the list
        // stored first and that list is used.
        if (obj2 == null) {
            Field[] declaredFields = cls.getDeclaredFields();
            ArrayList arrayList = new ArrayList();
            for (Field field : declaredFields) {
                // Static and synthetic fields are skipped, so only instance state is compared with
                // the JSON.
                if (!field.isSynthetic() && !Modifier.isStatic(field.getModifiers())) {
                    arrayList.add(field);
                }
            }
            Object objPutIfAbsent = concurrentHashMap.putIfAbsent(cls, arrayList);
            obj2 = objPutIfAbsent == null ? arrayList : objPutIfAbsent;
        }
        for (Field field2 : (Iterable<Field>) obj2) {
            // A missing key is logged through Logger3.error and ends the loop, so later fields are
            // not checked.
            if (!objectNode.has(field2.getName())) {
                Logger3.error(ErrorLogger.concat("فایل ناقص است: ", field2.getName()));
                break;
            }
            if (!allowedFields.contains(field2.getName())) {
                JsonElement value = objectNode.get(field2.getName());
                if (value instanceof JsonNull) {
                    Logger3.error(ErrorLogger.concat("فیلد خالی نامعتبر: ", field2.getName()));
                    return;
                }
            }
            JsonElement value2 = objectNode.get(field2.getName());
            if (!(value2 instanceof JsonNull)) {
                Class<?> type = field2.getType();
                if (Checks.areEqual(type, String.class)) {
                    if (value2 instanceof JsonPrimitive && ((JsonPrimitive) value2).isString()) {
                        continue;
                    }
                    Logger3.fail("Failed requirement.");
                    return;
                }
                if (Checks.areEqual(type, boolean.class)) {
                    if (value2 instanceof JsonPrimitive && ((JsonPrimitive) value2).isBoolean()) {
                        continue;
                    }
                    Logger3.fail("Failed requirement.");
                    return;
                }
                if (Checks.areEqual(type, double.class)) {
                    // double fields need a JSON number whose absolute value is at most
                    // Double.MAX_VALUE, so a number that overflows to infinity fails.
                    if (value2 instanceof JsonPrimitive && ((JsonPrimitive) value2).isNumber() && Math.abs(value2.getAsDouble()) <= Double.MAX_VALUE) {
                        continue;
                    }
                    Logger3.fail("Failed requirement.");
                    return;
                }
                Class<Integer> intType = int.class;
                // Any field type other than String, boolean, double, int and long is passed over.
                if (!Checks.areEqual(type, intType) && !Checks.areEqual(type, long.class)) {
                    continue;
                }
                if (value2 instanceof JsonPrimitive && ((JsonPrimitive) value2).isNumber()) {
                    // int and long take integral numbers whose magnitude fits in 31 or 63 bits:
                    // 2147483647 and -2147483648 pass for int, while 2147483648 has bitLength 32
                    // and fails. A fractional value such as 2.5 makes toBigIntegerExact throw
                    // ArithmeticException.
                    if (value2.getAsBigDecimal().toBigIntegerExact().bitLength() > (Checks.areEqual(field2.getType(), intType) ? 31 : 63)) {
                        Logger3.fail("Failed requirement.");
                        return;
                    }
                    continue;
                }
                Logger3.fail("Failed requirement.");
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
