/*
 * Error handler for RxJava's retryWhen: it answers each error with a delayMs timer, whose tick
 * resubscribes, until maxRetries is exceeded.
 */
package ad.platform.core.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * 重试策略：出错后间隔delayMs重试，最多maxRetries次，之后把最后的错误交给下游
 */
public class RetryPolicy implements Function<Observable<Throwable>, ObservableSource<?>> {
    private final int maxRetries;
    private final long delayMs;
    private int retries;

    public RetryPolicy(int maxRetries, long delayMs) {
        this.maxRetries = maxRetries;
        this.delayMs = delayMs;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        // With maxRetries 2, errors one and two each get a timer; the third sets retries to 3 and
        // ends the stream with that error.
        return errors.flatMap(error -> ++retries <= maxRetries
                ? Observable.timer(delayMs, TimeUnit.MILLISECONDS)
                : Observable.error(error));
    }
}
