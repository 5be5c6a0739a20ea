package com.main.almecio.vimrebuild;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Captures what the mod logs: slf4j-simple writes each line to the System.err of the moment, and
 * some lines are printed to System.out.
 */
public final class TestLogs {
    private TestLogs() {
    }

    public static String capture(Runnable action) {
        PrintStream original = System.err;
        PrintStream originalOut = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setErr(new PrintStream(captured, true));
        System.setOut(System.err);
        try {
            action.run();
        } finally {
            System.setErr(original);
            System.setOut(originalOut);
        }
        original.print(captured);
        return captured.toString();
    }
}
