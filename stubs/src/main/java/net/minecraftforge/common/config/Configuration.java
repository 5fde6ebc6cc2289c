package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Small working replacement for Forge's config class: "category.name=value" lines under "#" comments.
public class Configuration {

    private final File file;
    private final Map<String, String> values = new LinkedHashMap<>();
    private final Map<String, String> comments = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        try {
            if (!file.exists()) return;
            for (String line : Files.readAllLines(file.toPath())) {
                int eq = line.indexOf('=');
                if (eq > 0 && !line.startsWith("#")) values.put(line.substring(0, eq), line.substring(eq + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Adds a missing entry with its default, and returns the value held to min..max.
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        String key = category + "." + name;
        comments.put(key, comment);
        if (values.putIfAbsent(key, Integer.toString(defaultValue)) == null) changed = true;
        // A value that is not a number throws NumberFormatException here, where Forge falls back
        // to the default; Forge also appends the range to the comment.
        return Math.max(minValue, Math.min(maxValue, Integer.parseInt(values.get(key))));
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        values.forEach((key, value) -> {
            for (String part : comments.getOrDefault(key, "").split("\n")) lines.add("# " + part.trim());
            lines.add(key + "=" + value + "\n");
        });
        try {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
