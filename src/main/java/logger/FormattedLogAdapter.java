/*
 * Accepts every message, whatever its priority or tag, and hands it to one format strategy fixed
 * at construction. The no-argument constructor builds that strategy from LogConfig's builder.
 */
package logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FormattedLogAdapter implements LogAdapter {

    @NonNull
    private final LogFormatStrategy formatStrategy;

    /**
     * Builds the default strategy from LogConfig's builder with no options set.
     */
    public FormattedLogAdapter() {
        formatStrategy = LogConfig.builder().build();
    }

    public FormattedLogAdapter(@NonNull LogFormatStrategy formatStrategy) {
        this.formatStrategy = LogUtils.checkNotNull(formatStrategy);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        // No filtering: every priority and tag is accepted.
        return true;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        formatStrategy.log(priority, tag, message);
    }

}
