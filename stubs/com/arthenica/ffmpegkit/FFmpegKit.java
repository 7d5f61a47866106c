// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, a native library no registry serves): each command
// runs in Debian's ffmpeg, synchronously, and its real exit code comes back as the session's ReturnCode.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FFmpegKit {
    private static final Set<Process> running = ConcurrentHashMap.newKeySet();

    public static FFmpegSession execute(String command) {
        return executeWithArguments(parseArguments(command));
    }

    public static FFmpegSession executeWithArguments(String[] arguments) {
        return new FFmpegSession(new ReturnCode(run(arguments)));
    }

    /** Stops every running command; ffmpeg then exits with 255, ReturnCode.CANCEL. */
    public static void cancel() {
        for (Process p : running) p.destroy();
    }

    /** Splits on spaces; single or double quotes group text and are dropped. */
    static String[] parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        boolean inToken = false;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            boolean escaped = i > 0 && command.charAt(i - 1) == '\\';
            if (quote != 0) {
                if (c == quote && !escaped) quote = 0;
                else current.append(c);
            } else if ((c == '\'' || c == '"') && !escaped) {
                quote = c;
                inToken = true;
            } else if (c == ' ') {
                if (inToken) args.add(current.toString());
                current.setLength(0);
                inToken = false;
            } else {
                current.append(c);
                inToken = true;
            }
        }
        if (inToken) args.add(current.toString());
        return args.toArray(new String[0]);
    }

    /** Runs ffmpeg with the arguments (a leading "ffmpeg" dropped, libfdk_aac mapped to aac); the exit code. */
    public static int run(String[] arguments) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-hide_banner"));
        for (int i = 0; i < arguments.length; i++) {
            if (i == 0 && arguments[i].equals("ffmpeg")) continue;
            cmd.add(arguments[i].equals("libfdk_aac") ? "aac" : arguments[i]);
        }
        Process p = null;
        try {
            ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectInput(new File("/dev/null")).redirectOutput(ProcessBuilder.Redirect.DISCARD);
            p = pb.start();
            running.add(p);
            return p.waitFor();
        } catch (Exception e) {
            return 1;
        } finally {
            if (p != null) running.remove(p);
        }
    }
}
