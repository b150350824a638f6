// Covers ExceptionUtils.initCause: sets the cause once and swallows a second attempt.
package org.apache.http.util;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ExceptionUtilsTest {

    @Test
    public void initCauseSetsCauseOnceAndSwallowsSecondCall() {
        // The no-argument constructor leaves the cause unset, so the first initCause call can take
        // effect; an exception built with a cause would reject even that first call.
        Exception exception = new Exception();
        Throwable first = new IllegalStateException();
        ExceptionUtils.initCause(exception, first);
        assertSame(first, exception.getCause());
        // Throwable.initCause throws IllegalStateException once a cause is set, so this second
        // call must not propagate that exception.
        ExceptionUtils.initCause(exception, new RuntimeException());
        assertSame(first, exception.getCause());
    }
}
