/*
 * The order inside main matters: every AAR is unpacked first, and the aapt command is then built
 * from the unpacked main-AAR directories that unpack returns, using their res folders, R.txt files
 * and manifests. Test AARs add only classes. The aapt run writes the R sources and the resource
 * package that the property file written last points to. A nonzero aapt exit stops main before
 * that file is written.
 */
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build helper of the project, run by Maven (exec-maven-plugin) before compiling.
 * Maven puts no AAR on a class path, so this unpacks each AAR under target/aar, copies the classes of its
 * classes.jar and libs/*.jar into target/classes (test AARs into target/test-classes), runs aapt once for the
 * app's resources and those of every AAR (R classes and target/resources.ap_), and writes Robolectric's
 * com/android/tools/test_config.properties.
 *
 * Arguments: basedir, main AARs, test AARs (each a path list), aapt command, framework-res.apk.
 */
public class AndroidBuild {

    /**
     * Package of the app's own R class, which aapt makes from the manifest; an AAR whose manifest
     * declares this package is not added to --extra-packages, and Robolectric is given it as the
     * custom package.
     */
    private static final String APP_PACKAGE = "com.veldelia.garden";
    /** A line of the app reads com.yalantis.ucrop.R.id.search_src_text: that R class gets appcompat's ids. */
    private static final String[] EXTRA_PACKAGES = {"com.yalantis.ucrop"};

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        // Each argument is one string of paths joined by the platform path separator; paths keeps
        // only the entries ending in .aar.
        List<Path> mainAars = paths(args[1]);
        List<Path> testAars = paths(args[2]);
        // An AAR on both lists is unpacked only into target/classes, which the Maven test class
        // path already includes.
        testAars.removeAll(mainAars);
        String aapt = args[3];
        String frameworkRes = args[4];

        Path aarDir = target.resolve("aar");
        Files.createDirectories(aarDir);
        List<Path> unpackedMain = new ArrayList<>();
        for (Path aar : mainAars) {
            // Only the directories of main AARs are kept, so test AARs supply classes but no
            // resources or R classes.
            unpackedMain.add(unpack(aar, aarDir, target.resolve("classes")));
        }
        for (Path aar : testAars) {
            unpack(aar, aarDir, target.resolve("test-classes"));
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path gen = target.resolve("generated-sources/aapt");
        Files.createDirectories(gen);
        Path apk = target.resolve("resources.ap_");

        List<String> cmd = new ArrayList<>();
        cmd.add(aapt);
        cmd.add("package");
        // -f overwrites earlier output, -m creates package folders under the -J directory, and
        // --auto-add-overlay accepts resources in later -S folders that the first one lacks.
        cmd.add("-f");
        cmd.add("-m");
        cmd.add("--auto-add-overlay");
        cmd.add("-M");
        cmd.add(manifest.toString());
        cmd.add("-I");
        cmd.add(frameworkRes);
        // The app's res is the first -S folder; aapt gives the leftmost folder priority when a
        // resource appears twice, so the app's values override those of its AARs.
        cmd.add("-S");
        cmd.add(base.resolve("src/main/res").toString());
        // A LinkedHashSet keeps packages in first-seen order and drops repeats, so two AARs
        // declaring the same package give one entry.
        Set<String> extra = new LinkedHashSet<>();
        for (Path dir : unpackedMain) {
            Path res = dir.resolve("res");
            // A res folder that holds no regular file anywhere in its tree is left out of the
            // command.
            if (Files.isDirectory(res) && hasFiles(res)) {
                cmd.add("-S");
                cmd.add(res.toString());
            }
            Path rTxt = dir.resolve("R.txt");
            // Only an AAR with a non-empty R.txt declares resources, so only those AARs get an R
            // class of their own package.
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                // A null package, from a missing manifest or no package attribute, is skipped, as
                // is the app's own package.
                if (pkg != null && !pkg.equals(APP_PACKAGE)) {
                    extra.add(pkg);
                }
            }
        }
        // These packages are added even when no unpacked AAR declares them.
        for (String pkg : EXTRA_PACKAGES) {
            extra.add(pkg);
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.add("-J");
        cmd.add(gen.toString());
        cmd.add("-F");
        cmd.add(apk.toString());
        // aapt writes one more R class under gen for each package in this colon-joined list, with
        // the same ids as the app's R; for example, two packages a and b become a:b.
        cmd.add("--extra-packages");
        cmd.add(String.join(":", extra));
        // inheritIO sends aapt's output to the build log, and waitFor blocks until aapt exits.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            // The message carries the full command, so a failing run can be repeated by hand.
            throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        }

