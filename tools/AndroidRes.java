// Android resource step for a Maven build without the Android SDK.
// Run as a single-file program (JDK 11+): java -Dkey=value ... tools/AndroidRes.java
//
// 1. unpacks every AAR listed in aars.main / aars.test (files written by dependency:build-classpath),
//    copies classes.jar + libs/*.jar contents into classes.dir / test.classes.dir;
// 2. copies the res/ of each main AAR, rewritten so that Debian's aapt (v1, framework API 29) accepts it:
//    drops -vNN folders above the framework API, inlines aapt2 <macro>s, removes aapt2-only elements,
//    renames declare-styleable entries for android: attrs the framework lacks (android:X -> android_X,
//    so the R.styleable field name stays the same), drops style items / XML attributes naming them;
// 3. writes values/public.xml from the hand-written app R.java (ids pinned) and runs aapt package;
// 4. writes library R classes from each AAR's R.txt with the ids aapt gave (non-final), checks the
//    hand-written app R.java against aapt's symbols (fails on any difference), merges assets and writes
//    com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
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
 * Later steps read static state that earlier steps fill, so the order in main matters. The XML
 * passes must add every id name to ids before public.xml is written. planTypeSwap must set
 * typeSwap before swapId rewrites any value. The generated R sources, the .ap_ and the test config
 * come from the same run, so their ids agree.
 */
public class AndroidRes {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  /**
   * Reads a required -D system property. When it is absent, it throws IllegalArgumentException
   * naming the key, and the build stops before anything is written.
   */
  static String prop(String k) {
    String v = System.getProperty(k);
    if (v == null) throw new IllegalArgumentException("missing -D" + k);
    return v;
  }
  /**
   * Reads an optional property and returns d when it is unset. For example, app.rjava defaults to
   * "" and framework.api to "29".
   */
  static String prop(String k, String d) { return System.getProperty(k, d); }
  static void log(String s) { System.out.println("[android-res] " + s); }

  /**
   * Steps run strictly in order. Unpacking comes first, then resource rewriting, which also
   * collects ids. After that come public.xml, assets, aapt, the optional type-id swap, R
   * generation and checking, and finally the test config. Any failing step throws, and the later
   * outputs are not written.
   */
  public static void main(String[] a) throws Exception {
    long t0 = System.currentTimeMillis();
    Path out = Paths.get(prop("out")).toAbsolutePath();
    Path gen = Paths.get(prop("gen")).toAbsolutePath();
    Path classes = Paths.get(prop("classes.dir")).toAbsolutePath();
    Path testClasses = Paths.get(prop("test.classes.dir")).toAbsolutePath();
    Path manifest = Paths.get(prop("app.manifest")).toAbsolutePath();
    Path appRes = Paths.get(prop("app.res")).toAbsolutePath();
    Path appAssets = Paths.get(prop("app.assets")).toAbsolutePath();
    String appPackage = prop("app.package");
    String rJava = prop("app.rjava", "");
    Path framework = Paths.get(prop("framework")).toAbsolutePath();
    // Resource folders whose -vNN qualifier is above this number are dropped. Framework attrs are
    // looked up in the jar given by framework.
    int fwApi = Integer.parseInt(prop("framework.api", "29"));
    String aapt = prop("aapt", "aapt");

    Files.createDirectories(out);
    if (!Files.exists(framework))
      throw new IllegalStateException(framework + " missing: apt-get install aapt android-framework-res");
    // Starts "aapt version" only to find out whether the binary can be started at all. Its exit
    // code is ignored; only an IOException from start(), such as a missing executable, ends the
    // build here.
    try { new ProcessBuilder(aapt, "version").redirectErrorStream(true).start().waitFor(); }
    catch (IOException e) { throw new IllegalStateException("no '" + aapt + "' on PATH: apt-get install aapt android-framework-res"); }
    // readList returns an empty list for a missing or blank file, so an absent list simply means
    // no AARs of that kind.
    List<Path> mainAars = readList(Paths.get(prop("aars.main")));
    List<Path> testAars = readList(Paths.get(prop("aars.test")));

    // 1. unpack
    List<Path> mainDirs = new ArrayList<>();
    // Main and test AARs share the out/aar base. Each is extracted into a directory named after
    // its file without ".aar", and it is re-extracted only when its stamp differs.
    for (Path aar : mainAars) mainDirs.add(unpackAar(aar, out.resolve("aar")));
    List<Path> testDirs = new ArrayList<>();
    for (Path aar : testAars) testDirs.add(unpackAar(aar, out.resolve("aar")));
    int nJars = 0;
    for (Path d : mainDirs) nJars += copyClasses(d, classes);
    for (Path d : testDirs) nJars += copyClasses(d, testClasses);
    log(mainAars.size() + " main + " + testAars.size() + " test AARs, " + nJars + " jars unpacked");

    // 2. framework attrs + library res
    Set<String> fwAttrs = frameworkPublicAttrs(aapt, framework, out);
    Path resOut = out.resolve("res");
    // The res output is rebuilt from scratch on every run, so folders from an AAR that is no
    // longer listed cannot reach aapt.
    deleteTree(resOut);
    Files.createDirectories(resOut);
    Map<String, String> macros = new HashMap<>();
    // Macros from all main AARs are gathered before any file is rewritten, because one library's
    // XML may reference a macro defined in another. A later definition with the same name replaces
    // an earlier one.
    for (Path d : mainDirs) collectMacros(d.resolve("res"), macros);
    Set<String> newAttrs = new TreeSet<>();
    Stats st = new Stats();
    List<Path> libResDirs = new ArrayList<>();
    int i = 0;
    for (Path d : mainDirs) {
      Path res = d.resolve("res");
      // AARs with no res folder, or whose res holds no regular file, get no output folder and no
      // -S argument.
      if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
      // The counter prefix keeps folder names distinct and in list order. For example, the first
      // AAR with resources, unpacked as "core", becomes "001-core". The generated folder is named
      // "000-generated".
      Path dst = resOut.resolve(String.format("%03d-%s", ++i, d.getFileName()));
      prepareRes(res, dst, fwApi, fwAttrs, macros, newAttrs, st);
      libResDirs.add(dst);
    }
    log("library res: " + st);
    // App XML outside values folders is parsed only for its side effect: every @id/@+id name is
    // added to ids. The rewritten tree and its Stats are discarded, because aapt reads the app res
    // unchanged.
    if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml") && !x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList()))
        fixXml(db().parse(f.toFile()).getDocumentElement(), fwAttrs, macros, new Stats());   // result not written: only ids
    }
    // 3. public.xml (+ attrs for renamed android_X)
    Path pubDir = resOut.resolve("000-generated");
    Files.createDirectories(pubDir.resolve("values"));
    StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Each renamed android_X attr is declared with a broad format list, so that values already
    // written in library layouts and styles for it still compile.
    for (String n : newAttrs)
      pub.append("  <attr name=\"").append(n).append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
    // Every id name seen in any XML is declared as an id item. aapt then knows it even when a
    // reference comes before, or without, its @+id.
    for (String id : ids) pub.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Map<String, Long> handR = new LinkedHashMap<>();
    Map<String, List<Long>> handRArrays = new LinkedHashMap<>();
    // With no hand-written R.java, nothing is pinned. aapt picks the ids itself, and its own
    // R.java becomes the app R further on.
    if (!rJava.isEmpty()) {
      parseRJava(Paths.get(rJava).toAbsolutePath(), handR, handRArrays);
      // R field names replace '.' and ':' with '_', but <public> needs the real resource name.
      // This map turns, for example, "style Theme_App" back into "Theme.App"; names without those
      // characters fall back to the field name.
      Map<String, String> realNames = valueNames(appRes);
      typeSwap = planTypeSwap(handR);
      for (Map.Entry<String, Long> e : handR.entrySet()) {
        String[] tn = e.getKey().split(" ");
        // Styleable fields are array indices, not resource ids. They get no <public> entry and are
        // checked through the arrays after aapt has run.
        if (tn[0].equals("styleable")) continue;
        String name = realNames.getOrDefault(tn[0] + " " + tn[1], tn[1]);
        // Example with typeSwap {1, 3}: hand attr 0x7f030002 is pinned as 0x7f010002, and a hand
        // id 0x7f010005 of the type at 1 is pinned as 0x7f030005. Ids of every other type are
        // pinned unchanged.
        long id = swapId(e.getValue());      // aapt (v1) must see attr as type 1: pin the swapped id
        pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", tn[0], name, id));
        // aapt v1 does not see ids made by @+id in layouts when it checks public symbols: declare them
        if (tn[0].equals("id") && !ids.contains(name)) pub.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n");
      }
    }
    pub.append("</resources>\n");
    Files.writeString(pubDir.resolve("values/public.xml"), pub.toString());

