/*
 * Prepares an Android project for a plain JVM build and Robolectric tests, with every step run
 * from main in a fixed order. The static paths are assigned once at the start of main and every
 * helper resolves against them, so no helper works before main has set them. A shared macros map
 * is filled while the values files of every library and the app are copied, and it is inlined into
 * all copied resources only afterwards, because a macro defined in one resource set may be used in
 * another. The symbol table that aapt writes then supplies the ids for the library R classes, so
 * those are written only after aapt succeeds.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven (generate-sources) with the JDK's single-file launcher:
 * java tools/AndroidBuild.java BASEDIR [EXCLUDES]
 *
 * 1. copies src/main/java without the excluded files into target/src-main (the compiled source root);
 * 2. unpacks the AARs that the dependency plugin copied: classes into target/classes (test-only AARs into
 *    target/test-classes), res/ into rewritten copies that Debian's aapt (v1) accepts, assets into one folder;
 * 3. runs aapt over the app's and the libraries' resources: the app's R class and the resource apk Robolectric loads;
 * 4. writes a non-transitive R class for each library package, its values taken from the app's symbol table;
 * 5. writes com/android/tools/test_config.properties, which points Robolectric at the manifest and the apk.
 */
public class AndroidBuild {
    /**
     * Set in main from the first argument: base is the project root, target its target folder,
     * android target/android, and build the scratch folder that main wipes on every run.
     */
    static Path base, target, android, build;
    static final String APP_PACKAGE = "com.selmerix.anumerology";
    /** Library R classes that the project ships itself (their ids are pinned in res/values/public.xml). */
    static final Set<String> SHIPPED_R = Set.of("androidx.cardview");

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        android = target.resolve("android");
        build = android.resolve("build");
        Set<String> excludes = new HashSet<>();
        // Excludes are paths relative to src/main/java with forward slashes, split on commas or
        // whitespace; e.g. " a/B.java, c/D.java" gives two entries, and the empty piece from the
        // leading separator is dropped.
        if (args.length > 1) for (String e : args[1].split("[,\\s]+")) if (!e.isBlank()) excludes.add(e.trim());
        copySources(excludes);
        // Wiping build first keeps unpacked AARs and rewritten resources from an earlier run away
        // from aapt.
        deleteTree(build);
        Files.createDirectories(build);

