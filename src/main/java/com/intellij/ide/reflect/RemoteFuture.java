/*
 * Wraps a Future and forwards each Future method to it through ReflectBridge. Each call fetches a
 * target object from a field of this wrapper, builds an argument array, looks up a Method by
 * constant id and invokes it. Exceptions thrown by the invoked method are unwrapped from
 * InvocationTargetException and, like lookup failures, rethrown unchanged. cancel also runs a
 * second reflective call in a finally block once the cancel attempt ends.
 */
package com.intellij.ide.reflect;

import com.jetbrains.codeWithMe.model.ReflectBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

class RemoteFuture implements Future {
    private final Future<?> future;
    private final OwnerRef owner;

    RemoteFuture(AbstractTicketClient b, Future future, OwnerRef owner) {
        this.future = future;
        this.owner = owner;
    }

    /**
     * Follows a two-step field chain, from this to an intermediate object and then to a
     * ConfigurableModel2, using the same key for both lookups.
     */
    public ConfigurableModel2 getResult(long key) {
        try {
            Object target = ReflectBridge.field(-1713224800819944343L, key).get(this);
            return (ConfigurableModel2)ReflectBridge.field(-1257680957004498008L, key).get(target);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        try {
            long seed = 115062410660350L;
            // The seed is mixed by XOR with a constant and then split like the packed form
            // elsewhere: the top 16 bits become the variant and the low 48 bits the argument for
            // the follow-up call.
            long mixed = seed ^ 0x1af198ac3e43L;
            short variant = (short)(int)(mixed >>> 48);
            long arg = mixed << 16 >>> 16;

            boolean result;
            Object target;
            Object[] args;
            Method method;
            try {
                target = ReflectBridge.field(5586242342127229771L, seed).get(this);
                args = ReflectBridge.args(mayInterruptIfRunning);
                method = ReflectBridge.method(5230278057464197866L, seed);

                // Reflection wraps anything the target throws, so unwrapping here lets callers see
                // the delegate's own exception.
                try {
                    result = (boolean) method.invoke(target, args);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            } finally {
                // follow-up call runs after every cancel attempt, also a failed one
                Object hookTarget = ReflectBridge.field(5586192226982707670L, seed).get(this);
                // The variant is boxed as a Short, so the reflective call receives a short rather
                // than an int.
                Object[] hookArgs = ReflectBridge.args((short) variant, arg);
                Method hookMethod = ReflectBridge.method(5586419578955099784L, seed);

                try {
                    // If the follow-up call throws, its exception replaces any exception from the
                    // cancel attempt, because a throw from finally discards the pending one.
                    hookMethod.invoke(hookTarget, hookArgs);
                } catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // result is assigned only when invoke returns normally, so reaching this line means
            // both reflective calls succeeded.
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards to a no-argument method on the reflected target, and the cast unboxes the Boolean
     * that invoke returns.
     */
    @Override
    public boolean isCancelled() {
        try {
            long key = 11462846275578L;
            Object target = ReflectBridge.field(6593888995334245711L, key).get(this);
            Object[] args = ReflectBridge.noArgs();
            Method method = ReflectBridge.method(6778653895587162043L, key);

            try {
                return (boolean) method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Forwards the same way as isCancelled, but through its own field and method ids.
     */
    @Override
    public boolean isDone() {
        try {
            long key = 98312613667451L;
            Object target = ReflectBridge.field(2739138672313643214L, key).get(this);
            Object[] args = ReflectBridge.noArgs();
            Method method = ReflectBridge.method(2528500292445051264L, key);

            try {
                return (boolean) method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Checked InterruptedException and ExecutionException from the delegate come out unwrapped
     * through rethrow, so callers can catch them as declared.
     */
    @Override
    public Object get()  throws InterruptedException, ExecutionException {
        try {
            long key = 86696321180826L;
            Object target = ReflectBridge.field(6981273968544937519L, key).get(this);
            Object[] args = ReflectBridge.noArgs();
            Method method = ReflectBridge.method(7312835621866718960L, key);

            try {
                return (Object) method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Passes timeout and unit through unchanged, and a TimeoutException from the delegate surfaces
     * in its own type.
     */
    @Override
    public Object get(long timeout,  TimeUnit unit)  throws InterruptedException, ExecutionException, TimeoutException {
        try {
            long key = 133037757230486L;
            Object target = ReflectBridge.field(-1590261560307941597L, key).get(this);
            Object[] args = ReflectBridge.args(timeout, unit);
            Method method = ReflectBridge.method(-1408621407983847460L, key);

            try {
                return (Object) method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets checked exceptions pass out of methods that do not declare them, such as cancel,
     * isCancelled and isDone.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