    // assets: app first, then libraries (first wins)
    Path assetsOut = out.resolve("assets");
    deleteTree(assetsOut);
    Files.createDirectories(assetsOut);
    copyAssets(appAssets, assetsOut);
    for (Path d : mainDirs) copyAssets(d.resolve("assets"), assetsOut);

    // aapt package
    Path rTmp = out.resolve("aapt-r");
    // The symbol output folder is emptied, so the R.txt and R.java read below always come from
    // this aapt run.
    deleteTree(rTmp);
    Files.createDirectories(rTmp);
    Path apk = out.resolve("resources.ap_");
    // --non-constant-id makes aapt emit non-final R fields. --auto-add-overlay lets resources that
    // exist only in a later -S folder be added rather than rejected.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-crunch",
        "--non-constant-id", "-M", manifest.toString(), "-I", framework.toString(),
        "-A", assetsOut.toString(), "-J", rTmp.toString(), "--output-text-symbols", rTmp.toString(),
        "-F", apk.toString()));
    // The -S folders are passed in a fixed order: generated values first, then the app res, then
    // the library folders in AAR list order.
    cmd.add("-S"); cmd.add(pubDir.toString());
    if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
    for (Path p : libResDirs) { cmd.add("-S"); cmd.add(p.toString()); }
    // The exact command line is saved, so a failing aapt call can be rerun by hand with the same
    // arguments.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // All output is read before waitFor. Otherwise aapt could block on a full pipe and never exit.
    String aaptOut = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(out.resolve("aapt-output.txt"), aaptOut);
    if (rc != 0) {
      // Only the first 60 output lines go to stderr; the whole output stays in aapt-output.txt.
      System.err.println(aaptOut.lines().limit(60).collect(Collectors.joining("\n")));
      throw new RuntimeException("aapt failed (rc=" + rc + "), full output in " + out.resolve("aapt-output.txt"));
    }

    // This runs only when planTypeSwap found a clash. The compiled table and XML are patched so
    // that their ids match the hand-written R.java. The patched copy is written to a temporary
    // file and then moved over the original .ap_.
    if (typeSwap != null) {
      Path tmp = out.resolve("resources.ap_.tmp");
      int n = TypeSwap.swapApk(apk, tmp, typeSwap[0], typeSwap[1]);
      Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
      // n also counts resources.arsc, so n - 1 is the number of compiled XML files patched.
      log("swapped type ids 0x" + Integer.toHexString(typeSwap[0]) + " <-> 0x" + Integer.toHexString(typeSwap[1])
          + " in resources.arsc and " + (n - 1) + " compiled XML files");
    }

    // 4. symbols -> R classes
    Map<String, String> sym = new LinkedHashMap<>();     // "type name" -> value text (int or {..})
    for (String line : Files.readAllLines(rTmp.resolve("R.txt"))) {
      // An R.txt line looks like "int attr foo 0x7f010000" or "int[] styleable Bar { 0x7f010000,
      // 0x7f010001 }". The limit of 4 keeps the array text in one field.
      String[] f = line.split(" ", 4);
      if (f.length != 4) continue;
      String v = f[3];
      // Arrays are swapped element by element. Scalar styleable values are indices, so they stay
      // as they are, while every other scalar id goes through swapId.
      if (typeSwap != null && f[0].equals("int[]"))
        v = "{ " + parseArray(v).stream().map(x -> String.format("0x%08x", swapId(x))).collect(Collectors.joining(", ")) + " }";
      else if (typeSwap != null && !f[1].equals("styleable"))
        v = String.format("0x%08x", swapId(Long.decode(v)));
      sym.put(f[1] + " " + f[2], v);
    }
    // The swapped symbols are written back as out/R.txt. The int or int[] prefix is recovered from
    // whether the value starts with "{".
    Files.write(out.resolve("R.txt"), sym.entrySet().stream()
        .map(e -> (e.getValue().startsWith("{") ? "int[] " : "int ") + e.getKey() + " " + e.getValue()).collect(Collectors.toList()));
    Files.createDirectories(gen);
    // keep records every file under gen written in this run. Anything else found there is deleted
    // at the end.
    Set<Path> keep = new HashSet<>();
    int missing = 0;
    StringBuilder missingList = new StringBuilder();
    Set<String> donePkgs = new HashSet<>();
    for (Path d : mainDirs) {
      Path rtxt = d.resolve("R.txt");
      // An AAR without R.txt, or with an empty one, declares no resources and gets no R class.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
      String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
      // An AAR is skipped when its manifest has no package, when it uses the app's package, or
      // when its package already got an R class from an earlier AAR.
      if (pkg == null || pkg.equals(appPackage) || !donePkgs.add(pkg)) continue;
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        if (f.length < 4) continue;
        String key = f[1] + " " + f[2];
        String v = sym.get(key);
        // The symbol is written as 0, or as an empty array for int[], so the library R class still
        // compiles. Each such symbol is counted and listed.
        if (v == null) {        // gone after preprocessing (API>29 folder) or not in the version Maven picked
          v = f[0].equals("int[]") ? "{ }" : "0";
          missing++; missingList.append(pkg).append(": ").append(key).append('\n');
        }
        String jt = f[0].equals("int[]") ? "int[]" : "int";
        if (jt.equals("int[]")) v = v.trim();
        // The TreeMap sorts the nested classes by resource type. Fields keep the order of the
        // library's R.txt.
        byType.computeIfAbsent(f[1], k -> new StringBuilder())
            .append("    public static ").append(jt).append(' ').append(f[2]).append(" = ").append(v).append(";\n");
      }
      // The fields are written as static but not final, so library bytecode reads them at run time
      // instead of inlining the ids.
      StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> e : byType.entrySet())
        src.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
            .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
      src.append("}\n");
      // writeIfChanged leaves an identical file untouched, so its timestamp does not trigger a
      // recompile.
      keep.add(writeIfChanged(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), src.toString()));
    }
    Files.writeString(out.resolve("missing-library-symbols.txt"), missingList.toString());
    if (missing > 0) log(missing + " library R.txt symbols have no resource after preprocessing (set to 0; see missing-library-symbols.txt)");
    // app R: check the hand-written one, or generate it when there is none
    if (!rJava.isEmpty()) {
      List<String> bad = new ArrayList<>();
      for (Map.Entry<String, Long> e : handR.entrySet()) {
        String v = sym.get(e.getKey());
        // Every scalar in the hand R must exist in aapt's symbols with the same value. For
        // example, a hand value of 0x7f010003 against an aapt value of "0x7f010004" is recorded as
        // a mismatch.
        if (v == null) bad.add(e.getKey() + " = " + e.getValue() + " (aapt has no such symbol)");
        else if (Long.decode(v.trim()).longValue() != e.getValue()) bad.add(e.getKey() + " = " + e.getValue() + " but aapt gave " + Long.decode(v.trim()));
      }
      for (Map.Entry<String, List<Long>> e : handRArrays.entrySet()) {
        String v = sym.get(e.getKey());
        List<Long> got = v == null ? null : parseArray(v);
        // Arrays must match element for element and in order. A missing array gives null, which
        // never equals the expected list.
        if (!e.getValue().equals(got)) bad.add(e.getKey() + " = " + e.getValue() + " but aapt gave " + got);
      }
      if (!bad.isEmpty()) {
        // All mismatches go to r-mismatch.txt; only the first ten appear in the exception message.
        Files.write(out.resolve("r-mismatch.txt"), bad);
        throw new RuntimeException(bad.size() + " ids in " + rJava + " differ from aapt's: " + out.resolve("r-mismatch.txt")
            + "\n  " + bad.stream().limit(10).collect(Collectors.joining("\n  ")));
      }
      log("hand-written R.java: " + handR.size() + " ids + " + handRArrays.size() + " styleable arrays match aapt");
    } else {
      // This branch runs only when app.rjava is empty. typeSwap is still null then, so aapt's
      // R.java can be copied as it is.
      Path appR = rTmp.resolve(appPackage.replace('.', '/')).resolve("R.java");
      keep.add(writeIfChanged(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"), Files.readString(appR)));
    }
    // own library packages that share the app's resources (aapt's --extra-packages, with the swapped ids)
    for (String pkg : prop("extra.packages", "").split(",")) {
      if (pkg.isBlank()) continue;
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (Map.Entry<String, String> e : sym.entrySet()) {
        String[] tn = e.getKey().split(" ");
        // The field type is inferred from the value text, so styleable arrays become int[] and
        // everything else int.
        String v = e.getValue().trim(), jt = v.startsWith("{") ? "int[]" : "int";
        byType.computeIfAbsent(tn[0], k -> new StringBuilder())
            .append("    public static ").append(jt).append(' ').append(tn[1]).append(" = ").append(v).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> e : byType.entrySet())
        src.append("  public static final class ").append(e.getKey()).append(" {\n    private ")
            .append(e.getKey()).append("() {}\n").append(e.getValue()).append("  }\n");
      src.append("}\n");
      keep.add(writeIfChanged(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), src.toString()));
    }
    // drop stale generated files
    try (Stream<Path> s = Files.walk(gen)) {
      // Any regular file under gen not written in this run is deleted, so gen must hold only this
      // step's output.
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!keep.contains(f)) Files.delete(f);
    }

    // Robolectric
    Properties tc = new Properties();
    tc.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    tc.setProperty("android_merged_assets", assetsOut.toAbsolutePath().toString());
    tc.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    tc.setProperty("android_custom_package", appPackage);
    Path tcf = testClasses.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(tcf.getParent());
    StringBuilder tcs = new StringBuilder();
    // The keys are written by hand in sorted order instead of through Properties.store. store adds
    // a date comment line, which would change the file on every run and defeat writeIfChanged.
    for (String k : new TreeSet<>(tc.stringPropertyNames())) tcs.append(k).append('=').append(tc.getProperty(k)).append('\n');
    writeIfChanged(tcf, tcs.toString());
    log("aapt ok: " + apk + ", " + keep.size() + " R classes, " + (System.currentTimeMillis() - t0) + " ms");
  }

  // aapt v1 aborts ("First type is not attr!") unless attr is type 0x01. When the app's R.java has attr at
  // type A != 1, aapt is given attr at 1 and the type that R.java has at 1 at A; afterwards the two type ids
  // are swapped back in resources.arsc and in every compiled XML of the .ap_ (see TypeSwap).
  static int[] typeSwap = null;    // {1, A} or null

  /**
   * The type id sits in bits 16 to 23 of each hand id. If one type has ids under two type ids, the
   * method throws. It returns null when attr is already at 1, or when there is no attr and nothing
   * at 1. With no attr but some type at 1, it picks the first free id from 2: types at 1, 2 and 3
   * give {1, 4}.
   */
  static int[] planTypeSwap(Map<String, Long> handR) {
    Map<String, Integer> typeIds = new HashMap<>();
    for (Map.Entry<String, Long> e : handR.entrySet()) {
      String type = e.getKey().split(" ")[0];
      int t = (int) ((e.getValue() >> 16) & 0xff);
      Integer old = typeIds.put(type, t);
      if (old != null && old != t) throw new RuntimeException("R.java: type " + type + " has ids of two type ids: " + old + ", " + t);
    }
    Integer a = typeIds.get("attr");
    if (a != null && a == 1) return null;
    if (a == null && !typeIds.containsValue(1)) return null;   // aapt puts attr at 1 itself
    if (a == null) {                           // no app attrs: park the type-1 type on a free id
      for (a = 2; typeIds.containsValue(a); a++) {}
    }
    return new int[] {1, a};
  }

  /**
   * Only ids of package 0x7f, the top byte, are remapped. With {1, 3}, 0x7f030002 becomes
   * 0x7f010002, while a framework id such as 0x01010000 is returned unchanged. The mask keeps the
   * package and entry bits.
   */
  static long swapId(long id) {
    if (typeSwap == null || (id >>> 24) != 0x7f) return id;
    int t = (int) ((id >> 16) & 0xff);
    int nt = t == typeSwap[0] ? typeSwap[1] : t == typeSwap[1] ? typeSwap[0] : t;
    return (id & 0xff00ffffL) | ((long) nt << 16);
  }

  /**
   * These are counters for the library resource rewrite, printed once as the "library res:" log
   * line.
   */
  static class Stats {
    int files, rewritten, droppedDirs, macrosInlined, attrsRenamed, itemsDropped, xmlAttrsDropped, elementsDropped, idTags, formatsDropped, fractionDimens;
    public String toString() {
      return files + " files, " + rewritten + " rewritten, " + droppedDirs + " folders above the framework API dropped, "
          + macrosInlined + " @macro refs inlined, " + attrsRenamed + " styleable android: attrs renamed, "
          + itemsDropped + " style items dropped, " + xmlAttrsDropped + " XML attributes dropped, "
          + elementsDropped + " aapt2-only elements dropped, " + idTags + " <id> tags rewritten, "
          + formatsDropped + " formats dropped from android: attrs, " + fractionDimens + " fraction dimens";
    }
  }

  /**
   * The file holds one line of paths joined by the platform path separator, as the dependency
   * plugin writes them. Whitespace and empty parts are dropped.
   */
  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) return List.of();
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty()).map(Paths::get).collect(Collectors.toList());
  }

  /**
   * The stamp records absolute path, size and modification time. When they are all unchanged, the
   * previous extraction is reused. Otherwise the folder is wiped and re-extracted. The stamp is
   * written last, so an extraction that was cut short is redone on the next run.
   */
  static Path unpackAar(Path aar, Path base) throws IOException {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path dst = base.resolve(name);
    Path stamp = dst.resolve(".stamp");
    String id = aar.toAbsolutePath() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
    if (Files.exists(stamp) && Files.readString(stamp).equals(id)) return dst;
    deleteTree(dst);
    unzip(aar, dst, n -> true);
    Files.writeString(stamp, id);
    return dst;
  }

  /**
   * classes.jar comes first, then the libs jars in name order. The return value is the number of
   * jars extracted, which feeds the log line.
   */
  static int copyClasses(Path aarDir, Path classes) throws IOException {
    List<Path> jars = new ArrayList<>();
    if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
    Path libs = aarDir.resolve("libs");
    if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
      s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
    }
    for (Path j : jars)
      unzip(j, classes, CLASSES);
    return jars.size();
  }

  /**
   * ok selects which entries to extract. keepNewer tells unzip not to overwrite an existing file
   * that is newer than the entry.
   */
  interface NameFilter { boolean ok(String n); default boolean keepNewer() { return false; } }
  // class files: an app source with the same name as a library class (the sources have some, e.g.
  // androidx/work/impl/Schedulers) is compiled over the extracted one later; never put the library's back
  static final NameFilter CLASSES = new NameFilter() {
    // Jar manifests and module-info.class are left out, since the merged output folder is not a
    // single module.
    public boolean ok(String n) { return !n.equals("META-INF/MANIFEST.MF") && !n.endsWith("module-info.class"); }
    public boolean keepNewer() { return true; }
  };
  /**
   * Each entry's normalized target must stay inside dst, or an IOException is thrown. The entry
   * time is copied onto the file, so the next run can skip entries whose size and time already
   * match.
   */
  static void unzip(Path zip, Path dst, NameFilter f) throws IOException {
    try (ZipFile z = new ZipFile(zip.toFile())) {
      for (ZipEntry e : Collections.list(z.entries())) {
        if (e.isDirectory() || !f.ok(e.getName())) continue;
        Path t = dst.resolve(e.getName()).normalize();
        if (!t.startsWith(dst)) throw new IOException("bad entry " + e.getName());
        long time = e.getTime();
        if (Files.exists(t)) {
          long m = Files.getLastModifiedTime(t).toMillis();
          if (Files.size(t) == e.getSize() && m == time) continue;   // extracted before
          if (m > time && f.keepNewer()) continue;                      // compiled from the app's own source: keep
        }
        Files.createDirectories(t.getParent());
        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
        // A time of -1 from getTime means the entry has no time, and the file keeps the current
        // time.
        if (time > 0) Files.setLastModifiedTime(t, FileTime.fromMillis(time));
      }
    }
  }

  /**
   * The attr names are cached in framework-attrs.txt and recomputed only when the cache is missing
   * or older than the framework jar. The process output is read fully before waitFor. A non-zero
   * exit, or fewer than 1000 names, is treated as a failed dump. In that case the cache is not
   * written.
   */
  static Set<String> frameworkPublicAttrs(String aapt, Path framework, Path out) throws Exception {
    Path cache = out.resolve("framework-attrs.txt");
    if (!Files.exists(cache) || Files.getLastModifiedTime(cache).compareTo(Files.getLastModifiedTime(framework)) < 0) {
      Process p = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
      Set<String> s = new TreeSet<>();
      Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+): flags=0x4");
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        for (String l; (l = r.readLine()) != null; ) { Matcher m = pat.matcher(l); if (m.find()) s.add(m.group(1)); }
      }
      if (p.waitFor() != 0 || s.size() < 1000) throw new RuntimeException("aapt dump resources " + framework + " failed");
      Files.write(cache, s);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  /**
   * This matches a trailing -vNN qualifier. For example, "values-v31" or "values-night-v31" gives
   * 31, which is above 29 and dropped, while "layout-v21" is kept.
   */
  static final Pattern VQ = Pattern.compile("-v(\\d+)$");
  // aapt v1 fails on @id/x used before (or without) the @+id/x that makes it: every id seen in an XML
  // file is declared as <item type="id"/> in the generated values
  static final Pattern ID_REF = Pattern.compile("@\\+?id/([\\w.]+)");
  /**
   * This set is filled by every fixXml call, for libraries and the app, and read once when
   * public.xml is written. Its sorting keeps the generated file stable between runs.
   */
  static final Set<String> ids = new TreeSet<>();
  /**
   * fixValues removes these top-level value elements outright.
   */
  static final Set<String> AAPT2_ONLY = Set.of("macro", "overlayable", "staging-public-group", "staging-public-group-final",
      "public", "public-group", "java-symbol", "symbol");

  /**
   * The builder is namespace-aware, so fixXml can compare an attribute's namespace URI with
   * ANDROID_NS. A new factory and builder are made on each call.
   */
  static DocumentBuilder db() throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder();
  }

  /**
   * Only XML in values* folders is searched. A file without the text "<macro" is skipped before
   * parsing. Each macro name maps to its trimmed body text.
   */
  static void collectMacros(Path res, Map<String, String> macros) throws Exception {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        if (!Files.readString(f).contains("<macro")) continue;
        Document d = db().parse(f.toFile());
        NodeList l = d.getDocumentElement().getElementsByTagName("macro");
        for (int i = 0; i < l.getLength(); i++) {
          Element e = (Element) l.item(i);
          macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
      }
    }
  }

  static String inline(String v, Map<String, String> macros, Stats st) {
    for (int guard = 0; v.contains("@macro/") && guard < 20; guard++) {
      Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(v);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String r = macros.get(m.group(1));
        if (r == null) throw new RuntimeException("unknown macro " + m.group(1));
        st.macrosInlined++;
        m.appendReplacement(sb, Matcher.quoteReplacement(r));
      }
      m.appendTail(sb);
      v = sb.toString();
    }
    return v;
  }

  /**
   * Works on one AAR's res folder. Whole configuration folders above fwApi are skipped. Non-XML
   * files, and XML files that need no change, are copied byte for byte. Only changed documents are
   * serialized again through a Transformer. Files.copy does not replace files, which relies on
   * main having emptied the res output first.
   */
  static void prepareRes(Path src, Path dst, int fwApi, Set<String> fwAttrs, Map<String, String> macros,
                         Set<String> newAttrs, Stats st) throws Exception {
    try (DirectoryStream<Path> dirs = Files.newDirectoryStream(src)) {
      for (Path dir : dirs) {
        if (!Files.isDirectory(dir)) continue;
        String dn = dir.getFileName().toString();
        Matcher vm = VQ.matcher(dn);
        if (vm.find() && Integer.parseInt(vm.group(1)) > fwApi) { st.droppedDirs++; continue; }
        boolean values = dn.startsWith("values");
        Files.createDirectories(dst.resolve(dn));
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
          for (Path f : files) {
            st.files++;
            Path t = dst.resolve(dn).resolve(f.getFileName().toString());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
            Document d = db().parse(f.toFile());
            boolean changed = values ? fixValues(d, fwAttrs, macros, newAttrs, st) : fixXml(d.getDocumentElement(), fwAttrs, macros, st);
            if (!changed) { Files.copy(f, t); continue; }
            st.rewritten++;
            Transformer tr = TransformerFactory.newInstance().newTransformer();
            tr.setOutputProperty(OutputKeys.ENCODING, "utf-8");
            try (OutputStream o = Files.newOutputStream(t)) { tr.transform(new DOMSource(d), new StreamResult(o)); }
          }
        }
      }
    }
  }

  /**
   * Makes one pass over the top-level elements of <resources>. children returns a snapshot list,
   * so removing an element from root during the loop skips nothing. tag keeps the original name
   * even after an element is renamed to item.
   */
  static boolean fixValues(Document d, Set<String> fwAttrs, Map<String, String> macros, Set<String> newAttrs, Stats st) {
    boolean changed = false;
    Element root = d.getDocumentElement();
    List<Element> top = children(root);
    for (Element e : top) {
      String tag = e.getTagName();
      if (AAPT2_ONLY.contains(tag)) { root.removeChild(e); st.elementsDropped++; changed = true; continue; }
      // This matches values such as "50%" or "-12.5%p". The element becomes <item type="dimen"
      // format="fraction">.
      if (tag.equals("dimen") && e.getTextContent().trim().matches("-?[0-9.]+%p?")) {
        // aapt2 accepts a fraction in <dimen>; aapt v1 only as <item type="dimen" format="fraction">
        d.renameNode(e, null, "item");
        e.setAttribute("type", "dimen");
        e.setAttribute("format", "fraction");
        st.fractionDimens++; changed = true;
      }
      if (tag.equals("id")) {          // aapt2 shorthand <id name=".."/> -> <item type="id" name=".."/>
        d.renameNode(e, null, "item");
        e.setAttribute("type", "id");
        st.idTags++; changed = true;
      }
      if (tag.equals("declare-styleable")) {
        for (Element a : children(e)) {
          String n = a.getAttribute("name");
          // For android: attrs inside declare-styleable, only the format is removed. The framework
          // attr itself is reused.
          if (a.getTagName().equals("attr") && n.startsWith("android:") && a.hasAttribute("format")) {
            a.removeAttribute("format");   // aapt1: a framework attr must not be re-declared with a format
            st.formatsDropped++; changed = true;
          }
          // Example: "android:foo" missing from the framework becomes "android_foo". The
          // R.styleable field for it stays Bar_android_foo, and the new attr is declared in the
          // generated public.xml.
          if (a.getTagName().equals("attr") && n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) {
            String nn = "android_" + n.substring(8);
            a.setAttribute("name", nn);
            a.removeAttribute("format");
            newAttrs.add(nn);
            st.attrsRenamed++; changed = true;
          }
        }
      }
      // Inside these containers, children are handled one by one. A style item naming an android:
      // attr unknown to the framework is removed; any other child has its direct text
      // macro-inlined.
      if (tag.equals("style") || tag.equals("declare-styleable") || tag.equals("array") || tag.equals("string-array")
          || tag.equals("integer-array") || tag.equals("plurals") || tag.equals("attr")) {
        for (Element it : children(e)) {
          String n = it.getAttribute("name");
          if (tag.equals("style") && n.startsWith("android:") && !fwAttrs.contains(n.substring(8))) {
            e.removeChild(it); st.itemsDropped++; changed = true; continue;
          }
          changed |= inlineText(it, macros, st);
        }
      } else {
        // For any other element, only its own text nodes are inlined, such as the value of a
        // <string> or <color>.
        changed |= inlineText(e, macros, st);
      }
      // A parent attribute, as on <style>, may also reference a macro and is expanded in place.
      if (e.hasAttribute("parent") && e.getAttribute("parent").contains("@macro/")) {
        e.setAttribute("parent", inline(e.getAttribute("parent"), macros, st)); changed = true;
      }
    }
    return changed;
  }

  /**
   * Only direct text children are rewritten; text inside nested elements is left alone. The method
   * returns true as soon as any node changed.
   */
  static boolean inlineText(Element e, Map<String, String> macros, Stats st) {
    boolean changed = false;
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
      if (c.getNodeType() == Node.TEXT_NODE && c.getNodeValue().contains("@macro/")) {
        c.setNodeValue(inline(c.getNodeValue(), macros, st)); changed = true;
      }
    }
    return changed;
  }

  /**
   * Walks the element tree recursively. Attributes are visited from last to first, so removing one
   * does not shift the ones still to be visited. Android-namespace attributes the framework lacks
   * are removed, macros are inlined, and id references are recorded. The result is true when
   * anything in the subtree changed.
   */
  static boolean fixXml(Element e, Set<String> fwAttrs, Map<String, String> macros, Stats st) {
    boolean changed = false;
    NamedNodeMap at = e.getAttributes();
    for (int i = at.getLength() - 1; i >= 0; i--) {
      Attr a = (Attr) at.item(i);
      if (ANDROID_NS.equals(a.getNamespaceURI()) && !fwAttrs.contains(a.getLocalName())) {
        e.removeAttributeNode(a); st.xmlAttrsDropped++; changed = true; continue;
      }
      if (a.getValue().contains("@macro/")) { a.setValue(inline(a.getValue(), macros, st)); changed = true; }
      Matcher im = ID_REF.matcher(a.getValue());
      if (im.matches()) ids.add(im.group(1));
    }
    for (Element c : children(e)) changed |= fixXml(c, fwAttrs, macros, st);
    return changed;
  }

  /**
   * The method returns a snapshot of the direct element children. Callers can then remove or
   * rename nodes while iterating.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }

  /**
   * The result is true when the tree holds no regular file at all, even if it contains empty
   * subfolders.
   */
  static boolean isEmptyDir(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) { return s.noneMatch(Files::isRegularFile); }
  }

  /**
   * Relative paths are kept. An existing target is never overwritten, which gives the first source
   * first-wins order.
   */
  static void copyAssets(Path src, Path dst) throws IOException {
    if (!Files.isDirectory(src)) return;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path t = dst.resolve(src.relativize(f).toString());
        if (Files.exists(t)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
      }
    }
  }

  // R.java: "type name" -> id for scalar fields; "styleable Name" -> ids for int[] fields
  static void parseRJava(Path f, Map<String, Long> ids, Map<String, List<Long>> arrays) throws IOException {
    // Comments are stripped first, so commented-out fields are not read as ids. Each class
    // header's end position marks where its body starts. Class 0, the outer R, is skipped, and
    // each nested class body runs up to the next header.
    String s = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
    Matcher cm = Pattern.compile("class\\s+(\\w+)\\s*\\{").matcher(s);
    List<int[]> spans = new ArrayList<>();
    List<String> types = new ArrayList<>();
    while (cm.find()) { types.add(cm.group(1)); spans.add(new int[]{cm.end()}); }
    for (int i = 1; i < types.size(); i++) {
      int end = i + 1 < types.size() ? spans.get(i + 1)[0] : s.length();
      String body = s.substring(spans.get(i)[0], end);
      String type = types.get(i);
      // Both decimal and hex values are accepted, with or without final, for example "public
      // static int foo = 0x7f010001;".
      Matcher fm = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(-?0x[0-9a-fA-F]+|-?\\d+)\\s*;").matcher(body);
      while (fm.find()) {
        // Scalar styleable fields are attr indices, not ids, and are checked only through the
        // styleable arrays.
        if (type.equals("styleable")) continue;      // indices, checked through the arrays
        ids.put(type + " " + fm.group(1), Long.decode(fm.group(2)));
      }
      // Arrays are accepted both as "{ ... }" and as "new int[] { ... }".
      Matcher am = Pattern.compile("static\\s+(?:final\\s+)?int\\s*\\[\\]\\s+(\\w+)\\s*=\\s*(?:new\\s+int\\s*\\[\\]\\s*)?\\{([^}]*)\\}").matcher(body);
      while (am.find()) arrays.put(type + " " + am.group(1), parseArray("{" + am.group(2) + "}"));
    }
  }

  /**
   * "{ 0x7f010000, 0x7f010001 }" gives [2130771968, 2130771969], and "{ }" gives an empty list.
   * Long.decode accepts decimal, hex and a leading minus.
   */
  static List<Long> parseArray(String v) {
    String in = v.trim().replaceAll("^\\{|\\}$", "").trim();
    if (in.isEmpty()) return List.of();
    return Arrays.stream(in.split(",")).map(String::trim).filter(x -> !x.isEmpty()).map(Long::decode).collect(Collectors.toList());
  }

  // mangled R name -> resource name, from the app's values (names with '.' or ':')
  static Map<String, String> valueNames(Path res) throws Exception {
    Map<String, String> m = new HashMap<>();
    if (!Files.isDirectory(res)) return m;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values") && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Element root = db().parse(f.toFile()).getDocumentElement();
        for (Element e : children(root)) {
          String n = e.getAttribute("name");
          if (n.isEmpty() || !(n.contains(".") || n.contains(":"))) continue;
          String type = e.getTagName().equals("item") ? e.getAttribute("type") : e.getTagName();
          m.put(type + " " + n.replaceAll("[.:]", "_"), n);
        }
      }
    }
    return m;
  }

  /**
   * The result is null when the manifest is absent or has no package attribute.
   */
  static String manifestPackage(Path m) throws Exception {
    if (!Files.exists(m)) return null;
    String p = db().parse(m.toFile()).getDocumentElement().getAttribute("package");
    return p.isEmpty() ? null : p;
  }

  /**
   * The path is returned in both cases, so the caller can add it to its keep set whether or not
   * anything was written.
   */
  static Path writeIfChanged(Path f, String content) throws IOException {
    if (Files.exists(f) && Files.readString(f).equals(content)) return f;
    Files.createDirectories(f.getParent());
    Files.writeString(f, content);
    return f;
  }

  /**
   * Paths are sorted in reverse order, so every file and subfolder is deleted before its parent.
   */
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}