        List<Path> mainAars = listAars(android.resolve("aar-main"));
        // Test AARs are those in aar-all whose file name is not also in aar-main, so a library
        // used by both goes only into target/classes.
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        List<Path> testAars = listAars(android.resolve("aar-all")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());

        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path assets = build.resolve("assets");
        Files.createDirectories(assets);
        // A later definition of the same macro name overwrites an earlier one, and the app's res
        // is copied after the libraries' res, so the app's definition wins.
        Map<String, String> macros = new LinkedHashMap<>();
        List<Path> libRes = new ArrayList<>();
        // Keyed by package, so library R classes are written in package order; if two AARs give
        // the same package, the later one in file-name order keeps its R.txt.
        Map<String, Path> libSymbols = new TreeMap<>();
        for (Path aar : mainAars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path unpacked = build.resolve("aar").resolve(name);
            unzip(aar, unpacked);
            extractJars(unpacked, classes);
            Path res = unpacked.resolve("res");
            if (Files.isDirectory(res)) {
                Path copy = build.resolve("res").resolve(name);
                copyRes(res, copy, macros);
                libRes.add(copy);
            }
            if (Files.isDirectory(unpacked.resolve("assets"))) copyTree(unpacked.resolve("assets"), assets);
            Path rtxt = unpacked.resolve("R.txt");
            // An empty R.txt gives no R class for that library.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                String pkg = manifestPackage(unpacked.resolve("AndroidManifest.xml"));
                if (pkg != null && !SHIPPED_R.contains(pkg)) libSymbols.put(pkg, rtxt);
            }
        }
        for (Path aar : testAars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path unpacked = build.resolve("aar-test").resolve(name);
            unzip(aar, unpacked);
            extractJars(unpacked, testClasses);
        }
        // The app's copy is the first entry of allRes, so its res set is the first -S passed to
        // aapt.
        Path appRes = build.resolve("res-app").resolve("0");
        copyRes(base.resolve("src/main/res"), appRes, macros);
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
        // Macros (AAPT2 only) are inlined everywhere, once all of them are known.
        List<Path> allRes = new ArrayList<>();
        allRes.add(appRes);
        allRes.addAll(libRes);
        for (Path r : allRes) inlineMacros(r, macros);

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path symbols = build.resolve("aapt");
        Files.createDirectories(symbols);
        // With -m and -J, aapt writes the app's R.java under generated-sources/r; -F writes the
        // resource apk, and --output-text-symbols writes the R.txt that the table parsing below
        // reads.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--no-crunch", "--auto-add-overlay", "-m",
                "-J", rDir.toString(),
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-F", android.resolve("resources.ap_").toString(),
                "--output-text-symbols", symbols.toString(),
                "--min-sdk-version", "23", "--target-sdk-version", "34"));
        for (Path r : allRes) { cmd.add("-S"); cmd.add(r.toString()); }
        cmd.add("-A"); cmd.add(assets.toString());
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failing aapt ends the build before any library R class or test config is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's table: "type name" -> id, and "android_attr" -> framework attr id (read off its styleables,
        // since the libraries' R.txt files hold placeholders).
        Map<String, String> app = new HashMap<>();
        app.put("android_lStar", "0x01010647"); // dropped by aapt v1 (API 31), put back into the library styleables
        List<String> table = Files.readAllLines(symbols.resolve("R.txt"));
        // Holds the values of the latest int[] line; the styleable index lines after it are
        // resolved against it, which relies on R.txt listing each array right before its indices.
        String[] ids = {};
        for (String line : table) {
            // Lines read "int type name value" or "int[] styleable name { ... }"; the limit of 4
            // keeps the whole brace list in f[3].
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) ids = f[3].replaceAll("[{}\\s]", "").split(",");
            else if (!f[1].equals("styleable")) app.put(f[1] + " " + f[2], f[3]);
            else if (f[2].contains("_android_")) {
                int index = Integer.parseInt(f[3].trim());
                // For "int styleable Foo_android_text 1", the key is "android_text" (the text
                // after the underscore before "android_"), and its value is element 1 of Foo's
                // array.
                app.put(f[2].substring(f[2].indexOf("_android_") + 1), ids[index]);
            }
        }
        for (Map.Entry<String, Path> lib : libSymbols.entrySet()) writeLibraryR(lib.getKey(), lib.getValue(), app, rDir);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    static void copySources(Set<String> excludes) throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("src-main");
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            // Files.copy without options fails on an existing target, which the deleteTree above
            // rules out.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excludes.contains(rel)) continue;
                Path to = out.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to);
            }
        }
    }

    static List<Path> listAars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted, so the unpacking order, and thus which AAR wins when two write the same
            // class or asset, is the same on every run.
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** classes.jar and libs/*.jar into dest; keeps kotlin_module files (top-level functions) and service files. */
    static void extractJars(Path unpacked, Path dest) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(unpacked.resolve("classes.jar"))) jars.add(unpacked.resolve("classes.jar"));
        if (Files.isDirectory(unpacked.resolve("libs")))
            try (Stream<Path> s = Files.list(unpacked.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        for (Path jar : jars) {
            try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // Directories and module-info.class are skipped; under META-INF only
                    // kotlin_module files and service registrations are kept.
                    if (e.isDirectory() || n.endsWith("module-info.class")) continue;
                    boolean services = n.startsWith("META-INF/services/");
                    if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !services) continue;
                    Path to = dest.resolve(n);
                    Files.createDirectories(to.getParent());
                    byte[] data = in.readAllBytes();
                    // Service files from several jars are merged: new content is appended unless
                    // the existing file already contains it, while any other entry overwrites what
                    // an earlier jar wrote.
                    if (services && Files.exists(to)) {
                        String old = Files.readString(to);
                        if (!old.contains(new String(data, StandardCharsets.UTF_8).trim()))
                            Files.write(to, data, StandardOpenOption.APPEND);
                    } else {
                        Files.write(to, data);
                    }
                }
            }
        }
    }

    /**
     * Matches an API-level qualifier in a folder name, e.g. values-v31 or drawable-v30-land,
     * capturing the level.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    /** Copies a res/ folder, rewriting what aapt v1 rejects. */
    static void copyRes(Path res, Path out, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) { Files.createDirectories(out); return; }
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : (Iterable<Path>) dirs.filter(Files::isDirectory)::iterator) {
                String d = dir.getFileName().toString();
                Matcher m = VERSION.matcher(d);
                // Folders qualified above API 29 are dropped whole: values-v31 is skipped,
                // values-v29 kept, and folders with no version are always copied.
                if (m.find() && Integer.parseInt(m.group(1)) > 29) continue;
                Path outDir = out.resolve(d);
                Files.createDirectories(outDir);
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : (Iterable<Path>) files::iterator) {
                        Path to = outDir.resolve(f.getFileName().toString());
                        // Files that are not XML, such as images or fonts, are copied unchanged.
                        if (!f.toString().endsWith(".xml")) { Files.copy(f, to); continue; }
                        String xml = Files.readString(f);
                        if (d.startsWith("values")) xml = rewriteValues(xml, macros);
                        if (d.startsWith("layout") || d.startsWith("xml") || d.startsWith("menu"))
                            xml = xml.replace("\"@id/", "\"@+id/");
                        Files.writeString(to, xml);
                    }
                }
            }
        }
    }

    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * An attr inside a styleable, either self-closing or with a body such as enum or flag
     * children; group 1 holds its attributes.
     */
    static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr\\b([^>]*?)(/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ATTR_NAME = Pattern.compile("name=\"([^\"]+)\"");

    static String rewriteValues(String xml, Map<String, String> macros) {
        Matcher m = MACRO.matcher(xml);
        StringBuilder sb = new StringBuilder();
        // Each macro goes into the shared map and is cut from the output; its uses are replaced
        // later by inlineMacros.
        while (m.find()) { macros.put(m.group(1), m.group(2).trim()); m.appendReplacement(sb, ""); }
        m.appendTail(sb);
        xml = sb.toString();
        // The id element becomes the generic item form, and a dimen whose value ends in % becomes
        // an item, e.g. <dimen name="w">50%</dimen> turns into <item name="w"
        // type="dimen">50%</item>.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        Matcher s = STYLEABLE.matcher(xml);
        sb = new StringBuilder();
        while (s.find()) s.appendReplacement(sb, Matcher.quoteReplacement(rewriteStyleable(s.group())));
        s.appendTail(sb);
        return sb.toString();
    }

    /** Framework attrs lose their format, lStar (API 31) goes, and an attr listed twice stays once. */
    static String rewriteStyleable(String block) {
        Set<String> seen = new HashSet<>();
        Matcher a = STYLEABLE_ATTR.matcher(block);
        StringBuilder sb = new StringBuilder();
        while (a.find()) {
            Matcher n = ATTR_NAME.matcher(a.group(1));
            // An attr with no name gets the empty name, so a second nameless attr in the same
            // block is removed as a duplicate.
            String name = n.find() ? n.group(1) : "";
            String repl = a.group();
            // The duplicate check runs first, so even the first android:lStar is recorded in seen
            // before it is removed.
            if (!seen.add(name) || name.equals("android:lStar")) repl = "";
            else if (name.startsWith("android:")) repl = "<attr name=\"" + name + "\"/>";
            a.appendReplacement(sb, Matcher.quoteReplacement(repl));
        }
        a.appendTail(sb);
        return sb.toString();
    }

    static void inlineMacros(Path res, Map<String, String> macros) throws IOException {
        // With no macros known, no file is read or rewritten.
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files.filter(x -> x.toString().endsWith(".xml"))::iterator) {
                String xml = Files.readString(f);
                if (!xml.contains("@macro/")) continue;
                // Up to five passes resolve macros whose bodies name other macros, e.g. @macro/a
                // to @macro/b to its value takes two; unknown names stay as written, so such a
                // file still holds @macro/ when it goes to aapt.
                for (int i = 0; i < 5 && xml.contains("@macro/"); i++) {
                    Matcher m = ref.matcher(xml);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                    m.appendTail(sb);
                    xml = sb.toString();
                }
                Files.writeString(f, xml);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package attribute found anywhere in the manifest text.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /**
     * The library's own symbols (its R.txt), valued as the app's table has them; a symbol this build lacks is 0.
     * Styleables list the attrs that exist here (framework attrs included, lStar put back), sorted by id.
     */
    static void writeLibraryR(String pkg, Path rtxt, Map<String, String> app, Path rDir) throws IOException {
        // Keyed by type name, so the nested classes come out in alphabetical order.
        Map<String, List<String>> types = new TreeMap<>();
        List<String> lines = Files.readAllLines(rtxt);
        for (int i = 0; i < lines.size(); i++) {
            String[] f = lines.get(i).split(" ", 4);
            if (f.length < 4) continue;
            if (f[0].equals("int[]")) {
                String styleable = f[2];
                List<String[]> attrs = new ArrayList<>(); // {attrName, id}
                // Consumes the index lines of this array; an int[] line never matches the "int
                // styleable" prefix, so the loop stops at the next array.
                while (i + 1 < lines.size() && lines.get(i + 1).startsWith("int styleable " + styleable + "_")) {
                    String[] g = lines.get(++i).split(" ", 4);
                    String attr = g[2].substring(styleable.length() + 1);
                    // Framework attrs are looked up as android_x, filled from the app's styleables
                    // or the lStar entry, and the library's own attrs as "attr x"; attrs missing
                    // from the app table are dropped, so the indices are renumbered.
                    String id = app.get(attr.startsWith("android_") ? attr : "attr " + attr);
                    if (id != null) attrs.add(new String[] {attr, id});
                }
                // Long.decode reads the hex ids; e.g. x 0x7f010005 and y 0x7f010002 give the array
                // { 0x7f010002, 0x7f010005 }, with y at index 0 and x at index 1.
                attrs.sort(Comparator.comparingLong(x -> Long.decode(x[1])));
                List<String> out = types.computeIfAbsent("styleable", k -> new ArrayList<>());
                out.add("public static final int[] " + styleable + " = { "
                        + attrs.stream().map(x -> x[1]).collect(Collectors.joining(", ")) + " };");
                for (int k = 0; k < attrs.size(); k++)
                    out.add("public static final int " + styleable + "_" + attrs.get(k)[0] + " = " + k + ";");
            } else if (f[0].equals("int") && !f[1].equals("styleable")) {
                // The key is type plus name, e.g. "int color foo 0x7f050000" looks up "color foo"
                // in the app table and ignores the library's own value.
                String value = app.getOrDefault(f[1] + " " + f[2], "0");
                types.computeIfAbsent(f[1], k -> new ArrayList<>())
                        .add("public static final int " + f[2] + " = " + value + ";");
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String l : t.getValue()) sb.append("    ").append(l).append('\n');
            sb.append("  }\n");
        }
        sb.append("}\n");
        // The package becomes folders under rDir, next to the app's R.java written by aapt.
        Path file = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path to = dest.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves dest, such as ../x, are skipped.
                if (!to.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(to); continue; }
                Files.createDirectories(to.getParent());
                // REPLACE_EXISTING lets a later entry with the same path overwrite an earlier one
                // instead of failing.
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Each file keeps its path relative to from, and files already in to with the same
                // path are overwritten.
                Path t = to.resolve(from.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order lists children before their parents, so every directory is empty
            // by the time it is deleted.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
