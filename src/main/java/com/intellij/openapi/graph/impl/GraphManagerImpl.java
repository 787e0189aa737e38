package com.intellij.openapi.graph.impl;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the class maps GraphBase reads. The open API packages mirror the y packages one to one
 * ("y.view.Graph2D" is "com.intellij.openapi.graph.view.Graph2D", nested classes keep their '$'),
 * so both maps find the counterpart by name instead of listing every class.
 */
public class GraphManagerImpl {
    @NotNull @NonNls private static final String Y_PACKAGE = "y.";
    @NotNull @NonNls private static final String GRAPH_OPENAPI_PACKAGE = "com.intellij.openapi.graph.";

    /**
     * y class to open API class; null when the class has no counterpart.
     */
    public static final Map<Class<?>, Class<?>> Y2I_CLASSES = new NameMappingMap(Y_PACKAGE, GRAPH_OPENAPI_PACKAGE);

    /**
     * Open API class to y class; null when the class has no counterpart.
     */
    public static final Map<Class<?>, Class<?>> I2Y_CLASSES = new NameMappingMap(GRAPH_OPENAPI_PACKAGE, Y_PACKAGE);

    /**
     * Read-only: get swaps the package prefix and loads the class of that name. The maps cannot be
     * listed, so entrySet is empty.
     */
    private static class NameMappingMap extends AbstractMap<Class<?>, Class<?>> {
        private final String myFromPrefix;
        private final String myToPrefix;

        NameMappingMap(@NotNull String fromPrefix, @NotNull String toPrefix) {
            myFromPrefix = fromPrefix;
            myToPrefix = toPrefix;
        }

        @Nullable
        @Override
        public Class<?> get(Object key) {
            if (!(key instanceof Class)) {
                return null;
            }
            String name = ((Class<?>) key).getName();
            if (!name.startsWith(myFromPrefix)) {
                return null;
            }
            try {
                return Class.forName(myToPrefix + name.substring(myFromPrefix.length()));
            }
            catch (ClassNotFoundException | LinkageError e) {
                return null;
            }
        }

        @Override
        public boolean containsKey(Object key) {
            return get(key) != null;
        }

        @NotNull
        @Override
        public Set<Entry<Class<?>, Class<?>>> entrySet() {
            return Collections.emptySet();
        }
    }
}