// Swaps two type ids of package 0x7f in a resources.arsc and in compiled (binary) XML, in place.
class TypeSwap {
  /**
   * Only ids of this package are remapped; framework and other package ids pass through.
   */
  static final int PKG = 0x7f;
  /**
   * a and b are the two type ids to exchange. refs counts how many id values id() changed.
   */
  int a, b, refs;
  TypeSwap(int a, int b) { this.a = a; this.b = b; }

  /**
   * Example with a = 1 and b = 3: 0x7f010004 becomes 0x7f030004 and the other way round, while
   * 0x7f020004 stays as it is.
   */
  int id(int v) {
    if ((v >>> 24) != PKG) return v;
    int t = (v >> 16) & 0xff;
    int nt = t == a ? b : t == b ? a : t;
    if (nt != t) refs++;
    return (v & 0xff00ffff) | (nt << 16);
  }
  /**
   * Exchanges raw type-id bytes, as stored in typeSpec and type chunk headers.
   */
  byte type(byte t) { return (byte) (t == a ? b : t == b ? a : t); }

  // Res_value at off: size(u16) res0(u8) dataType(u8) data(u32)
  void value(java.nio.ByteBuffer bb, int off) {
    // Only values of data types 0x01 (reference), 0x02 (attribute), 0x07 and 0x08 (dynamic
    // reference and attribute) hold resource ids. Strings, numbers and colors are left untouched.
    int dt = bb.get(off + 3) & 0xff;
    if (dt == 0x01 || dt == 0x02 || dt == 0x07 || dt == 0x08) bb.putInt(off + 4, id(bb.getInt(off + 4)));
  }

