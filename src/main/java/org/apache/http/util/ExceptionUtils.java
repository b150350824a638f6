/*
 * Sets a throwable's cause through a Method handle for Throwable.initCause, looked up once when
 * the class loads. If the lookup fails the handle is null and initCause does nothing.
 */
package org.apache.http.util;

import java.lang.reflect.Method;

public final class ExceptionUtils
{
    private static final Method INIT_CAUSE_METHOD = getInitCauseMethod();

    private ExceptionUtils()
    {
    }
    private static Method getInitCauseMethod()
    {
        try
        {
            final Class[] paramsClasses = new Class[] { Throwable.class };
            return Throwable.class.getMethod("initCause", paramsClasses);
        } catch (final NoSuchMethodException ignore)
        {
            return null;
        }
    }
    public static void initCause(final Throwable throwable, final Throwable cause)
    {
        if (INIT_CAUSE_METHOD != null)
        {
            try
            {
                // Errors from the call, such as a cause already being set, are swallowed, leaving
                // the throwable unchanged.
                INIT_CAUSE_METHOD.invoke(throwable, cause);
            } catch (final Exception ignore)
            {
            }
        }
    }
}
