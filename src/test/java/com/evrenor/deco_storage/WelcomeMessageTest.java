/*
 * Starts a Host on an empty temporary folder, logs one player in and checks the two chat messages
 * that player gets, each flattened by parts into text pieces with their effective styles. It then
 * checks that the English lang file defines both keys, that the config file holds the flag, and
 * that a second login on the same server gets nothing.
 */
package com.evrenor.deco_storage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.contents.PlainTextContents;
import net.minecraft.network.chat.contents.TranslatableContents;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** In a fresh run folder the first login is greeted once, and the flag is kept in the config file. */
class WelcomeMessageTest {
    private static final String URL = "https://creator.example/support";

    /**
     * A record, so expected and actual parts compare by value in assertEquals.
     */
    record Part(String text, Style style) {}

    /** The message as its text parts (a translation by its key), each with the style it is shown in. */
    static List<Part> parts(Component component, Style parent) {
        // applyTo keeps this component's own style values and fills the unset ones from the
        // parent, so a sibling with no style under a GOLD parent comes out GOLD.
        Style style = component.getStyle().applyTo(parent);
        List<Part> parts = new ArrayList<>();
        // A translation is compared by its key, so the test does not depend on loaded language
        // text; any other contents is cast to PlainTextContents and throws ClassCastException if
        // it is some other kind.
        String text = component.getContents() instanceof TranslatableContents t ? t.getKey() : ((PlainTextContents) component.getContents()).text();
        // Skipping empty text keeps a plain holder of siblings from adding a part of its own.
        if (!text.isEmpty()) {
            parts.add(new Part(text, style));
        }
        // Depth first: a component's own text comes before its siblings' text, and each sibling
        // inherits the merged style.
        component.getSiblings().forEach(sibling -> parts.addAll(parts(sibling, style)));
        return parts;
    }

    @Test
    void firstLoginIsGreetedOnceAndTheFlagIsSaved() throws Exception {
        Path runDir = Files.createTempDirectory("welcome");
        Host host = Host.start(runDir);
        host.startServer();

        List<Component> messages = host.login("Alex").receivedMessages();
        assertEquals(2, messages.size(), messages.toString());
        assertEquals(List.of(new Part("message.deco_storage.welcome_prefix", Style.EMPTY),
                new Part("Decorative Storage", Style.EMPTY.withColor(ChatFormatting.GOLD)),
                new Part("! 🎉", Style.EMPTY)), parts(messages.get(0), Style.EMPTY));
        assertEquals(List.of(new Part("message.deco_storage.support_prefix", Style.EMPTY),
                new Part(URL, Style.EMPTY.withColor(ChatFormatting.YELLOW).withUnderlined(true)
                        .withClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL, URL)))), parts(messages.get(1), Style.EMPTY));
        // The messages carry only keys, so both keys must appear in the lang resource; if the
        // resource is missing, lang is null and the test fails on readAllBytes.
        try (InputStream lang = getClass().getResourceAsStream("/assets/deco_storage/lang/en_us.json")) {
            String text = new String(lang.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text.contains("\"message.deco_storage.welcome_prefix\"") && text.contains("\"message.deco_storage.support_prefix\""));
        }

        List<String> config = Files.readAllLines(runDir.resolve("config/deco_storage-common.toml"));
        // Spaces are dropped so that both "hasShownWelcomeMessage = true" and the compact form
        // match.
        assertTrue(config.stream().anyMatch(line -> line.replace(" ", "").equals("hasShownWelcomeMessage=true")), config.toString());
        assertEquals(List.of(), host.login("Steve").receivedMessages());
    }
}
