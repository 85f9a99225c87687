/*
 * Stores the single shown flag as pretty-printed JSON in a path relative to the working directory.
 * load reads the file, or writes a default one when it is absent, and save writes the current
 * state back.
 */
package com.evrenor.deco_storage.welcome;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class WelcomeConfig {
    private static final File FILE = new File("config/deco_storage_welcome.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public boolean shown = false;

    public static WelcomeConfig load() {
        try {
            if (FILE.exists()) {
                try (FileReader reader = new FileReader(FILE)) {
                    return GSON.fromJson(reader, WelcomeConfig.class);
                }
            } else {
                WelcomeConfig config = new WelcomeConfig();
                config.save();
                return config;
            }
        } catch (Exception e) {
            // Any read or parse failure returns a fresh, unsaved instance with shown set to false.
            e.printStackTrace();
            return new WelcomeConfig();
        }
    }

    public void save() {
        try (FileWriter writer = new FileWriter(FILE)) {
            GSON.toJson(this, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
