package com.main.almecio.vimrebuild;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Captures what the mod logs: slf4j-simple writes each line to the System.err of the moment.
 */
public final class TestLogs {
    private TestLogs() {
    }

    public static String capture(Runnable action) {
        PrintStream original = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        try {
            action.run();
        } finally {
            System.setErr(original);
        }
        original.print(captured);
        return captured.toString();
    }
}
