// The stand-in host's own loader: finds the mod roots on the classpath and lists their classes, mod ids and data files.
package standin.host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/** A classpath root (directory or jar) that holds META-INF/neoforge.mods.toml. */
final class ClasspathScanner {
    static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);

    private final Path root;
    private final boolean jar;

    private ClasspathScanner(Path root, boolean jar) {
        this.root = root;
        this.jar = jar;
    }

    /** Every classpath root that holds a mods file, in classpath order. */
    static List<ClasspathScanner> modRoots(ClassLoader loader) {
        List<ClasspathScanner> roots = new ArrayList<>();
        Set<Path> seen = new LinkedHashSet<>();
        try {
            Enumeration<URL> found = loader.getResources(MODS_TOML);
            while (found.hasMoreElements()) {
                URL url = found.nextElement();
                ClasspathScanner scanner;
                if (url.getProtocol().equals("jar")) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    scanner = new ClasspathScanner(Path.of(connection.getJarFileURL().toURI()), true);
                } else {
                    scanner = new ClasspathScanner(Path.of(url.toURI()).getParent().getParent(), false);
                }
                if (seen.add(scanner.root)) {
                    roots.add(scanner);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return roots;
    }

    /** Mod ids declared in the root's mods file (modId = "..."). */
    List<String> declaredModIds() {
        byte[] toml = read(MODS_TOML);
        List<String> ids = new ArrayList<>();
        // Every line of the form modId = "..." matches, whatever TOML table holds it (dependency
        // tables included), and only double-quoted values count; FML parses the file as TOML and
        // takes the modId of each [[mods]] entry.
        Matcher matcher = MOD_ID.matcher(new String(toml, StandardCharsets.UTF_8));
        while (matcher.find()) {
            ids.add(matcher.group(1));
        }
        return ids;
    }

    /** Names of the classes in the root, sorted. */
    List<String> classNames() {
        List<String> names = new ArrayList<>();
        for (String file : files("")) {
            if (file.endsWith(".class") && !file.endsWith("module-info.class") && !file.endsWith("package-info.class")) {
                names.add(file.substring(0, file.length() - ".class".length()).replace('/', '.'));
            }
        }
        return names;
    }

    /**
     * The classes of the root, loaded but not initialized; a class that can't be loaded against the
     * classpath (or whose annotations can't be read) is reported to stderr and left out.
     */
    List<Class<?>> classes(ClassLoader loader) {
        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames()) {
            try {
                // Classes are loaded here, though not initialized, so their annotations can be
                // read by reflection; FML finds @Mod and @EventBusSubscriber by reading class
                // bytes with ASM, loading nothing.
                Class<?> type = Class.forName(name, false, loader);
                type.getAnnotations();
                classes.add(type);
            } catch (ClassNotFoundException | LinkageError | RuntimeException e) {
                System.err.println("Skipping class " + name + " of " + root + ": " + e);
            }
        }
        return classes;
    }

    /** Relative paths ('/'-separated, sorted) of the files under dir ("" for all). */
    List<String> files(String dir) {
        TreeMap<String, Boolean> files = new TreeMap<>();
        String prefix = dir.isEmpty() || dir.endsWith("/") ? dir : dir + "/";
        if (jar) {
            try (JarFile file = new JarFile(root.toFile())) {
                for (Enumeration<JarEntry> entries = file.entries(); entries.hasMoreElements(); ) {
                    JarEntry entry = entries.nextElement();
                    if (!entry.isDirectory() && entry.getName().startsWith(prefix)) {
                        files.put(entry.getName(), true);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            Path start = root.resolve(prefix);
            if (Files.isDirectory(start)) {
                try (Stream<Path> walk = Files.walk(start)) {
                    walk.filter(Files::isRegularFile)
                            .forEach(path -> files.put(root.relativize(path).toString().replace('\\', '/'), true));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        return new ArrayList<>(files.keySet());
    }

    byte[] read(String relativePath) {
        try {
            if (jar) {
                try (JarFile file = new JarFile(root.toFile())) {
                    JarEntry entry = file.getJarEntry(relativePath);
                    if (entry == null) {
                        throw new IOException("No " + relativePath + " in " + root);
                    }
                    return file.getInputStream(entry).readAllBytes();
                }
            }
            return Files.readAllBytes(root.resolve(relativePath));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
