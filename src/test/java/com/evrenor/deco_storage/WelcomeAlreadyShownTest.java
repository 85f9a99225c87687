package com.evrenor.deco_storage;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import standin.host.Host;

/** A run folder whose config already has the flag set (as after an earlier game) greets nobody. */
class WelcomeAlreadyShownTest {
    @Test
    void flagSetBeforeStartMeansNoGreeting() throws Exception {
        Path runDir = Files.createTempDirectory("welcome-shown");
        Files.createDirectories(runDir.resolve("config"));
        Files.writeString(runDir.resolve("config/deco_storage-common.toml"), "hasShownWelcomeMessage = true\n");
        Host host = Host.start(runDir);
        host.startServer();
        assertEquals(List.of(), host.login("Alex").receivedMessages());
    }
}
