// Lays out the sources that the build compiles: every file under the given roots (src/main/java, stubs/)
// as a symbolic link in one tree, less the files and folders named in the exclusion list
// (tools/excluded-sources.txt: one path a line, relative to the project, a folder ending in '/';
// '#' starts a comment). Kotlin and javac then compile that tree.
// Run as a single-file program: java tools/Sources.java <project dir> <excluded list> <out dir> <root>...
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class Sources {
  public static void main(String[] a) throws IOException {
    Path base = Paths.get(a[0]).toAbsolutePath(), out = Paths.get(a[2]).toAbsolutePath();
    List<String> excluded = new ArrayList<>();
    for (String line : Files.readAllLines(base.resolve(a[1]))) {
      line = line.replaceAll("#.*", "").trim();
      if (!line.isEmpty()) excluded.add(line);
    }
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int n = 0, left = 0;
    Set<String> used = new HashSet<>();
    for (int i = 3; i < a.length; i++) {
      Path root = base.resolve(a[i]);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) { files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
      for (Path f : files) {
        String rel = base.relativize(f).toString().replace('\\', '/');
        String hit = excluded.stream().filter(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)).findFirst().orElse(null);
        if (hit != null) { left++; used.add(hit); continue; }
        Path dst = out.resolve(root.relativize(f));
        Files.createDirectories(dst.getParent());
        Files.createSymbolicLink(dst, f);
        n++;
      }
    }
    for (String e : excluded) if (!used.contains(e)) System.out.println("[sources] excluded but not found: " + e);
    System.out.println("[sources] " + n + " files compiled, " + left + " left out (" + a[1] + ")");
  }
}
