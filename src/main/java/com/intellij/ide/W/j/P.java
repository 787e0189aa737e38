package com.intellij.ide.W.j;

import com.intellij.openapi.application.Application;
import com.intellij.openapi.application.ApplicationManager;
import com.intellij.openapi.application.ModalityState;
import com.intellij.openapi.project.Project;
import com.intellij.ui.LicensingFacade;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.Function;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.GlobalScope;

import org.jetbrains.annotations.NotNull;

/*
 * Fields and methods of this class are read, written and invoked through the reflective
 * handles of com.jetbrains.codeWithMe.model.f.
 */
public class P
extends r {
    private final com.intellij.ide.W.f C;
    private final com.intellij.ide.W.V h;
    private final com.intellij.ide.W.R R;
    private final BiConsumer<? super Project, Boolean> z;
    private final BiConsumer<? super Project, ? super LicensingFacade> c;
    private final Future<? extends Project> A;
    private final com.intellij.ide.W.k v;
    private final String M;
    private final File F;
    private final Collection<com.intellij.ide.W.n.K> B;
    private final String p;
    private volatile boolean N;
    private static final String[] i;
    private static final String[] o;

    // Decodes the packed string table used by c(int, int, int).
    static {
        String[] decoded = new String[13];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char partLength = '\u0015';
        int offset = -1;
        int seed = 10;
        boolean secondPart = false;
        while (true) {
            offset++;
            char[] chars = packed.substring(offset, offset + partLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0: {
                        mask = 90;
                        break;
                    }
                    case 1: {
                        mask = 7;
                        break;
                    }
                    case 2: {
                        mask = 114;
                        break;
                    }
                    case 3: {
                        mask = 5;
                        break;
                    }
                    case 4: {
                        mask = 45;
                        break;
                    }
                    case 5: {
                        mask = 115;
                        break;
                    }
                    default: {
                        mask = 115;
                    }
                }
                chars[index] = (char) (chars[index] ^ (seed ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += partLength) < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = "".length();
            partLength = '\u0006';
            offset = -1;
            seed = 1;
            secondPart = true;
        }
        i = decoded;
        o = new String[13];
    }

    public P(com.intellij.ide.W.k owner, int index, String clientId, Collection projects, long key, String sessionId, Future projectFuture, BiConsumer projectCallback, @NotNull BiConsumer licenseCallback, @NotNull File file) {
        super((short) ((key ^ 0x73bba4091b90L) >>> 48), new nj(() -> null), (key ^ 0x73bba4091b90L) << 16 >>> 16);
        long transportKey = key ^ 0x55dfa783526eL;
        long factoryKey = key ^ 0x1531ce3751d2L;
        long nameKey = key ^ 0x753cdaf2405dL;
        long stateKey = key ^ 0x28cfb382b265L;
        long sinkKey = key ^ 0x25a3cab9a231L;
        if (file == null) {
            G(0);
        }
        try {
            com.jetbrains.codeWithMe.model.f.c(-3879410660070410035L, key).setBoolean(this, true);
            this.v = owner;
            this.p = sessionId;
            Object[] copyArgs = com.jetbrains.codeWithMe.model.f.a(projects);
            Method copyMethod = com.jetbrains.codeWithMe.model.f.d(-3949730478543458243L, key);
            Collection copy;
            try {
                copy = (Collection) copyMethod.invoke(null, copyArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            B = copy;
            A = projectFuture;
            M = clientId;
            F = file;
            h = new T(owner, clientId, index, transportKey);
            C = new com.intellij.ide.W.f(factoryKey, owner);
            Object[] nameArgs = com.jetbrains.codeWithMe.model.f.a(nameKey);
            Method nameMethod = com.jetbrains.codeWithMe.model.f.d(-3961138403608746986L, key);
            String name;
            try {
                name = (String) nameMethod.invoke(owner, nameArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            R = new com.intellij.ide.W.W.Wc(sinkKey, new com.intellij.ide.W.n.d(stateKey, name));
            this.z = projectCallback;
            this.c = licenseCallback;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected boolean f(long key) {
        try {
            return com.jetbrains.codeWithMe.model.f.c(-6819661095534472257L, key).getBoolean(this);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public com.intellij.ide.W.R W_5(long key) {
        try {
            return (com.intellij.ide.W.R) com.jetbrains.codeWithMe.model.f.c(6271342129679243518L, key).get(this);
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @NotNull
    public com.intellij.ide.W.f W_4(long key) {
        try {
            try {
                com.intellij.ide.W.f factory = (com.intellij.ide.W.f) com.jetbrains.codeWithMe.model.f.c(-6146939590752915246L, key).get(this);
                if (key >= 0L && factory == null) {
                    Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(1);
                    Method reportMethod = com.jetbrains.codeWithMe.model.f.d(-6146315163031799938L, key);
                    try {
                        reportMethod.invoke(null, reportArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return factory;
            }
            catch (IllegalArgumentException e) {
                throw b(e);
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public String W_6(long key) {
        try {
            Object[] args = com.jetbrains.codeWithMe.model.f.a(key ^ 0x70812d2bb11dL, c(1501144710 - 11697, -1501144710 - -28112, (int) key), new Object[]{});
            Method method = com.jetbrains.codeWithMe.model.f.d(6265388185651084947L, key);
            try {
                return (String) method.invoke(null, args);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @NotNull
    public com.intellij.ide.W.V W_8(long key) {
        try {
            try {
                com.intellij.ide.W.V transport = (com.intellij.ide.W.V) com.jetbrains.codeWithMe.model.f.c(-8092706723697188827L, key).get(this);
                if (key >= 0L && transport == null) {
                    Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(2);
                    Method reportMethod = com.jetbrains.codeWithMe.model.f.d(-8092140345443069313L, key);
                    try {
                        reportMethod.invoke(null, reportArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return transport;
            }
            catch (IllegalArgumentException e) {
                throw b(e);
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final boolean x(long key) {
        return false;
    }

    @Override
    public void W(@NotNull com.intellij.ide.W.B listener, long key) {
        try {
            long sourceKey = key ^ 0x22bb37bfb9b6L;
            int sourceKeyHigh = (int) (sourceKey >>> 48);
            long sourceKeyLow = sourceKey << 16 >>> 16;
            long collectKey = key ^ 0x353cfd58e50dL;
            long emptyKey = key ^ 0x1fcd05a15e16L;
            long delayKey = key ^ 0x579fc2a6d059L;
            long scheduleKey = key ^ 0x60699b0aa649L;
            long ownerKey = key ^ 0xe399a2c67d2L;
            long runKey = key ^ 0x7e96e09b19bdL;
            int runKeyHigh = (int) (runKey >>> 48);
            long runKeyLow = runKey << 16 >>> 16;
            String[] marker = r.n();
            if (marker != null && listener == null) {
                Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(3);
                Method reportMethod = com.jetbrains.codeWithMe.model.f.d(2570048717104021095L, key);
                try {
                    reportMethod.invoke(null, reportArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            // A failure of the listener call is rethrown once the setup below has run.
            Throwable failure = null;
            try {
                Object[] listenerArgs = com.jetbrains.codeWithMe.model.f.d();
                Method listenerMethod = com.jetbrains.codeWithMe.model.f.d(2349365309737297751L, key);
                try {
                    listenerMethod.invoke(listener, listenerArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            catch (Throwable t) {
                failure = t;
            }
            Object[] sourceArgs = com.jetbrains.codeWithMe.model.f.a((Iterable<Object>) () -> {
                try {
                    long lambdaKey = 39879024663710L;
                    Object[] streamArgs = com.jetbrains.codeWithMe.model.f.a(com.jetbrains.codeWithMe.model.f.c(6787580373934520079L, lambdaKey).get(this), lambdaKey ^ 0x561758e71624L);
                    Method streamMethod = com.jetbrains.codeWithMe.model.f.d(6734882821024004877L, lambdaKey);
                    Object sources;
                    try {
                        sources = streamMethod.invoke(null, streamArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] mapArgs = com.jetbrains.codeWithMe.model.f.a(sources, (Function<com.intellij.ide.W.n.K, n7>) source -> {
                        try {
                            long mapKey = 20812627716526L;
                            return new n7(mapKey ^ 0x669a7e66661aL, this, source,
                                    new com.intellij.ide.W.n.x(source, mapKey ^ 0x628341da7ea8L,
                                    (String) com.jetbrains.codeWithMe.model.f.c(3099214851245688438L, mapKey).get(this),
                                    (File) com.jetbrains.codeWithMe.model.f.c(3099287817984569778L, mapKey).get(this)));
                        }
                        catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    });
                    Method mapMethod = com.jetbrains.codeWithMe.model.f.d(6717703877495763462L, lambdaKey);
                    try {
                        return (Iterator) mapMethod.invoke(null, mapArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }, (short) sourceKeyHigh, sourceKeyLow);
            Method sourceMethod = com.jetbrains.codeWithMe.model.f.d(2363262174998312135L, key);
            try {
                sourceMethod.invoke(this, sourceArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Object[] collectArgs = com.jetbrains.codeWithMe.model.f.a(true, collectKey, null);
            Method collectMethod = com.jetbrains.codeWithMe.model.f.d(2349041595175707611L, key);
            Collection collection;
            try {
                collection = (Collection) collectMethod.invoke(this, collectArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            com.jetbrains.codeWithMe.model.f.c(2349427815391484161L, key).setBoolean(this, true);
            Object current = collection;
            boolean skipLookup = failure == null ? key <= 0L : key < 0L;
            if (!skipLookup) {
                if (marker != null) {
                    Object[] checkArgs = com.jetbrains.codeWithMe.model.f.d();
                    Method checkMethod = com.jetbrains.codeWithMe.model.f.d(2344735237801587314L, key);
                    boolean empty;
                    try {
                        empty = (Boolean) checkMethod.invoke(current, checkArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    if (empty) {
                        Object[] emptyArgs = com.jetbrains.codeWithMe.model.f.a(emptyKey, com.jetbrains.codeWithMe.model.f.c(2348355489290730921L, key).get(null));
                        Method emptyMethod = com.jetbrains.codeWithMe.model.f.d(2363174586676944341L, key);
                        try {
                            emptyMethod.invoke(this, emptyArgs);
                        }
                        catch (InvocationTargetException e) {
                            throw e.getTargetException();
                        }
                        if (failure != null) {
                            throw failure;
                        }
                        return;
                    }
                    Object scheduler = com.jetbrains.codeWithMe.model.f.c(2348938112482875976L, key).get(this);
                    Object[] delayArgs = com.jetbrains.codeWithMe.model.f.a(delayKey);
                    Method delayMethod = com.jetbrains.codeWithMe.model.f.d(2349137794787509768L, key);
                    long delay;
                    try {
                        delay = (Long) delayMethod.invoke(null, delayArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] scheduleArgs = com.jetbrains.codeWithMe.model.f.a(Math.min(Math.max(5000L, delay), 900000L), this, scheduleKey);
                    Method scheduleMethod = com.jetbrains.codeWithMe.model.f.d(2342957768084330019L, key);
                    try {
                        scheduleMethod.invoke(scheduler, scheduleArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] iteratorArgs = com.jetbrains.codeWithMe.model.f.d();
                    Method iteratorMethod = com.jetbrains.codeWithMe.model.f.d(2331959665404649017L, key);
                    Object iterator;
                    try {
                        iterator = iteratorMethod.invoke(collection, iteratorArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                    Object[] nextArgs = com.jetbrains.codeWithMe.model.f.d();
                    Method nextMethod = com.jetbrains.codeWithMe.model.f.d(2329861047217569945L, key);
                    try {
                        current = nextMethod.invoke(iterator, nextArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                n7 first = (n7) current;
                Object[] ownerArgs = com.jetbrains.codeWithMe.model.f.a(ownerKey);
                Method ownerMethod = com.jetbrains.codeWithMe.model.f.d(2348587370732218638L, key);
                try {
                    current = ownerMethod.invoke(first, ownerArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            com.intellij.ide.W.k owner = (com.intellij.ide.W.k) current;
            Object[] runArgs = com.jetbrains.codeWithMe.model.f.a((short) runKeyHigh,
                    com.jetbrains.codeWithMe.model.f.c(2569692894708994237L, key).get(this),
                    (com.intellij.ide.W.W.W8) application -> {
                try {
                    long lambdaKey = 64869258305689L;
                    Object[] openArgs = com.jetbrains.codeWithMe.model.f.a(lambdaKey ^ 0x344a1bb84c2fL, application, owner, null);
                    Method openMethod = com.jetbrains.codeWithMe.model.f.d(2398287758480765690L, lambdaKey);
                    try {
                        openMethod.invoke(this, openArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }, runKeyLow);
            Method runMethod = com.jetbrains.codeWithMe.model.f.d(2370663545263547849L, key);
            try {
                runMethod.invoke(null, runArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            if (failure != null) {
                throw failure;
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final void U_3(short keyHigh, long keyLow) {
        try {
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            Object[] args = com.jetbrains.codeWithMe.model.f.a(false, key ^ 0x3f0f1fe604fcL);
            Method method = com.jetbrains.codeWithMe.model.f.d(4143118518434669379L, key);
            try {
                method.invoke(this, args);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final void G_3(long key) {
        try {
            Object[] args = com.jetbrains.codeWithMe.model.f.a(true, key ^ 0x11658a2b06bcL);
            Method method = com.jetbrains.codeWithMe.model.f.d(4269269776329154819L, key);
            try {
                method.invoke(this, args);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void W(boolean flag, long key) {
        String[] marker = r.n();
        try {
            Object future = com.jetbrains.codeWithMe.model.f.c(4433082537193868945L, key).get(this);
            Object[] getArgs = com.jetbrains.codeWithMe.model.f.a(10L, TimeUnit.MILLISECONDS);
            Method getMethod = com.jetbrains.codeWithMe.model.f.d(4524625384499930469L, key);
            Object result;
            try {
                result = getMethod.invoke(future, getArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            Project project = (Project) result;
            if (marker != null && project == null) {
                return;
            }
            if (!project.isDisposed()) {
                Application application = ApplicationManager.getApplication();
                Object[] laterArgs = marker;
                if (key > 0L) {
                    if (marker != null && application == null) {
                        return;
                    }
                    laterArgs = com.jetbrains.codeWithMe.model.f.a((Runnable) () -> {
                        try {
                            long lambdaKey = 12765032631257L;
                            if (!project.isDisposed()) {
                                Object callback = com.jetbrains.codeWithMe.model.f.c(5292311736797508377L, lambdaKey).get(this);
                                Object[] acceptArgs = com.jetbrains.codeWithMe.model.f.a(project, Boolean.valueOf(flag));
                                Method acceptMethod = com.jetbrains.codeWithMe.model.f.d(5386130886952309836L, lambdaKey);
                                try {
                                    acceptMethod.invoke(callback, acceptArgs);
                                }
                                catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                        }
                        catch (Throwable throwable) {
                            throw sneakyThrow(throwable);
                        }
                    }, ModalityState.nonModal());
                }
                Method laterMethod = com.jetbrains.codeWithMe.model.f.d(4518209731198474926L, key);
                try {
                    laterMethod.invoke(application, laterArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
        }
        catch (Throwable throwable) {
            // ignored
        }
    }

    @Override
    @NotNull
    public Deferred W_19(long key) {
        try {
            long superKey = key ^ 0L;
            long mapKey = key ^ 0x262ba6752253L;
            String[] marker = r.n();
            Deferred deferred = super.W_19(superKey);
            Object checker = com.jetbrains.codeWithMe.model.f.c(-7194737001504886989L, key).get(this);
            Object[] firstArgs = com.jetbrains.codeWithMe.model.f.d();
            Method firstMethod = com.jetbrains.codeWithMe.model.f.d(-6926156534156810890L, key);
            boolean enabled;
            try {
                enabled = (Boolean) firstMethod.invoke(checker, firstArgs);
            }
            catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
            boolean keepDeferred;
            if (marker == null) {
                keepDeferred = enabled;
            }
            else if (!enabled) {
                keepDeferred = true;
            }
            else {
                checker = com.jetbrains.codeWithMe.model.f.c(-7194737001504886989L, key).get(this);
                Object[] secondArgs = com.jetbrains.codeWithMe.model.f.d();
                Method secondMethod = com.jetbrains.codeWithMe.model.f.d(-6960983918673877300L, key);
                try {
                    keepDeferred = (Boolean) secondMethod.invoke(checker, secondArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            if (!keepDeferred) {
                Object[] thenArgs = com.jetbrains.codeWithMe.model.f.a(GlobalScope.INSTANCE, deferred,
                        (Function<Object, Object>) value -> {
                    try {
                        long lambdaKey = 91748453900277L;
                        String[] lambdaMarker = r.n();
                        if (lambdaMarker == null) {
                            return value;
                        }
                        if (value instanceof LicensingFacade) {
                            try {
                                Object futureHolder = com.jetbrains.codeWithMe.model.f.c(-2495150322504798645L, lambdaKey).get(this);
                                Object[] getArgs = com.jetbrains.codeWithMe.model.f.d();
                                Method getMethod = com.jetbrains.codeWithMe.model.f.d(-2444481630478402145L, lambdaKey);
                                Object result;
                                try {
                                    result = getMethod.invoke(futureHolder, getArgs);
                                }
                                catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                                Project project = (Project) result;
                                Application application = ApplicationManager.getApplication();
                                Object[] laterArgs = com.jetbrains.codeWithMe.model.f.a((Runnable) () -> {
                                    try {
                                        long innerKey = 72763740967809L;
                                        Object callback = com.jetbrains.codeWithMe.model.f.c(-3374433852916114496L, innerKey).get(this);
                                        Object[] acceptArgs = com.jetbrains.codeWithMe.model.f.a(project, (LicensingFacade) value);
                                        Method acceptMethod = com.jetbrains.codeWithMe.model.f.d(-3249584417330443244L, innerKey);
                                        try {
                                            acceptMethod.invoke(callback, acceptArgs);
                                        }
                                        catch (InvocationTargetException e) {
                                            throw e.getTargetException();
                                        }
                                    }
                                    catch (Throwable throwable) {
                                        throw sneakyThrow(throwable);
                                    }
                                }, ModalityState.any());
                                Method laterMethod = com.jetbrains.codeWithMe.model.f.d(-2420142899321128332L, lambdaKey);
                                try {
                                    laterMethod.invoke(application, laterArgs);
                                }
                                catch (InvocationTargetException e) {
                                    throw e.getTargetException();
                                }
                            }
                            catch (Throwable ignored) {
                                // ignored
                            }
                        }
                        return value;
                    }
                    catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }, mapKey);
                Method thenMethod = com.jetbrains.codeWithMe.model.f.d(-6960917811965320866L, key);
                Deferred mapped;
                try {
                    mapped = (Deferred) thenMethod.invoke(null, thenArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
                if (key >= 0L && mapped == null) {
                    Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(5);
                    Method reportMethod = com.jetbrains.codeWithMe.model.f.d(-7195363028900625943L, key);
                    try {
                        reportMethod.invoke(null, reportArgs);
                    }
                    catch (InvocationTargetException e) {
                        throw e.getTargetException();
                    }
                }
                return mapped;
            }
            if (deferred == null) {
                Object[] reportArgs = com.jetbrains.codeWithMe.model.f.a(4);
                Method reportMethod = com.jetbrains.codeWithMe.model.f.d(-7195363028900625943L, key);
                try {
                    reportMethod.invoke(null, reportArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            return deferred;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected void n_3(short keyHigh, long keyLow) {
        try {
            long key = (long) keyHigh << 48 | keyLow << 16 >>> 16;
            long stopKey = key ^ 0x65d2a9f04210L;
            long superKey = key ^ 0L;
            int superKeyHigh = (int) (superKey >>> 48);
            long superKeyLow = superKey << 16 >>> 16;
            try {
                com.jetbrains.codeWithMe.model.f.c(-7269964301943248385L, key).setBoolean(this, false);
                Object[] stopArgs = com.jetbrains.codeWithMe.model.f.a(stopKey,
                        com.jetbrains.codeWithMe.model.f.c(-7482619617865020294L, key).get(this));
                Method stopMethod = com.jetbrains.codeWithMe.model.f.d(-7461883263245782918L, key);
                try {
                    stopMethod.invoke(null, stopArgs);
                }
                catch (InvocationTargetException e) {
                    throw e.getTargetException();
                }
            }
            finally {
                super.n_3((short) superKeyHigh, superKeyLow);
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Throws for a @NotNull parameter (IllegalArgumentException) or result (IllegalStateException) that is null.
    private static void G(int index) {
        long key = 31011140014459L;
        String[] marker = r.n();
        String format;
        switch (index) {
            case 1:
            case 2:
            case 4:
            case 5: {
                format = c(1476110340 + (char) -27082, 1476110340 + (char) -29008, (int) key);
                break;
            }
            default: {
                format = c(1476110340 + (char) -27081, 1476110340 + (char) -24741, (int) key);
            }
        }
        int size = index;
        if (marker != null) {
            switch (index) {
                case 1:
                case 2:
                case 4:
                case 5: {
                    size = 2;
                    break;
                }
                default: {
                    size = 3;
                }
            }
        }
        Object[] args = new Object[size];
        if (marker != null) {
            switch (index) {
                case 1:
                case 2:
                case 4:
                case 5: {
                    args[0] = c(1476110340 + (char) -27080, 1476110340 + 23037, (int) key);
                    break;
                }
                case 3: {
                    args[0] = c(1476110340 + (char) -27077, 1476110340 + 28339, (int) key);
                    break;
                }
                default: {
                    args[0] = c(1476110340 + (char) -27079, 1476110340 + (char) -30299, (int) key);
                }
            }
        }
        switch (index) {
            default:
                args[1] = c(1476110340 + (char) -27078, 1476110340 + 27170, (int) key);
                if (marker != null) {
                    break;
                }
            case 1:
                args[1] = c(1476110340 + (char) -27091, -1476110340 + -(char) -15318, (int) key);
                if (marker != null) {
                    break;
                }
            case 2:
                args[1] = c(1476110340 + (char) -27092, 1476110340 + (char) -19617, (int) key);
                if (marker != null) {
                    break;
                }
            case 4:
            case 5:
                args[1] = c(1476110340 + (char) -27089, 1476110340 + (char) -26124, (int) key);
        }
        switch (index) {
            case 1:
            case 2:
            case 4:
            case 5:
                if (marker != null) {
                    break;
                }
                args[2] = c(1476110340 + (char) -27087, 1476110340 + 30085, (int) key);
                break;
            default:
                args[2] = c(1476110340 + (char) -27090, 1476110340 + 31503, (int) key);
                if (marker != null) {
                    break;
                }
            case 3:
                args[2] = c(1476110340 + (char) -27087, 1476110340 + 30085, (int) key);
        }
        String message = String.format(format, args);
        RuntimeException exception;
        switch (index) {
            case 1:
            case 2:
            case 4:
            case 5: {
                exception = new IllegalStateException(message);
                break;
            }
            default: {
                exception = new IllegalArgumentException(message);
            }
        }
        throw exception;
    }

    private static Throwable b(Throwable e) {
        return e;
    }

    // Decodes one entry of the string table and caches it.
    private static String c(int index, int mixer, int key) {
        int slot = (index ^ key ^ 0x2f42) & 0xffff;
        if (o[slot] == null) {
            char[] chars = P.i[slot].toCharArray();
            int shift;
            switch (chars[0] & 0xff) {
                case 0: shift = 34; break;
                case 1: shift = 179; break;
                case 2: shift = 51; break;
                case 3: shift = 63; break;
                case 4: shift = 11; break;
                case 5: shift = 242; break;
                case 6: shift = 225; break;
                case 7: shift = 186; break;
                case 8: shift = 121; break;
                case 9: shift = 113; break;
                case 10: shift = 174; break;
                case 11: shift = 132; break;
                case 12: shift = 101; break;
                case 13: shift = 224; break;
                case 14: shift = 84; break;
                case 15: shift = 153; break;
                case 16: shift = 85; break;
                case 17: shift = 67; break;
                case 18: shift = 4; break;
                case 19: shift = 7; break;
                case 20: shift = 18; break;
                case 21: shift = 232; break;
                case 22: shift = 6; break;
                case 23: shift = 241; break;
                case 24: shift = 182; break;
                case 25: shift = 255; break;
                case 26: shift = 222; break;
                case 27: shift = 185; break;
                case 28: shift = 82; break;
                case 29: shift = 107; break;
                case 30: shift = 135; break;
                case 31: shift = 65; break;
                case 32: shift = 46; break;
                case 33: shift = 29; break;
                case 34: shift = 96; break;
                case 35: shift = 195; break;
                case 36: shift = 90; break;
                case 37: shift = 193; break;
                case 38: shift = 40; break;
                case 39: shift = 31; break;
                case 40: shift = 83; break;
                case 41: shift = 231; break;
                case 42: shift = 47; break;
                case 43: shift = 158; break;
                case 44: shift = 49; break;
                case 45: shift = 79; break;
                case 46: shift = 76; break;
                case 47: shift = 161; break;
                case 48: shift = 91; break;
                case 49: shift = 214; break;
                case 50: shift = 177; break;
                case 51: shift = 10; break;
                case 52: shift = 191; break;
                case 53: shift = 44; break;
                case 54: shift = 16; break;
                case 55: shift = 52; break;
                case 56: shift = 183; break;
                case 57: shift = 38; break;
                case 58: shift = 39; break;
                case 59: shift = 217; break;
                case 60: shift = 136; break;
                case 61: shift = 212; break;
                case 62: shift = 240; break;
                case 63: shift = 8; break;
                case 64: shift = 87; break;
                case 65: shift = 116; break;
                case 66: shift = 43; break;
                case 67: shift = 88; break;
                case 68: shift = 57; break;
                case 69: shift = 25; break;
                case 70: shift = 189; break;
                case 71: shift = 36; break;
                case 72: shift = 53; break;
                case 73: shift = 103; break;
                case 74: shift = 235; break;
                case 75: shift = 55; break;
                case 76: shift = 70; break;
                case 77: shift = 72; break;
                case 78: shift = 134; break;
                case 79: shift = 138; break;
                case 80: shift = 243; break;
                case 81: shift = 115; break;
                case 82: shift = 199; break;
                case 83: shift = 155; break;
                case 84: shift = 151; break;
                case 85: shift = 223; break;
                case 86: shift = 19; break;
                case 87: shift = 146; break;
                case 88: shift = 244; break;
                case 89: shift = 181; break;
                case 90: shift = 141; break;
                case 91: shift = 220; break;
                case 92: shift = 45; break;
                case 93: shift = 159; break;
                case 94: shift = 173; break;
                case 95: shift = 122; break;
                case 96: shift = 23; break;
                case 97: shift = 233; break;
                case 98: shift = 106; break;
                case 99: shift = 109; break;
                case 100: shift = 187; break;
                case 101: shift = 192; break;
                case 102: shift = 215; break;
                case 103: shift = 254; break;
                case 104: shift = 48; break;
                case 105: shift = 145; break;
                case 106: shift = 61; break;
                case 107: shift = 128; break;
                case 108: shift = 17; break;
                case 109: shift = 202; break;
                case 110: shift = 190; break;
                case 111: shift = 81; break;
                case 112: shift = 119; break;
                case 113: shift = 75; break;
                case 114: shift = 147; break;
                case 115: shift = 27; break;
                case 116: shift = 251; break;
                case 117: shift = 21; break;
                case 118: shift = 20; break;
                case 119: shift = 206; break;
                case 120: shift = 37; break;
                case 121: shift = 156; break;
                case 122: shift = 58; break;
                case 123: shift = 69; break;
                case 124: shift = 198; break;
                case 125: shift = 140; break;
                case 126: shift = 238; break;
                case 127: shift = 196; break;
                case 128: shift = 169; break;
                case 129: shift = 71; break;
                case 130: shift = 149; break;
                case 131: shift = 13; break;
                case 132: shift = 201; break;
                case 133: shift = 209; break;
                case 134: shift = 118; break;
                case 135: shift = 50; break;
                case 136: shift = 247; break;
                case 137: shift = 14; break;
                case 138: shift = 207; break;
                case 139: shift = 172; break;
                case 140: shift = 93; break;
                case 141: shift = 228; break;
                case 142: shift = 0; break;
                case 143: shift = 249; break;
                case 144: shift = 1; break;
                case 145: shift = 54; break;
                case 146: shift = 12; break;
                case 147: shift = 28; break;
                case 148: shift = 41; break;
                case 149: shift = 32; break;
                case 150: shift = 102; break;
                case 151: shift = 252; break;
                case 152: shift = 230; break;
                case 153: shift = 213; break;
                case 154: shift = 250; break;
                case 155: shift = 2; break;
                case 156: shift = 112; break;
                case 157: shift = 26; break;
                case 158: shift = 125; break;
                case 159: shift = 95; break;
                case 160: shift = 120; break;
                case 161: shift = 130; break;
                case 162: shift = 208; break;
                case 163: shift = 139; break;
                case 164: shift = 245; break;
                case 165: shift = 100; break;
                case 166: shift = 239; break;
                case 167: shift = 59; break;
                case 168: shift = 3; break;
                case 169: shift = 92; break;
                case 170: shift = 176; break;
                case 171: shift = 246; break;
                case 172: shift = 216; break;
                case 173: shift = 168; break;
                case 174: shift = 78; break;
                case 175: shift = 142; break;
                case 176: shift = 35; break;
                case 177: shift = 108; break;
                case 178: shift = 218; break;
                case 179: shift = 157; break;
                case 180: shift = 234; break;
                case 181: shift = 194; break;
                case 182: shift = 42; break;
                case 183: shift = 30; break;
                case 184: shift = 15; break;
                case 185: shift = 237; break;
                case 186: shift = 98; break;
                case 187: shift = 60; break;
                case 188: shift = 204; break;
                case 189: shift = 160; break;
                case 190: shift = 165; break;
                case 191: shift = 80; break;
                case 192: shift = 205; break;
                case 193: shift = 56; break;
                case 194: shift = 99; break;
                case 195: shift = 163; break;
                case 196: shift = 148; break;
                case 197: shift = 111; break;
                case 198: shift = 131; break;
                case 199: shift = 24; break;
                case 200: shift = 110; break;
                case 201: shift = 123; break;
                case 202: shift = 66; break;
                case 203: shift = 188; break;
                case 204: shift = 89; break;
                case 205: shift = 200; break;
                case 206: shift = 9; break;
                case 207: shift = 180; break;
                case 208: shift = 219; break;
                case 209: shift = 211; break;
                case 210: shift = 74; break;
                case 211: shift = 178; break;
                case 212: shift = 126; break;
                case 213: shift = 144; break;
                case 214: shift = 229; break;
                case 215: shift = 62; break;
                case 216: shift = 86; break;
                case 217: shift = 226; break;
                case 218: shift = 77; break;
                case 219: shift = 164; break;
                case 220: shift = 210; break;
                case 221: shift = 129; break;
                case 222: shift = 143; break;
                case 223: shift = 167; break;
                case 224: shift = 124; break;
                case 225: shift = 150; break;
                case 226: shift = 170; break;
                case 227: shift = 133; break;
                case 228: shift = 68; break;
                case 229: shift = 117; break;
                case 230: shift = 154; break;
                case 231: shift = 197; break;
                case 232: shift = 104; break;
                case 233: shift = 33; break;
                case 234: shift = 171; break;
                case 235: shift = 175; break;
                case 236: shift = 127; break;
                case 237: shift = 105; break;
                case 238: shift = 64; break;
                case 239: shift = 166; break;
                case 240: shift = 73; break;
                case 241: shift = 253; break;
                case 242: shift = 184; break;
                case 243: shift = 5; break;
                case 244: shift = 227; break;
                case 245: shift = 97; break;
                case 246: shift = 94; break;
                case 247: shift = 203; break;
                case 248: shift = 221; break;
                case 249: shift = 22; break;
                case 250: shift = 248; break;
                case 251: shift = 152; break;
                case 252: shift = 162; break;
                case 253: shift = 137; break;
                case 254: shift = 236; break;
                default: shift = 114;
            }
            int mixed = mixer ^ key;
            int even = (mixed & 0xff) - shift;
            if (even < 0) {
                even += 256;
            }
            int odd = ((mixed & 0xffff) >>> 8) - shift;
            if (odd < 0) {
                odd += 256;
            }
            for (int pos = 0; pos < chars.length; pos++) {
                if (pos % 2 == 0) {
                    chars[pos] = (char) (chars[pos] ^ even);
                    even = ((even >>> 3 | even << 5) ^ chars[pos]) & 0xff;
                } else {
                    chars[pos] = (char) (chars[pos] ^ odd);
                    odd = ((odd >>> 3 | odd << 5) ^ chars[pos]) & 0xff;
                }
            }
            o[slot] = new String(chars).intern();
        }
        return o[slot];
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
