/*
 * main runs its steps in a fixed order: read the two AAR lists, unpack every AAR, rewrite each
 * main library's res folder for aapt v1, link everything in one aapt run, build the library R
 * classes from the R.txt that run wrote, and last write the Robolectric config. The static base
 * and target fields are set first in main and read by unpack, so the helpers depend on main having
 * run. Only main-scope AARs take part in resource linking and R classes; test-only AARs add their
 * classes to test-classes and nothing else. A nonzero aapt exit stops the build before any R class
 * or config is written.
 */
import java.io.*;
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

/**
 * The Android part of the Maven build, run with the JDK's source launcher:
 * unpacks the AARs that Maven resolved, puts their classes on the class path, links the app's and the
 * libraries' resources with one aapt (v1) run, writes an R class per library package with the ids of that run,
 * and writes Robolectric's test_config.properties.
 *
 * Arguments: project base directory, framework-res.apk, aapt executable.
 */
public class PrepareAndroid {
    /**
     * Libraries whose manifest declares this package get no extra R class, and Robolectric's
     * config names it as the custom package.
     */
    static final String APP_PACKAGE = "com.bravelor.app";
    /**
     * The absolute project directory and its target folder; set at the start of main and read
     * later by unpack.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1], aapt = args[2];

        List<Path> mainAars = readList(target.resolve("aars/main.list"));
        List<Path> testAars = new ArrayList<>(readList(target.resolve("aars/test.list")));
        // An AAR on both lists is dropped from the test list, so it is unpacked once, under main,
        // and its classes land only in target/classes, which tests also see.
        testAars.removeAll(mainAars);

        // Holds the unpacked folder of each main AAR, in list order, for resource fixing and for
        // the R classes.
        List<Path> mainDirs = new ArrayList<>();
        for (Path aar : mainAars) mainDirs.add(unpack(aar, "main", target.resolve("classes")));
        for (Path aar : testAars) unpack(aar, "test", target.resolve("test-classes"));

        // -m makes aapt create package folders under -J; --auto-add-overlay lets later -S folders
        // add resources the earlier ones lack. aapt takes the first -S folder that defines a
        // resource, so app and stub resources override any library's.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes));
        for (Path res : List.of(base.resolve("src/main/res"), base.resolve("stubs/res"))) {
            if (Files.isDirectory(res)) { cmd.add("-S"); cmd.add(res.toString()); }
        }
        for (Path dir : mainDirs) {
            // A library without a res folder, or whose every file fixResources dropped, adds no
            // -S.
            Path fixed = fixResources(dir);
            if (fixed != null) { cmd.add("-S"); cmd.add(fixed.toString()); }
        }
        Path rOut = target.resolve("generated-sources/r"), rTxt = target.resolve("r-txt");
        Files.createDirectories(rOut);
        Files.createDirectories(rTxt);
        cmd.addAll(List.of("-J", rOut.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", rTxt.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The exact command is saved before aapt starts, so it is on disk even when aapt fails.
        Files.writeString(target.resolve("aapt.cmd"), String.join(" ", cmd) + "\n");
        // inheritIO sends aapt's output to this process's console; the build stops on a nonzero
        // exit, before any library R class is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

        // Must follow the aapt run, since it reads the R.txt that run has just written.
        writeLibraryRClasses(mainDirs, rTxt.resolve("R.txt"), rOut);

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // Backslashes are doubled because a properties file treats a backslash as an escape; a
        // Windows path such as C:\p would otherwise lose its separators.
        Files.writeString(config,
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml").toString().replace("\\", "\\\\") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_").toString().replace("\\", "\\\\") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * Reads paths joined by the platform path separator (':' or ';'); a missing or blank file
     * gives an empty list, and trimming keeps a trailing newline out of the last path.
     */
    static List<Path> readList(Path list) throws IOException {
        if (!Files.exists(list)) return List.of();
        String text = Files.readString(list).trim();
        if (text.isEmpty()) return List.of();
        return Arrays.stream(text.split(Pattern.quote(File.pathSeparator))).map(Paths::get).collect(Collectors.toList());
    }

