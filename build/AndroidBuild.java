// The Android half of the build, run by Maven (exec-maven-plugin, `java AndroidBuild.java base target`)
// in generate-sources: it puts the classes of the AARs that Maven copied to target/aar on the class
// paths, links the app's resources with theirs through Debian's aapt, writes R for the app and for each
// library package, merges the manifests and writes the file that tells Robolectric where they are.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;
import org.xml.sax.InputSource;

/**
 * Runs as one single-file program whose main does every step in order. The static MACROS map and
 * inlineCount counter carry state from one AAR to the next, so a run serves one build, and the
 * order the AARs are processed in affects both.
 */
public class AndroidBuild {
    /**
     * The package of the app's R. The generated library R classes extend its nested classes,
     * library manifests get it for ${applicationId}, and the test config names it as the custom
     * package.
     */
    static final String APP = "com.lorvanex";
    /**
     * The platform resource package given to aapt with -I, so android: attributes and framework
     * resources resolve when linking.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set once in main and made absolute, so the paths written into the test config do not depend
     * on the working directory.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory and args[1] the build output directory; with fewer
        // arguments the array access throws.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path android = target.resolve("android");
        // The android directory is rebuilt from scratch each run, so resources of an AAR that is
        // no longer present are not linked again. The class directories are not wiped.
        deleteTree(android);
        Files.createDirectories(android);
        List<Path> mainAars = list(target.resolve("aar/main"));
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR with the same file name as a main AAR is dropped, so a library needed by both
        // is unpacked only once, into the main classes, which the test class path also holds.
        List<Path> testAars = list(target.resolve("aar/test")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        List<Path> resDirs = new ArrayList<>();
        Set<String> packages = new TreeSet<>();
        List<String> manifests = new ArrayList<>();
        // classes are unpacked once per set of AARs; res and manifests are read every time
        String set = mainAars + "\n" + testAars;
        Path stamp = target.resolve("aar-classes.stamp");
        // A matching stamp alone is not enough: both class directories must still hold an androidx
        // folder, or the classes are unpacked again.
        boolean unpacked = Files.exists(stamp) && Files.readString(stamp).equals(set)
                && Files.isDirectory(classes.resolve("androidx")) && Files.isDirectory(testClasses.resolve("androidx"));
        // Main AARs always go through unpack, because their res and manifests are read every run;
        // passing null for classes skips only the jars.
        for (Path aar : mainAars) unpack(aar, unpacked ? null : classes, android, resDirs, packages, manifests);
        // Test AARs give classes only: no resources, manifests or packages.
        for (Path aar : testAars) if (!unpacked) unpack(aar, testClasses, null, null, null, null);
        // The stamp is written only after every unpack succeeded; an exception before this line
        // leaves the old stamp, and the next run unpacks again.
        Files.writeString(stamp, set);

        // The TreeSet removes duplicates and sorts the ids, so ids.xml is the same from run to
        // run.
        Set<String> ids = new TreeSet<>();
        Path appRes = base.resolve("src/main/res");
        List<Path> allRes = new ArrayList<>();
        if (Files.isDirectory(appRes)) allRes.add(appRes);
        allRes.addAll(resDirs);
        // Collects every @+id name used in the app's res and in each AAR's res.
        for (Path r : allRes) collectIds(r, ids);
        Path idsRes = android.resolve("ids/res/values");
        Files.createDirectories(idsRes);
        StringBuilder idx = new StringBuilder("<resources>\n");
        for (String id : ids) idx.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // Each collected id is declared once as an id item in a values file of its own, which is
        // handed to aapt as a separate -S directory.
        Files.writeString(idsRes.resolve("ids.xml"), idx.append("</resources>\n"));

        Path manifest = android.resolve("AndroidManifest.xml");
        Files.writeString(manifest, mergeManifests(Files.readString(base.resolve("src/main/AndroidManifest.xml")), manifests));

        Path gen = target.resolve("generated-sources/r");
        // Wiped so that an R.java for a library package that is gone does not stay in the
        // generated sources.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java into package directories under -J, and -f overwrites files.
        // --auto-add-overlay lets the later -S directories add new resources, not only override
        // earlier ones. --max-res-version 29 matches the skipping of qualifiers above v29 in
        // unpack. -F writes the linked resources.ap_.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "--no-version-vectors", "--max-res-version", "29", "-M", manifest.toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", android.resolve("resources.ap_").toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        // aapt gives precedence to the leftmost -S directory, so the app's own res goes first and
        // wins over the library res added below.
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        cmd.addAll(List.of("-S", android.resolve("ids/res").toString()));
        for (Path r : resDirs) cmd.addAll(List.of("-S", r.toString()));
        run(cmd);

        Path rJava = gen.resolve(APP.replace('.', '/')).resolve("R.java");
        // The nested classes are made non-final so that each library R below can extend them.
        String r = Files.readString(rJava).replace("public static final class", "public static class");
        Files.writeString(rJava, r);
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(r);
        List<String> kinds = new ArrayList<>();
        while (m.find()) kinds.add(m.group(1));
        // A library that declares the app's own package would otherwise overwrite the app's
        // R.java.
        packages.remove(APP);
        for (String pkg : packages) {
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (String k : kinds) {
                // Each library R.kind is an empty subclass of the app's R.kind, so code built
                // against the library package sees the app's constants with the same values.
                sb.append("    public static final class ").append(k).append(" extends ").append(APP).append(".R.").append(k).append(" {");
                if (k.equals("styleable")) {
                    // core's styleable names its lStar entry after the framework attribute that API 29 lacks
                    Matcher l = Pattern.compile("public static final int (\\w+)_lStar\\s*=\\s*(\\d+);").matcher(r);
                    while (l.find()) sb.append("\n        public static final int ").append(l.group(1)).append("_android_lStar = ").append(l.group(2)).append(";");
                }
                sb.append("}\n");
            }
            // Each package gets its own R.java under its package path in the generated sources.
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.append("}\n"));
        }

        Path config = Files.createDirectories(testClasses.resolve("com/android/tools")).resolve("test_config.properties");
        // The paths are absolute, taken from target, so the test run finds the manifest and
        // resources.ap_ from any directory; the file sits under test-classes, so it is on the test
        // class path.
        Files.writeString(config, "android_merged_manifest=" + manifest + "\nandroid_resource_apk="
                + android.resolve("resources.ap_") + "\nandroid_custom_package=" + APP + "\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory gives an empty list, so a build without AARs still goes on.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting keeps the stamp text stable between runs and fixes the unpack order, which
            // decides which copy of a duplicate class stays and in which order macros are read.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** Puts an AAR's classes in {@code classes}; with {@code android} set, also its res and manifest. */
    static void unpack(Path aar, Path classes, Path android, List<Path> resDirs, Set<String> packages, List<String> manifests) throws IOException {
        // Each AAR's res goes to android/aar/<name>/res, with the name being the file name without
        // .aar.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path resOut = android == null ? null : android.resolve("aar").resolve(name).resolve("res");
        boolean hasRes = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            List<? extends ZipEntry> entries = Collections.list(zip.entries());
            // values first, so that their macros are known when the files that use them are rewritten
            entries.sort(Comparator.comparing((ZipEntry e) -> !e.getName().startsWith("res/values")));
            for (ZipEntry e : entries) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Both the main classes.jar and any jars under libs/ are unpacked into the same
                // class directory.
                if (classes != null && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                } else if (android != null && n.equals("AndroidManifest.xml")) {
                    // The text is kept for mergeManifests, and its first package attribute is
                    // added to the set of library packages.
                    String text = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    manifests.add(text);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                    if (m.find()) packages.add(m.group(1));
                } else if (resOut != null && n.startsWith("res/")) {
                    String rel = n.substring(4);
                    // dir is the first path part under res/, for example values-v31 for
                    // res/values-v31/values.xml; a file directly under res/ gets an empty dir.
                    String dir = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
                    Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
                    // Drops folders qualified for a version above 29: values-v31 is skipped,
                    // drawable-v21 is kept, and a folder without a -v<digits> part is always kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    Path out = resOut.resolve(rel);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML files are rewritten; other files such as images are copied as they
                    // are.
                    if (n.endsWith(".xml")) {
                        String x = new String(data, StandardCharsets.UTF_8);
                        x = rewriteForAapt(x, out, dir);
                        if (x == null) continue;
                        data = x.getBytes(StandardCharsets.UTF_8);
                    }
                    Files.write(out, data);
                    // Set only once a file has been written, so resDirs gets only res directories
                    // that exist and hold something.
                    hasRes = true;
                }
            }
        }
        if (hasRes) resDirs.add(resOut);
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        // Each entry is streamed straight from the jar into the class directory, with no temporary
        // copy of the jar.
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Every jar may carry its own MANIFEST.MF and module-info.class, so these are skipped;
            // for any other duplicate entry, the jar unpacked last wins through REPLACE_EXISTING.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static final Map<String, String> MACROS = new HashMap<>();

    /** aapt of Android 10 reads older resource XML than the AARs carry: rewrite what it rejects. */
    static String rewriteForAapt(String x, Path out, String dir) throws IOException {
        if (dir.startsWith("values")) {
            // Macro definitions are recorded with their trimmed value and then removed from the
            // file.
            Matcher mac = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(x);
            while (mac.find()) MACROS.put(mac.group(1), mac.group(2).trim());
            x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // Turns id elements into id items.
            x = x.replaceAll("<id name=", "<item type=\"id\" name=");
            // A dimen whose value ends in %, for example <dimen name="a">50%</dimen>, becomes
            // <item type="dimen" name="a" format="fraction">50%</item>.
            x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
            // format on a framework attribute inside a styleable
            x = x.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
        }
        // Applies to all resource XML, so references to android:lStar point to the lStar attribute
        // of the same name in the linked resources.
        x = x.replace("android:lStar", "lStar");
        if (x.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(x);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(MACROS.getOrDefault(m.group(1), "@null")));
            m.appendTail(sb);
            x = sb.toString();
        }
        if (x.contains("<aapt:attr")) x = extractInline(x, out);
        return x;
    }

    /**
     * Static, so each extracted drawable gets a new name across all AARs in the run:
     * aapt_inline_0, aapt_inline_1 and so on.
     */
    static int inlineCount;

    /** Moves each {@code <aapt:attr name="X"><child/></aapt:attr>} to a drawable file and points X at it. */
    static String extractInline(String x, Path out) throws IOException {
        // DOTALL lets a body span lines. The lazy .*? ends at the first closing tag, which for a
        // nested aapt:attr belongs to the inner one.
        Pattern p = Pattern.compile("<aapt:attr\\s+name=\"([^\"]+)\"\\s*>(.*?)</aapt:attr>", Pattern.DOTALL);
        while (true) {
            // The matcher is rebuilt after each extraction, because x has changed.
            Matcher m = p.matcher(x);
            // innermost first: one whose body holds no further aapt:attr
            boolean found = false;
            while (m.find()) {
                // A body that still holds <aapt:attr belongs to an outer element; the search goes
                // on one character later, so it reaches the inner one first.
                if (m.group(2).contains("<aapt:attr")) { m.region(m.start() + 1, x.length()); continue; }
                String name = "aapt_inline_" + (inlineCount++);
                String body = m.group(2).trim();
                // Declares the android namespace on the body's first element, so the extracted
                // drawable file parses on its own.
                String root = body.replaceFirst("^<([\\w.:]+)", "<$1 xmlns:android=\"http://schemas.android.com/apk/res/android\"");
                Path drawable = out.getParent().getParent().resolve("drawable").resolve(name + ".xml");
                Files.createDirectories(drawable.getParent());
                Files.writeString(drawable, "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + root);
                // put the attribute on the element that encloses the aapt:attr
                String before = x.substring(0, m.start());
                int open = before.lastIndexOf('<');
                while (open >= 0 && (before.startsWith("</", open) || before.startsWith("<!--", open))) open = before.lastIndexOf('<', open - 1);
                int close = before.indexOf('>', open);
                String tag = before.substring(open, close);
                boolean selfClosing = tag.endsWith("/");
                String attr = " " + m.group(1) + "=\"@drawable/" + name + "\"";
                // The attribute goes just before that tag's '>' (before '/' when the tag ends in
                // '/'). For example, <item android:color="x"> becomes <item android:color="x"
                // android:drawable="@drawable/aapt_inline_0"> when the name is android:drawable.
                String newBefore = before.substring(0, close - (selfClosing ? 1 : 0)) + attr + before.substring(close - (selfClosing ? 1 : 0));
                // The whole aapt:attr element, body included, is removed from the text.
                x = newBefore + x.substring(m.end());
                found = true;
                break;
            }
            // No aapt:attr without a nested one remains, so the loop ends.
            if (!found) return x;
        }
    }

    static void collectIds(Path res, Set<String> ids) throws IOException {
        // An id name may hold letters, digits, _ and dots.
        Pattern p = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = p.matcher(Files.readString(f));
                while (m.find()) ids.add(m.group(1));
            }
        }
    }

    /** Adds each library manifest's permissions and application children to the app's manifest;
     *  children of one name (androidx.startup's provider) are joined into one. */
    static String mergeManifests(String app, List<String> libs) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed for getAttributeNS to find android: and tools: attributes.
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(app)));
        Element root = doc.getDocumentElement();
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Map<String, Element> byName = new HashMap<>();
        Set<String> perms = new HashSet<>();
        // Starts from the app's own permissions, so a library permission it already has is not
        // added again.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals("uses-permission")) perms.add(((Element) n).getAttributeNS(ANDROID_NS, "name"));
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element) byName.put(((Element) n).getAttributeNS(ANDROID_NS, "name"), (Element) n);
        for (String lib : libs) {
            // ${applicationId} is replaced before parsing, so authorities and similar values get
            // the app package.
            Element l = f.newDocumentBuilder().parse(new InputSource(new StringReader(lib.replace("${applicationId}", APP)))).getDocumentElement();
            for (Node n = l.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                Element e = (Element) n;
                if (e.getTagName().equals("uses-permission") && perms.add(e.getAttributeNS(ANDROID_NS, "name")))
                    root.insertBefore(doc.importNode(e, true), application);
                if (!e.getTagName().equals("application")) continue;
                for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
                    if (!(c instanceof Element)) continue;
                    Element child = (Element) c;
                    // Children marked tools:node="remove" are not copied.
                    if ("remove".equals(child.getAttributeNS(TOOLS_NS, "node"))) continue;
                    String name = child.getAttributeNS(ANDROID_NS, "name");
                    Element have = byName.get(name);
                    if (have == null) {
                        Element copy = (Element) doc.importNode(child, true);
                        application.appendChild(copy);
                        // The copy is registered so that children of the same name from later
                        // libraries join it.
                        byName.put(name, copy);
                    } else {
                        for (Node g = child.getFirstChild(); g != null; g = g.getNextSibling())
                            if (g instanceof Element) have.appendChild(doc.importNode(g, true));
                    }
                }
            }
        }
        StringWriter out = new StringWriter();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(doc), new StreamResult(out));
        // Removes every tools:-prefixed attribute from the merged text; the xmlns:tools
        // declaration does not match the pattern and stays.
        return out.toString().replaceAll("\\s+tools:[A-Za-z]+=\"[^\"]*\"", "");
    }

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String TOOLS_NS = "http://schemas.android.com/tools";

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The tool's output appears in the build log through inheritIO; a non-zero exit stops the
        // build with the full command in the message.
        if (p.waitFor() != 0) throw new RuntimeException("failed: " + String.join(" ", cmd));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each file before its directory, so every directory is empty when
            // it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
