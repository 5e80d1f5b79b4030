/*
 * Builds on disk, once for the class, a codebase directory holding a compiled c.InCodebase and
 * c/file.txt, and a jar holding q.InJar and q/data.txt. It then checks JarCache and URLClassLoader
 * against them. The tests share the static URLs and the static secondary class loader. Any test
 * that replaces that loader puts the test's own loader back in a finally block, so later tests
 * start from the same state. JarCache is a single shared instance, so its test clears it before
 * each use.
 */
package com.lanvebex.catweb.ice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.tools.ToolProvider;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class URLClassLoaderTest {
  @ClassRule
  public static TemporaryFolder folder = new TemporaryFolder();

  /**
   * Written into the jar as q/data.txt and compared byte for byte with what the cache and the
   * loader read back.
   */
  static final byte[] DATA = "in the jar".getBytes(StandardCharsets.UTF_8);
  static URL codebase;
  static URL jar;

  /** Compiles a class that prints its own name, into dir. */
  static void compile(File dir, String pkg, String name) throws Exception {
    // The source goes in a fresh folder, so dir receives only the class file, which javac -d
    // places under the package path, e.g. dir/c/InCodebase.class.
    File source = new File(folder.newFolder(), name + ".java");
    Files.writeString(source.toPath(), "package " + pkg + "; public class " + name
        + " { public String toString() { return \"" + name + "\"; } }");
    // With null streams the compiler uses the standard streams; 0 means it compiled. A runtime
    // without a system compiler makes this fail.
    assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null,
        "-d", dir.getPath(), source.getPath()));
  }

  @BeforeClass
  public static void makeCodebaseAndJar() throws Exception {
    File base = folder.newFolder("codebase");
    compile(base, "c", "InCodebase");
    // Written after compile because compiling created the c directory, which writeString needs as
    // the parent.
    Files.writeString(new File(base, "c/file.txt").toPath(), "in the codebase");
    codebase = base.toURI().toURL();

    File classes = folder.newFolder("jarclasses");
    compile(classes, "q", "InJar");
    File jarFile = new File(folder.getRoot(), "lib.jar");
    // The jar is an ordinary zip with no manifest: two entries, the compiled class copied in and
    // DATA.
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(jarFile))) {
      out.putNextEntry(new ZipEntry("q/InJar.class"));
      out.write(Files.readAllBytes(new File(classes, "q/InJar.class").toPath()));
      out.putNextEntry(new ZipEntry("q/data.txt"));
      out.write(DATA);
    }
    jar = jarFile.toURI().toURL();
    // The baseline secondary loader that the other tests restore after changing it.
    URLClassLoader.setSecondaryClassLoader(URLClassLoaderTest.class.getClassLoader());
  }

  /** A portal URL that can't be opened, as a secondary loader may give. */
  public static class UnreachablePortalURL {
    public UnreachablePortalURL(String spec) {
    }

    public InputStream openStream() throws IOException {
      throw new IOException("unreachable");
    }
  }

  static URLClassLoader loader() {
    URLClassLoader loader = new URLClassLoader();
    loader.setURLs(new URL[] {codebase, jar});
    return loader;
  }

  @Test
  public void jarCacheKeepsEachEntryUnderItsJarUrl() throws Exception {
    JarCache cache = JarCache.getInstance();
    cache.clear();
    cache.addJarFile(jar);
    // Entries are looked up by their full jar URL, e.g. "jar:file:/…/lib.jar!/q/data.txt".
    assertArrayEquals(DATA, cache.getResource("jar:" + jar + "!/q/data.txt"));
    URL missing = new File(folder.getRoot(), "missing.jar").toURI().toURL();
    // A jar that doesn't exist must not throw here, and it must leave no entry behind.
    cache.addJarFile(missing);
    assertNull(cache.getResource("jar:" + missing + "!/q/data.txt"));

    cache.clear();
    // This loader answers every class name with UnreachablePortalURL, and the test expects the
    // jar's entries to be read anyway.
    URLClassLoader.setSecondaryClassLoader(new ClassLoader() {
      public Class<?> loadClass(String name) { return UnreachablePortalURL.class; }
    });
    try {
      cache.addJarFile(jar);
    } finally {
      URLClassLoader.setSecondaryClassLoader(URLClassLoaderTest.class.getClassLoader());
    }
    assertArrayEquals(DATA, cache.getResource("jar:" + jar + "!/q/data.txt"));
  }

  @Test
  public void classesComeFromTheJarAndTheCodebase() throws Exception {
    URLClassLoader loader = loader();
    // The instance's toString returns its class name, which proves the class came from the
    // compiled jar or codebase and not from elsewhere.
    assertEquals("InJar", loader.loadClass("q.InJar", true).getDeclaredConstructor().newInstance().toString());
    assertEquals("InCodebase", loader.loadClass("c.InCodebase", true).getDeclaredConstructor().newInstance().toString());
    try {
      loader.loadClass("q.Nowhere", true);
      fail("an unknown class was loaded");
    } catch (ClassNotFoundException expected) {
    }
  }

  @Test
  public void resourcesComeFromTheJarAndTheCodebase() throws Exception {
    URLClassLoader loader = loader();
    // A jar resource is reported as a jar: URL, while a codebase resource resolves against the
    // codebase URL.
    assertEquals(new URL("jar:" + jar + "!/q/data.txt"), loader.getResource("q/data.txt"));
    assertEquals(new URL(codebase, "c/file.txt"), loader.getResource("c/file.txt"));
    assertArrayEquals(DATA, loader.getResourceAsStream("q/data.txt").readAllBytes());
    assertNull(loader.getResourceAsStream("r/none.txt"));
    // Even with no secondary loader at all, a missing resource must give null rather than throw.
    URLClassLoader.setSecondaryClassLoader(null);
    try {
      assertNull(loader.getResourceAsStream("r/none.txt"));
    } finally {
      URLClassLoader.setSecondaryClassLoader(URLClassLoaderTest.class.getClassLoader());
    }
  }

  @Test
  public void addURLsAddsOnlyUrlsNotYetListed() throws Exception {
    URLClassLoader loader = new URLClassLoader();
    loader.addURLs(new URL[] {codebase});
    URL other = new File(folder.getRoot(), "other.jar").toURI().toURL();
    loader.addURLs(new URL[] {codebase, jar, other});
    // Already listed URLs are skipped and the order is kept. The URLs are not checked for
    // existence, so other.jar is accepted.
    assertArrayEquals(new URL[] {codebase, jar, other}, loader.urls);
  }
}