        // Writing under target/test-classes puts the file on the test class path at
        // com/android/tools/test_config.properties.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The manifest given is the app's source manifest; it is not merged with those of the
        // AARs.
        String text = "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        Files.write(config, text.getBytes(StandardCharsets.UTF_8));
    }

    private static List<Path> paths(String list) {
        List<Path> out = new ArrayList<>();
        // Entries are trimmed before use; blank entries and those not ending in .aar, such as
        // plain jars, are dropped, so an empty argument gives an empty list.
        for (String s : list.split(File.pathSeparator)) {
            if (!s.trim().isEmpty() && s.endsWith(".aar")) {
                out.add(Path.of(s.trim()));
            }
        }
        return out;
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            // The walk stops at the first regular file found, and try-with-resources closes the
            // directory stream.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    private static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) {
            return null;
        }
        // The manifest is read as UTF-8 text rather than parsed as XML; the first package="…"
        // match in it is returned, and null is returned when none is found.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(Files.readAllBytes(manifest), StandardCharsets.UTF_8));
        return m.find() ? m.group(1) : null;
    }

    /** Unzips the AAR once (a stamp marks it done) and copies its jars' classes into classesDir. */
    private static Path unpack(Path aar, Path aarDir, Path classesDir) throws IOException {
        // For example, foo-1.2.aar unpacks to aarDir/foo-1.2.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = aarDir.resolve(name);
        // The stamp name carries the output folder's name, .unpacked-classes or
        // .unpacked-test-classes, so unpacking for one output does not mark the other as done.
        Path stamp = dir.resolve(".unpacked-" + classesDir.getFileName());
        // Work is skipped only when the stamp is at least as new as the AAR and the classes folder
        // still exists. A newer AAR, or a deleted target/classes after a clean, forces a full
        // unzip and copy. The directory is still returned, so main reads the earlier res and
        // R.txt.
        if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0
                && Files.isDirectory(classesDir)) {
            return dir;
        }
        Files.createDirectories(dir);
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                // An entry whose normalized path lies outside dir, such as ../x, is skipped.
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) {
                    continue;
                }
                if (e.isDirectory()) {
                    Files.createDirectories(out);
                } else {
                    Files.createDirectories(out.getParent());
                    // Files.copy reads only the current entry from the zip stream;
                    // REPLACE_EXISTING lets a repeated unpack overwrite the files of the previous
                    // one.
                    Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // classes.jar is copied first, then each jar in libs in directory-listing order; a later
        // jar overwrites a class file of the same path.
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
            try (var s = Files.list(libs)) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) {
            copyJar(jar, classesDir);
        }
        // The empty stamp is written only after every copy succeeds, so a failure leaves no stamp
        // and the next run repeats the whole unpack; only its modification time is compared.
        Files.write(stamp, new byte[0]);
        return dir;
    }

    private static void copyJar(Path jar, Path classesDir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(jar))) {
            ZipEntry e;
            while ((e = zip.getNextEntry()) != null) {
                // Folder entries are skipped because parents are created per file, and META-INF
                // entries such as manifests and signatures never reach the output.
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Path out = classesDir.resolve(e.getName()).normalize();
                // An entry whose normalized path lies outside classesDir is skipped.
                if (!out.startsWith(classesDir)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                try (OutputStream o = Files.newOutputStream(out)) {
                    // transferTo copies only the current entry, and the output stream truncates
                    // any existing file first.
                    zip.transferTo(o);
                }
            }
        }
    }
}
