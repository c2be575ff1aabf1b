import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by exec-maven-plugin with the JDK's single-file source launcher (java AndroidRes.java ...).
 * 1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files (compile+runtime) and
 *    target/test-aar-files (all scopes; those not in aar-files are test-only) into target/aars/NAME/;
 * 2. extracts their classes.jar (and libs/*.jar) into target/classes or target/test-classes, so that
 *    kotlinc, javac and surefire see them;
 * 3. runs aapt (v1) over src/main/res plus every AAR's res/, writing R.java for the app package and, via
 *    --extra-packages, for every AAR package that has resources, and the binary resources to target/resources.ap_;
 * 4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
 * Args: basedir buildDir appPackage frameworkResApk [extraPackages, colon-separated: packages of sources in this
 * build that keep their own R, such as the base library's]
 */
public class AndroidRes {
  public static void main(String[] args) throws Exception {
    Path base = Paths.get(args[0]).toAbsolutePath();
    Path target = Paths.get(args[1]).toAbsolutePath();
    String appPackage = args[2];
    String frameworkRes = args[3];
    Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    Set<String> mainAars = new TreeSet<>();
    List<Path> libRes = new ArrayList<>();
    Set<String> packages = new TreeSet<>();
    if (args.length > 4) packages.addAll(Arrays.asList(args[4].split(":")));
    for (Path aar : list(target.resolve("aar-files"))) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      mainAars.add(name);
      Path dir = unpack(aar, target.resolve("aars").resolve(name));
      extractJars(dir, classes);
      Path res = dir.resolve("res");
      if (Files.isDirectory(res) && list(res).size() > 0) {
        sanitizeValues(res);
        libRes.add(res);
        String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
        if (pkg != null && !pkg.equals(appPackage)) packages.add(pkg);
      }
    }
    for (Path aar : list(target.resolve("test-aar-files"))) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      if (mainAars.contains(name)) continue;
      extractJars(unpack(aar, target.resolve("test-aars").resolve(name)), testClasses);
    }

    Path gen = target.resolve("generated-sources/r");
    Path apk = target.resolve("resources.ap_");
    Files.createDirectories(gen);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-S", base.resolve("src/main/res").toString()));
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    Path assets = base.resolve("src/main/assets");
    if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    cmd.addAll(List.of("-I", frameworkRes, "-J", gen.toString(), "-F", apk.toString()));
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
    System.out.println("[aapt] extra packages: " + packages);
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg,
        "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_merged_resources=" + base.resolve("src/main/res") + "\n"
        + "android_merged_assets=" + assets + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPackage + "\n");
  }

  /**
   * aapt v1 rejects two things that aapt2 accepts in AAR values XML:
   * {@code <id name="x"/>} ("Found tag id where item is expected") and an android: attribute re-declared with
   * a format inside a declare-styleable ("Attribute android:alpha has already been defined").
   */
  static void sanitizeValues(Path res) throws IOException {
    Pattern idTag = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    Pattern androidAttr = Pattern.compile("<attr\\s([^>]*?)name=\"(android:[^\"]+)\"([^>]*?)(/?)>");
    for (Path d : list(res)) {
      if (!d.getFileName().toString().startsWith("values")) continue;
      for (Path f : list(d)) {
        if (!f.toString().endsWith(".xml")) continue;
        String xml = Files.readString(f);
        String out = idTag.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
        Matcher m = androidAttr.matcher(out);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
          String rest = (m.group(1) + " " + m.group(3)).replaceAll("format=\"[^\"]*\"", "").trim();
          m.appendReplacement(sb, Matcher.quoteReplacement(
              "<attr name=\"" + m.group(2) + "\"" + (rest.isEmpty() ? "" : " " + rest) + m.group(4) + ">"));
        }
        m.appendTail(sb);
        out = sb.toString();
        if (!out.equals(xml)) Files.writeString(f, out);
      }
    }
  }

  static List<Path> list(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL)
        .matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static Path unpack(Path zip, Path dest) throws IOException {
    Path marker = dest.resolve(".unpacked");
    if (Files.exists(marker) && Files.getLastModifiedTime(marker).compareTo(Files.getLastModifiedTime(zip)) >= 0) return dest;
    unzip(Files.newInputStream(zip), dest);
    Files.writeString(marker, "");
    return dest;
  }

  static void extractJars(Path aarDir, Path into) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    for (Path j : list(aarDir.resolve("libs"))) if (j.toString().endsWith(".jar")) jars.add(j);
    for (Path j : jars) unzip(Files.newInputStream(j), into);
  }

  static void unzip(InputStream in, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        if (e.isDirectory()) { Files.createDirectories(out); continue; }
        if (e.getName().startsWith("META-INF/") && e.getName().endsWith(".MF")) continue;
        Files.createDirectories(out.getParent());
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
}