  /**
   * Android resource tables and compiled XML are little-endian.
   */
  static java.nio.ByteBuffer le(byte[] d) { return java.nio.ByteBuffer.wrap(d).order(java.nio.ByteOrder.LITTLE_ENDIAN); }

  /**
   * The header must be a table chunk, type 0x0002. Chunks are walked by their own size fields, and
   * only the package chunk of id 0x7f is patched.
   */
  void arsc(byte[] d) {
    java.nio.ByteBuffer bb = le(d);
    if (bb.getShort(0) != 0x0002) throw new RuntimeException("not a resource table");
    int pos = bb.getShort(2) & 0xffff, end = bb.getInt(4);
    while (pos < end) {
      int type = bb.getShort(pos) & 0xffff, size = bb.getInt(pos + 4);
      if (type == 0x0200 && bb.getInt(pos + 8) == PKG) pkg(bb, pos);
      pos += size;
    }
  }

  /**
   * The package header holds its id at +8, a 256-byte name and then the type string pool offset.
   * Entry i of that pool names type i + 1. Swapping the two string offsets keeps each type's name
   * attached to its new id. The method then walks the typeSpec (0x0202) and type (0x0201) chunks.
   */
  void pkg(java.nio.ByteBuffer bb, int p) {
    int hs = bb.getShort(p + 2) & 0xffff, size = bb.getInt(p + 4);
    int typeStrings = bb.getInt(p + 8 + 4 + 256);
    // type string pool: entry i names type i+1 -> swap the two offsets
    int sp = p + typeStrings, spHs = bb.getShort(sp + 2) & 0xffff, count = bb.getInt(sp + 8);
    if (Math.max(a, b) > count) throw new RuntimeException("type string pool has only " + count + " types");
    int oa = sp + spHs + 4 * (a - 1), ob = sp + spHs + 4 * (b - 1);
    int t = bb.getInt(oa); bb.putInt(oa, bb.getInt(ob)); bb.putInt(ob, t);
    int pos = p + hs, end = p + size;
    while (pos < end) {
      int type = bb.getShort(pos) & 0xffff, csize = bb.getInt(pos + 4);
      if (type == 0x0202) bb.put(pos + 8, type(bb.get(pos + 8)));         // typeSpec
      else if (type == 0x0201) typeChunk(bb, pos);
      pos += csize;
    }
  }

