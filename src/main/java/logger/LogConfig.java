/*
 * Options are collected in the Builder and frozen into final fields by build(). Each log() call
 * then assembles an optional thread line, up to methodCount caller frames and the message into one
 * text. It passes that text, with the combined tag, to the writer, which is a LogcatWriter unless
 * the builder was given one. A LogConfig keeps no state between calls, so log() can be called from
 * any thread.
 */
package logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Format strategy: prefixes each message with the thread name (when asked) and the calling
 * methods (up to methodCount stack frames outside the logger), then hands it to a LogWriter under
 * "tag" or "tag-subtag".
 */
public class LogConfig implements LogFormatStrategy {
    private final boolean showThreadInfo;
    private final int methodCount;
    @Nullable
    private final String tag;
    @NonNull
    private final LogWriter writer;

    private LogConfig(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        methodCount = builder.methodCount;
        tag = builder.tag;
        // A null writer, whether never set or set explicitly to null, falls back to a new
        // LogcatWriter, so writer is never null after construction.
        writer = builder.writer == null ? new LogcatWriter() : builder.writer;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void log(int priority, @Nullable String onceOnlyTag, @NonNull String message) {
        StringBuilder sb = new StringBuilder();
        if (showThreadInfo) {
            sb.append("Thread: ").append(Thread.currentThread().getName()).append('\n');
        }
        // A methodCount of zero or less skips stack capture entirely, so only the thread line and
        // the message are written.
        if (methodCount > 0) {
            StackTraceElement[] trace = Thread.currentThread().getStackTrace();
            int shown = 0;
            // Frames are walked from the top of the stack. Those of this logger package, of
            // java.lang.Thread (getStackTrace itself), of dalvik, and of the LPLogger wrapper are
            // skipped, so the listed lines begin at the code that asked to log.
            for (StackTraceElement e : trace) {
                String cls = e.getClassName();
                if (cls.startsWith("logger.") || cls.startsWith("java.lang.Thread") || cls.startsWith("dalvik.")
                        || cls.equals("com.baijiayun.bjyutils.log.LPLogger")) {
                    continue;
                }
                sb.append(cls).append('.').append(e.getMethodName())
                        .append(" (").append(e.getFileName()).append(':').append(e.getLineNumber()).append(")\n");
                if (++shown >= methodCount) break;
            }
        }
        sb.append(message);
        String fullTag = tag;
        // With tag "PRETTY_LOGGER" and onceOnlyTag "net", the result is "PRETTY_LOGGER-net". An
        // empty onceOnlyTag, or one equal to tag, leaves "PRETTY_LOGGER". A null tag yields "net"
        // alone, and if both are null the writer gets null.
        if (onceOnlyTag != null && !onceOnlyTag.isEmpty() && !onceOnlyTag.equals(tag)) {
            fullTag = tag == null ? onceOnlyTag : tag + "-" + onceOnlyTag;
        }
        writer.log(priority, fullTag, sb.toString());
    }

    public static class Builder {
        /**
         * Defaults when the builder is left untouched: a thread line, two caller frames, and the
         * tag "PRETTY_LOGGER".
         */
        boolean showThreadInfo = true;
        int methodCount = 2;
        @Nullable
        String tag = "PRETTY_LOGGER";
        @Nullable
        LogWriter writer;

        private Builder() {
        }

        @NonNull
        public Builder showThreadInfo(boolean val) {
            showThreadInfo = val;
            return this;
        }

        @NonNull
        public Builder methodCount(int val) {
            methodCount = val;
            return this;
        }

        @NonNull
        public Builder tag(@Nullable String val) {
            tag = val;
            return this;
        }

        @NonNull
        public Builder logWriter(@Nullable LogWriter val) {
            writer = val;
            return this;
        }

        @NonNull
        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