    /** Unzips the AAR once (again only when it is newer than its stamp) and copies its classes to classesDir. */
    static Path unpack(Path aar, String kind, Path classesDir) throws IOException {
        // The folder is named from the AAR's grandparent directory and its base name: in a Maven
        // repository layout, .../lib/ver/lib-ver.aar unpacks into target/aars/main/lib/lib-ver,
        // and kind keeps main and test copies apart.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = target.resolve("aars").resolve(kind).resolve(aar.getParent().getParent().getFileName() + "/" + name);
        Path stamp = dir.resolve(".stamp");
        // Re-unpacks when there is no stamp or the AAR was modified after the stamp; the old
        // folder is deleted first so files gone from a newer AAR do not linger. The stamp is
        // written last, so an unzip that throws leaves none and is retried next run.
        boolean fresh = !Files.exists(stamp) || Files.getLastModifiedTime(aar).compareTo(Files.getLastModifiedTime(stamp)) > 0;
        if (fresh) {
            deleteTree(dir);
            unzip(aar, dir, e -> true);
            Files.writeString(stamp, aar.toString());
        }
        // Classes are copied on every call, fresh or not, so a cleaned classes folder is filled
        // again.
        Files.createDirectories(classesDir);
        List<Path> jars = new ArrayList<>();
        // classes.jar comes first, then any jars under libs/, in the order Files.list returns
        // them.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
        }
        for (Path jar : jars) {
            // Each jar's manifest, module-info.class and META-INF signature files (.SF, .RSA,
            // .DSA) stay out of the merged folder; every other entry overwrites a same-named file
            // from an earlier jar.
            unzip(jar, classesDir, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class")
                    && !(e.startsWith("META-INF/") && (e.endsWith(".SF") || e.endsWith(".RSA") || e.endsWith(".DSA"))));
        }
        return dir;
    }

    /**
     * Decides per entry name whether unzip extracts it.
     */
    interface Filter { boolean keep(String entry); }

    static void unzip(Path zip, Path into, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!filter.keep(e.getName())) continue;
                Path out = into.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves into, such as ../x, is skipped instead of
                // being written outside the folder.
                if (!out.startsWith(into)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                // Parents are created even when the zip lists no directory entry for them.
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes, since ZipInputStream stops at that
                // entry's end.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Deletes a folder and all it holds; a missing folder is a no-op. Reverse order puts a/b/c
     * before a/b before a, so each folder is empty when it is deleted.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    /**
     * Finds an API-level qualifier that ends at a dash or at the end of the name: values-v31 and
     * values-night-v31 both give 31.
     */
    static final Pattern API = Pattern.compile("-v(\\d+)(?:-|$)");
    /**
     * Values elements that fixValues removes outright.
     */
    static final Set<String> DROPPED_VALUES = Set.of("macro", "overlayable", "staging-public-group", "staging-public-group-final");

    /** Copies res/ to res-aapt1/ with the fix-ups aapt v1 needs; null when nothing is left to link. */
    static Path fixResources(Path aarDir) throws Exception {
        Path res = aarDir.resolve("res"), out = aarDir.resolve("res-aapt1");
        if (!Files.isDirectory(res)) return null;
        // res-aapt1 is rebuilt from scratch on each run, so files dropped since the last run do
        // not remain.
        deleteTree(out);
        boolean any = false;
        try (Stream<Path> folders = Files.list(res)) {
            // Sorted listings give the same copy order on every run.
            for (Path folder : folders.sorted().collect(Collectors.toList())) {
                String fname = folder.getFileName().toString();
                Matcher m = API.matcher(fname);
                // Folders qualified for an API level above 29 are skipped whole: layout-v31 is
                // left out while drawable-v29 is kept, and folders without a -vN qualifier always
                // pass.
                if (m.find() && Integer.parseInt(m.group(1)) > 29) continue;
                try (Stream<Path> files = Files.list(folder)) {
                    for (Path file : files.sorted().collect(Collectors.toList())) {
                        Path dest = out.resolve(fname).resolve(file.getFileName().toString());
                        // Files other than XML, such as images, are copied unchanged and count as
                        // content.
                        if (!file.toString().endsWith(".xml")) {
                            Files.createDirectories(dest.getParent());
                            Files.copy(file, dest);
                            any = true;
                            continue;
                        }
                        Document doc = parse(file);
                        // values* files go through fixValues and are left out when nothing
                        // remains; every other XML file only has its @id references rewritten and
                        // is always kept.
                        boolean keep = fname.startsWith("values") ? fixValues(doc) : fixIdReferences(doc.getDocumentElement());
                        if (!keep) continue;
                        Files.createDirectories(dest.getParent());
                        write(doc, dest);
                        any = true;
                    }
                }
            }
        }
        // null tells main to pass no -S for this library.
        return any ? out : null;
    }

    /**
     * Edits a values file in place and reports whether any element is left. Because children
     * returns a copy, removing or replacing nodes does not disturb the loops. For example, <id
     * name="x"/> becomes <item type="id" name="x"/>; in a declare-styleable a second <attr
     * name="a"> is removed, and an android:text attr loses its format and children, so it refers
     * to the platform attribute.
     */
    static boolean fixValues(Document doc) {
        Element root = doc.getDocumentElement();
        for (Element e : children(root)) {
            String tag = e.getTagName();
            if (DROPPED_VALUES.contains(tag)) { root.removeChild(e); continue; }
            if (tag.equals("id")) {
                Element item = doc.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                root.replaceChild(item, e);
            } else if (tag.equals("declare-styleable")) {
                Set<String> seen = new HashSet<>();
                for (Element attr : children(e)) {
                    String name = attr.getAttribute("name");
                    if (!seen.add(name)) { e.removeChild(attr); continue; }
                    if (name.startsWith("android:")) {
                        attr.removeAttribute("format");
                        while (attr.getFirstChild() != null) attr.removeChild(attr.getFirstChild());
                    }
                }
            }
        }
        return !children(root).isEmpty();
    }

    static boolean fixIdReferences(Element e) {
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Node a = attrs.item(i);
            if (a.getNodeValue().startsWith("@id/")) a.setNodeValue("@+id/" + a.getNodeValue().substring(4));
        }
        for (Element c : children(e)) fixIdReferences(c);
        return true;
    }

    /**
     * Returns only element children, skipping text and comments, as a fresh list that callers may
     * change the tree under.
     */
    static List<Element> children(Element e) {
        List<Element> list = new ArrayList<>();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) list.add((Element) n);
        return list;
    }

    static Document parse(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // With namespaces off, prefixed names such as android:text are read and matched as plain
        // strings.
        f.setNamespaceAware(false);
        return f.newDocumentBuilder().parse(file.toFile());
    }

    static void write(Document doc, Path dest) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        t.transform(new DOMSource(doc), new StreamResult(dest.toFile()));
    }

    /** One R class per library package: the symbols of the library's R.txt, with the ids of the app's aapt run. */
    static void writeLibraryRClasses(List<Path> aarDirs, Path mergedRTxt, Path rOut) throws Exception {
        // Indexes the app run's R.txt by "type name". split(" ", 4) keeps the value whole, so
        // "int[] styleable Foo { a, b }" gives type styleable, name Foo and value "{ a, b }".
        Map<String, String> merged = new HashMap<>();
        for (String line : Files.readAllLines(mergedRTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) merged.put(f[1] + " " + f[2], line);
        }
        // Sorted maps and sets give every R.java the same order on each run; AARs that share a
        // package merge into one symbol set.
        Map<String, Set<String>> symbolsByPackage = new TreeMap<>();
        for (Path dir : aarDirs) {
            Path rTxt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
            // An AAR without a non-empty R.txt or without a manifest gets no R class.
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0 || !Files.exists(manifest)) continue;
            String pkg = parse(manifest).getDocumentElement().getAttribute("package");
            if (pkg.isEmpty() || pkg.equals(APP_PACKAGE)) continue;
            Set<String> symbols = symbolsByPackage.computeIfAbsent(pkg, k -> new TreeSet<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                // Only the library's type and name are kept; its own ids are replaced by those of
                // the merged run.
                if (f.length == 4) symbols.add(f[1] + " " + f[2]);
            }
        }
        for (Map.Entry<String, Set<String>> entry : symbolsByPackage.entrySet()) {
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String key : entry.getValue()) {
                String line = merged.get(key);
                // A library symbol the app run did not produce, such as one defined only in a
                // skipped -v30 folder, is left out.
                if (line == null) continue;
                String[] f = line.split(" ", 4);
                // A styleable array value becomes an initializer: "{ a, b }" turns into "new int[]
                // { a, b }", while plain ints are copied as they are.
                String value = f[0].equals("int[]") ? "new int[] " + f[3] : f[3];
                byType.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
            }
            // Each resource type becomes a nested class, such as R.drawable, holding its fields in
            // sorted name order.
            StringBuilder src = new StringBuilder("package " + entry.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : byType.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            src.append("}\n");
            // Written beside the app's R by package path: package a.b goes to rOut/a/b/R.java.
            Path file = rOut.resolve(entry.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src);
        }
    }
}
