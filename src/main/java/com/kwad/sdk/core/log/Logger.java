/*
 * Static logging front end that formats each message with the caller's tag and, when stack tracing
 * is on, the calling file and line, then hands it to every registered appender. Each public level
 * method builds its text once and wraps the matching appender call in a LogAction. dispatch walks
 * the shared appender list, skipping null entries and swallowing any exception an appender throws
 * so that the others still receive the message. The list starts empty, so nothing is written until
 * init adds the default appender; the enabled flag turns every method into a no-op.
 */
package com.kwad.sdk.core.log;

import android.util.Log;

import com.kwad.sdk.core.log.appender.LogAppender;
import com.elrivel.lithe.settings.StringDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Logger {

    /**
     * Global switch read by dispatch on every call; init overwrites it.
     */
    public static boolean enabled = true;
    /**
     * Fixed from DebugConfig.isDebug when the class loads; when false, callerLocation skips the
     * stack walk entirely.
     */
    private static boolean stackTraceEnabled = DebugConfig.isDebug;

    private static final LogAppender defaultAppender = new DefaultLogAppender();
    /**
     * Copy-on-write lets dispatch iterate over a snapshot while another thread adds appenders,
     * without a ConcurrentModificationException.
     */
    private static final List<LogAppender> appenders = new CopyOnWriteArrayList<>();

    /**
     * Carries one appender call so that dispatch can apply the same level and text to each
     * appender in turn.
     */
    public interface LogAction {
        void apply(LogAppender appender);
    }

    /**
     * Clearing before adding means repeated init calls leave only the default appender; any
     * appender added earlier through addAppender is dropped.
     */
    public static void init(boolean enable) {
        enabled = enable;
        appenders.clear();
        appenders.add(defaultAppender);
    }

    /**
     * contains compares with equals, so adding the same appender twice keeps a single entry.
     */
    public static void addAppender(LogAppender appender) {
        if (!appenders.contains(appender)) {
            appenders.add(appender);
        }
    }

    private static String tag() {
        return StringDecoder.decode("");
    }

    // File name and line number of the code that called the public log method.
    private static String callerLocation() {
        if (!stackTraceEnabled) {
            return "";
        }
        String fileName = StringDecoder.decode("");
        int lineNumber = -1;
        // Frames are 0 callerLocation, 1 formatMessage, 2 the public level method, 3 its caller;
        // with four or fewer frames the decoded default name and -1 are kept.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        if (stack.length > 3) {
            fileName = stack[3].getFileName();
            lineNumber = stack[3].getLineNumber();
        }
        return new StringBuilder(StringDecoder.decode(""))
                .append(fileName)
                .append(':')
                .append(lineNumber)
                .append(')')
                .toString();
    }

    private static String formatMessage(String msg, String customTag) {
        return new StringBuilder(StringDecoder.decode(""))
                .append(customTag)
                .append(StringDecoder.decode(""))
                .append(msg)
                .append(" ")
                .append(callerLocation())
                .toString();
    }

    /**
     * Only logChunked calls this, so every chunk goes to the appenders' debug method.
     */
    private static void log(final String tag, final String msg) {
        dispatch(new LogAction() {
            @Override
            public final void apply(LogAppender appender) {
                appender.d(tag, msg);
            }
        });
    }

    /**
     * An exception thrown by one appender is caught inside the loop, so later appenders still get
     * the message.
     */
    private static void dispatch(LogAction action) {
        if (!enabled) {
            return;
        }
        for (LogAppender appender : appenders) {
            if (appender != null) {
                try {
                    action.apply(appender);
                } catch (Exception ignored) {
                }
            }
        }
    }

    // Splits messages into chunks of at most 4000 characters.
    private static void logChunked(String tag, String message) {
        // For a 9000-character message this sends 4000, then 4000, then 1000 characters in order;
        // a message of exactly 4000 goes in one piece.
        if (message.length() > 4000) {
            Logger.log(tag, message.substring(0, 4000));
            Logger.logChunked(tag, message.substring(4000));
        } else {
            Logger.log(tag, message);
        }
    }

    /**
     * Only this level splits long text; the other levels pass the whole formatted string to the
     * appender.
     */
    public static void d(String tag, String message) {
        String formatted = Logger.formatMessage(message, tag);
        Logger.logChunked(Logger.tag(), formatted);
    }

    public static void i(final String tag, String message) {
        final String formatted = Logger.formatMessage(message, tag);
        Logger.dispatch(new LogAction() {
            @Override
            public void apply(LogAppender appender) {
                appender.i(Logger.tag(), formatted);
            }
        });
    }

    public static void w(final String tag, String message) {
        final String formatted = Logger.formatMessage(message, tag);
        Logger.dispatch(new LogAction() {
            @Override
            public void apply(LogAppender appender) {
                appender.w(Logger.tag(), formatted);
            }
        });
    }

    public static void w(final String tag, Throwable tr) {
        // The stack trace text becomes the message body, and DebugConfig.isDebug is passed on as
        // the appender's third argument.
        final String formatted = Logger.formatMessage(Log.getStackTraceString(tr), tag);
        Logger.dispatch(new LogAction() {
            @Override
            public void apply(LogAppender appender) {
                appender.w(Logger.tag(), formatted, DebugConfig.isDebug);
            }
        });
    }

    public static void e(final String tag, String message) {
        final String formatted = Logger.formatMessage(message, tag);
        Logger.dispatch(new LogAction() {
            @Override
            public void apply(LogAppender appender) {
                appender.e(Logger.tag(), formatted);
            }
        });
    }

    public static void e(final String tag, String message, Throwable tr) {
        // The message and the stack trace are joined with a newline before the tag and the
        // location are added.
        String full = message + "\n" + Log.getStackTraceString(tr);
        final String formatted = Logger.formatMessage(full, tag);
        Logger.dispatch(new LogAction() {
            @Override
            public void apply(LogAppender appender) {
                appender.e(Logger.tag(), formatted);
            }
        });
    }

    public static void v(final String tag, String message) {
        final String formatted = Logger.formatMessage(message, tag);
        Logger.dispatch(new LogAction() {
            @Override
            public void apply(LogAppender appender) {
                appender.v(Logger.tag(), formatted);
            }
        });
    }

    /**
     * Same as v except that true is passed as the appender's third argument.
     */
    public static void verboseLong(final String tag, String message) {
        final String formatted = Logger.formatMessage(message, tag);
        Logger.dispatch(new LogAction() {
            @Override
            public void apply(LogAppender appender) {
                appender.v(Logger.tag(), formatted, true);
            }
        });
    }

    /**
     * Skips formatMessage, so no tag or caller location is added to the text.
     */
    public static void verboseRaw(final String message) {
        Logger.dispatch(new LogAction() {
            @Override
            public void apply(LogAppender appender) {
                appender.v(Logger.tag(), message, true);
            }
        });
    }

    public static void printStackTrace(final Throwable e) {
        if (e != null) {
            Logger.dispatch(new LogAction() {
                @Override
                public void apply(LogAppender appender) {
                    appender.printStackTraceOnly(e);
                }
            });
        }
        // In debug builds this throws after logging, even when e is null, in which case nothing is
        // logged and the RuntimeException has a null cause.
        if (DebugConfig.isDebug) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike printStackTrace this never throws, whatever the build type.
     */
    public static void printStackTraceOnly(final Throwable e) {
        if (e != null) {
            Logger.dispatch(new LogAction() {
                @Override
                public void apply(LogAppender appender) {
                    appender.printStackTraceOnly(e);
                }
            });
        }
    }
}
