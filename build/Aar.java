/*
 * Unpacks the classes inside each AAR into the main or test class directory, copies each AAR's res
 * files and the app's own with their XML patched, and runs aapt once over all of them. Main AARs
 * are handled first, and their file names decide which test AARs to skip. The resource directories
 * gathered along the way become aapt's -S list in the order they were found. Once aapt has written
 * R.java, a navigation class is added to it, and the apk's path is written to the file Robolectric
 * reads on the test class path.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper, run by Maven in generate-sources: puts the classes of the AARs that Maven copied to
 * target/aar/{main,test} on the class paths, rewrites their resources into a form that Debian's aapt
 * (v1) reads, links them with the app's own resources into target/resources.ap_ and R.java, and
 * tells Robolectric where that apk is.
 * Arguments: project dir, target dir, generated R dir.
 */
public class Aar {

    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), gen = Paths.get(args[2]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path resOut = target.resolve("aar-res");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // A TreeSet keeps AAR file names sorted. Classes are then unpacked, and -S directories
        // listed, in the same order on every run, and a later AAR's class overwrites an earlier
        // one with the same path.
        Set<String> main = new TreeSet<>();
        for (Path aar : list(target.resolve("aar/main"))) main.add(aar.getFileName().toString());
        List<String> packages = new ArrayList<>();
        List<String> resDirs = new ArrayList<>();
        // The app's res directory is first in resDirs, ahead of every AAR's.
        rewriteRes(base.resolve("src/main/res"), resOut.resolve("app"));
        resDirs.add(resOut.resolve("app").toString());
        for (String name : main) {
            Path aar = target.resolve("aar/main").resolve(name);
            Path res = resOut.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                unzipClasses(zip, classes);
                String pkg = manifestPackage(zip);
                if (pkg != null) packages.add(pkg);
                // Clears what an earlier run extracted for this AAR, so that files the AAR no
                // longer has don't stay behind.
                deleteTree(res);
                boolean any = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
                    String rel = e.getName().substring(4);
                    // For example, values-v31/values.xml is skipped and drawable-v21/icon.xml is
                    // kept.
                    if (tooNew(rel)) continue;
                    Path out = res.resolve(rel);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        byte[] data = in.readAllBytes();
                        if (rel.endsWith(".xml")) data = rewrite(rel, new String(data, "UTF-8")).getBytes("UTF-8");
                        Files.write(out, data);
                    }
                    any = true;
                }
                // Only directories that received a file are passed to aapt. An AAR with no res, or
                // with only folders that tooNew dropped, leaves no directory behind.
                if (any) resDirs.add(res.toString());
            }
        }
        for (Path aar : list(target.resolve("aar/test"))) {
            // A test AAR with the same file name as a main AAR has already been unpacked into
            // classes, which the tests see as well.
            if (main.contains(aar.getFileName().toString())) continue;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                unzipClasses(zip, testClasses);
            }
        }

        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");
        // -m with -J writes R.java under package directories, and -I resolves android: references
        // against the framework apk. --auto-add-overlay lets a later -S directory add resources
        // that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK));
        for (String dir : resDirs) { cmd.add("-S"); cmd.add(dir); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString());
        }
        // --extra-packages has aapt also write an R class for each AAR's manifest package, with
        // the packages joined by ':'.
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages), "-F", apk.toString()));
        // inheritIO sends aapt's output to the build log. A non-zero exit stops the build before
        // R.java is edited.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Has to run after aapt, because it edits the R.java that aapt just wrote.
        addNavigationClass(gen);

        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The absolute path lets the apk be found whatever directory the tests run in.
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n");
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing directory, such as when there are no test AARs, counts as empty.
        if (!Files.isDirectory(dir)) return List.of();
        try (var s = Files.list(dir)) { return s.sorted().toList(); }
    }

    static void unzipClasses(ZipFile zip, Path out) throws IOException {
        for (ZipEntry e : Collections.list(zip.entries())) {
            String n = e.getName();
            // classes.jar and any jar under libs/ are read as zips nested in the AAR, without
            // first being written to disk.
            if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        // Skipping module-info.class keeps any jar's module descriptor out of the
                        // class directory that all AARs share.
                        if (c.isDirectory() || !c.getName().endsWith(".class") || c.getName().endsWith("module-info.class")) continue;
                        Path f = out.resolve(c.getName());
                        Files.createDirectories(f.getParent());
                        Files.write(f, jar.readAllBytes());
                    }
                }
            }
        }
    }

    static String manifestPackage(ZipFile zip) throws IOException {
        ZipEntry m = zip.getEntry("AndroidManifest.xml");
        if (m == null) return null;
        try (InputStream in = zip.getInputStream(m)) {
            // Takes the first package attribute in the AAR's text manifest, and gives null when
            // there is none or no manifest at all.
            Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(in.readAllBytes(), "UTF-8"));
            return x.find() ? x.group(1) : null;
        }
    }

    /** Resource folders qualified for API 30 and newer use attributes that the API 29 framework lacks. */
    static boolean tooNew(String rel) {
        // The qualifier must end the folder's name or be followed by another dash. For example,
        // layout-v30 and values-v31-land match, while values-v29 gives 29 and is kept.
        Matcher m = Pattern.compile("^[^/]*-v(\\d+)(/|-)").matcher(rel);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static void rewriteRes(Path from, Path to) throws IOException {
        deleteTree(to);
        if (!Files.isDirectory(from)) return;
        try (var s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                // Backslashes become slashes, so that rel starts with values or layout on every
                // platform, as rewrite's prefix checks expect.
                String rel = from.relativize(f).toString().replace('\\', '/');
                Path out = to.resolve(rel);
                Files.createDirectories(out.getParent());
                if (rel.endsWith(".xml")) Files.writeString(out, rewrite(rel, Files.readString(f)));
                else Files.copy(f, out);
            }
        }
    }

    static String rewrite(String rel, String xml) {
        if (rel.startsWith("values")) {
            // In values files, a bare <id name="x"/> becomes <item type="id" name="x"/>.
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Drops format from attr declarations of android: names, whichever order the two
            // attributes come in. For example, <attr format="color" name="android:textColor"
            // becomes <attr name="android:textColor".
            xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            // A dimen whose value ends in % becomes a fraction item. For example, <dimen
            // name="w">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="w">50%</item>.
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        }
        // In layouts, every "@id/ reference becomes "@+id/, which declares the id when no values
        // file does.
        if (rel.startsWith("layout")) xml = xml.replaceAll("\"@id/", "\"@+id/");
        return xml;
    }

    /** aapt v1 has no navigation type: graphs live in res/xml, and R.navigation mirrors R.xml. */
    static void addNavigationClass(Path gen) throws IOException {
        Path r = gen.resolve("com/velrivel/android/consumer/R.java");
        if (!Files.exists(r)) return;
        String src = Files.readString(r);
        // [^}]* stops at the first closing brace, which ends the xml class because that class
        // holds only int fields.
        Matcher m = Pattern.compile("public static final class xml \\{[^}]*\\}").matcher(src);
        // Does nothing when R.java has no xml class or already has a navigation class, so running
        // again adds no duplicate.
        if (!m.find() || src.contains("class navigation")) return;
        String nav = m.group().replace("class xml", "class navigation");
        // The copy goes straight after the xml class, so R.navigation.x holds the same value as
        // R.xml.x.
        Files.writeString(r, src.substring(0, m.end()) + "\n    " + nav + src.substring(m.end()));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var s = Files.walk(p)) {
            // Reverse order puts each path's children before the path itself, so every directory
            // is already empty when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(f);
        }
    }
}