  void typeChunk(java.nio.ByteBuffer bb, int p) {
    // Only dense type chunks with 32-bit offsets are handled; any flag set makes the method throw.
    // An offset of -1 marks an absent entry.
    bb.put(p + 8, type(bb.get(p + 8)));
    int flags = bb.get(p + 9) & 0xff;
    if (flags != 0) throw new RuntimeException("sparse/offset16 type chunks not expected from aapt v1");
    int hs = bb.getShort(p + 2) & 0xffff, count = bb.getInt(p + 12), entriesStart = bb.getInt(p + 16);
    for (int i = 0; i < count; i++) {
      int off = bb.getInt(p + hs + 4 * i);
      if (off == -1) continue;
      int e = p + entriesStart + off;
      int esize = bb.getShort(e) & 0xffff, eflags = bb.getShort(e + 2) & 0xffff;
      // A complex entry holds its parent at +8 and its map count at +12. It is followed by maps of
      // 12 bytes each: the key attr id, then a value. Swapped keys must stay in ascending unsigned
      // order, or the method throws.
      if ((eflags & 0x0001) != 0) {            // complex: ResTable_map_entry
        bb.putInt(e + 8, id(bb.getInt(e + 8)));  // parent
        int n = bb.getInt(e + 12), m = e + esize, last = Integer.MIN_VALUE;
        for (int j = 0; j < n; j++, m += 12) {
          int name = id(bb.getInt(m));
          bb.putInt(m, name);
          if (Integer.compareUnsigned(name, last) < 0 && last != Integer.MIN_VALUE)
            throw new RuntimeException("bag keys out of order after the type swap");
          last = name;
          value(bb, m + 4);
        }
      } else {
        // A simple entry's value comes right after its entry header.
        value(bb, e + esize);
      }
    }
  }

