/*
 * Starts a server without the "jei" argument that JeiIntegrationTest passes to Host.start, then
 * runs the JEI host with standard error captured and expects no categories, no click areas and no
 * error output.
 */
package com.evrenor.deco_storage.integration.jei;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import standin.host.Host;
import standin.host.JeiHost;

class JeiAbsentTest {
    @Test
    void everyHookReturnsAtOnceWithoutJei() throws Exception {
        Host.start(Files.createTempDirectory("nojei")).startServer();
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        JeiHost jei;
        try {
            jei = JeiHost.run();
        } finally {
            // Restored in finally so that a throwing run does not leave later output going into
            // the buffer.
            System.setErr(err);
        }
        assertTrue(jei.categories().isEmpty());
        assertTrue(jei.clickAreas().isEmpty());
        // recipes offered for an unregistered category are reported by the runtime
        assertEquals("", captured.toString());
    }
}