  void xml(byte[] d) {
    java.nio.ByteBuffer bb = le(d);
    // Chunks are walked from the end of the file header. In the resource map (0x0180), every
    // attribute id is remapped. In start elements (0x0102), each attribute's typed value at +12 is
    // rewritten. In CDATA (0x0104), the typed value after the 4-byte data reference is rewritten.
    int pos = bb.getShort(2) & 0xffff, end = bb.getInt(4);
    while (pos < end) {
      int type = bb.getShort(pos) & 0xffff, hs = bb.getShort(pos + 2) & 0xffff, size = bb.getInt(pos + 4);
      if (type == 0x0180) {                    // resource map: attribute ids
        for (int q = pos + hs; q < pos + size; q += 4) bb.putInt(q, id(bb.getInt(q)));
      } else if (type == 0x0102) {             // start element
        int ext = pos + hs;
        int attrStart = bb.getShort(ext + 8) & 0xffff, attrSize = bb.getShort(ext + 10) & 0xffff, n = bb.getShort(ext + 12) & 0xffff;
        for (int j = 0; j < n; j++) value(bb, ext + attrStart + j * attrSize + 12);
      } else if (type == 0x0104) {             // CDATA
        value(bb, pos + hs + 4);
      }
      pos += size;
    }
  }

  // returns the number of rewritten zip entries
  static int swapApk(Path in, Path out, int a, int b) throws IOException {
    // Every entry is copied into a new zip. resources.arsc, and any .xml whose first bytes are
    // 0x03 0x00, get a fresh TypeSwap before they are copied. STORED entries need their size and
    // CRC set before putNextEntry, while compressed entries are sized by ZipOutputStream itself.
    int n = 0;
    try (ZipFile z = new ZipFile(in.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e : Collections.list(z.entries())) {
        byte[] d;
        try (InputStream is = z.getInputStream(e)) { d = is.readAllBytes(); }
        // The length check makes sure the header bytes read here, and the fields read at offsets 2
        // to 7, exist.
        boolean binXml = d.length > 8 && d[0] == 0x03 && d[1] == 0x00 && e.getName().endsWith(".xml");
        if (e.getName().equals("resources.arsc")) { new TypeSwap(a, b).arsc(d); n++; }
        else if (binXml) { new TypeSwap(a, b).xml(d); n++; }
        ZipEntry ne = new ZipEntry(e.getName());
        ne.setMethod(e.getMethod());
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32(); crc.update(d);
          ne.setSize(d.length); ne.setCompressedSize(d.length); ne.setCrc(crc.getValue());
        }
        zo.putNextEntry(ne); zo.write(d); zo.closeEntry();
      }
    }
    return n;
  }
}

