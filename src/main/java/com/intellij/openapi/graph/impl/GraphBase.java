/*
 * Converts objects between the yFiles types (packages y.*) and the com.intellij.openapi.graph
 * types in both directions. wrap looks up an implementation class for a y object, through the
 * Y2I_CLASSES map, a package-name rule and a per-class cache, and builds it by reflection around
 * the y object. unwrap goes the other way: it takes the delegate out of a GraphBase, the peer out
 * of a PeerWrapper, or the mapped class out of I2Y_CLASSES. Callbacks written against the openapi
 * interfaces are wrapped in one of the nested proxy classes, which implement the y interface. Each
 * proxy wraps the arguments the y side passes in and unwraps the values it hands back, so data
 * moves through wrap and unwrap in both directions.
 */
package com.intellij.openapi.graph.impl;

import com.intellij.concurrency.ConcurrentCollectionFactory;
import com.intellij.openapi.diagnostic.Logger;
import com.intellij.openapi.graph.PeerWrapper;
import com.intellij.openapi.graph.base.EdgeCursor;
import com.intellij.openapi.graph.impl.builder.YBundlesInitializer;
import com.intellij.openapi.graph.util.Futures;
import com.intellij.openapi.graph.view.ViewMode;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.util.ReflectionUtil;
import com.intellij.util.containers.ContainerUtil;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;

import javax.swing.JComponent;
import javax.swing.event.CellEditorListener;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import y.base.Command;
import y.base.DataProvider;
import y.base.GraphEvent;
import y.base.GraphListener;
import y.base.Node;
import y.geom.YDimension;
import y.layout.LayoutGraph;
import y.view.Drawable;
import y.view.GenericNodeRealizer;
import y.view.Graph2DEvent;
import y.view.Graph2DListener;
import y.view.Graph2DSelectionEvent;
import y.view.Graph2DSelectionListener;
import y.view.Graph2DUndoManager;
import y.view.Graph2DView;
import y.view.ModelViewManager;
import y.view.NodeRealizer;
import y.view.View;
import y.view.ViewChangeListener;
import y.view.hierarchy.HierarchyManager;

public class GraphBase {
    /**
     * Prefix that a name from Y2I_CLASSES must start with; findImplClass cuts it off and puts
     * GRAPH_IMPL_PACKAGE in its place to build an implementation class name.
     */
    @NotNull @NonNls private static final String GRAPH_OPENAPI_PACKAGE = "com.intellij.openapi.graph";
    @NotNull @NonNls private static final String GRAPH_IMPL_PACKAGE = "com.intellij.openapi.graph.impl";
    /**
     * wrap returns any object whose class name starts with this prefix, such as a String or an
     * Integer, without converting it.
     */
    @NotNull @NonNls private static final String JAVA_LANG = "java.lang";
    @NotNull @NonNls private static final String IMPL_SUFFIX = "Impl";

    // caches the impl class found for each y class
    @NotNull private static final Map<Class<?>, Optional<Class<?>>> OUR_Y2IMPL_CACHE = ConcurrentCollectionFactory.createConcurrentMap();

    static {
        // Runs once, when the class is initialized, so it has finished before any static wrap or
        // unwrap in this class can run.
        YBundlesInitializer.init();
    }

    /**
     * The wrapped y object. equals and hashCode are based on it, and unwrapObject returns it when
     * a GraphBase is converted back.
     */
    @NotNull final Object myDelegate;

    public GraphBase(@NotNull Object delegate) {
        myDelegate = delegate;
    }

    public static volatile Object _currentPeer;

    /**
     * Equality goes by the delegate, not by identity. Two wrappers that wrap builds at different
     * times for the same y node are equal, because wrap creates a new instance on every call.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof GraphBase) {
            GraphBase that = (GraphBase) o;

            if (!myDelegate.equals(that.myDelegate)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Uses the delegate's hash so that it agrees with equals: equal wrappers share a delegate and
     * therefore a hash code.
     */
    @Override
    public int hashCode() {
        return myDelegate.hashCode();
    }

    /**
     * The checks run in a fixed order. A Map target always gets a WrappingMap, even when the
     * argument is itself a PeerWrapper. A PeerWrapper gives back its peer. A java.lang value
     * passes through unchanged. Only after these does the reflective lookup of an implementation
     * class run. A null input returns null before any of these checks.
     */
    @Nullable
    public static Object wrap(@Nullable Object yObject, @NotNull Class<?> newClass) {
        if (yObject == null) {
            return null;
        }

        // Cast without a check: a non-Map yObject with a Map target fails here with a
        // ClassCastException, which is not caught as a wrapping error.
        if (newClass.equals(Map.class)) {
            //noinspection unchecked
            return new WrappingMap((Map<Object, Object>) yObject);
        }

        // A proxy made by unwrapToInterface is a PeerWrapper around the caller's openapi object.
        // Returning the peer means that an unwrap followed by a wrap gives back the original
        // object instead of a second wrapper.
        if (yObject instanceof PeerWrapper) {
            return ((PeerWrapper) yObject)._getPeer();
        }
        if (yObject.getClass().getName().startsWith(JAVA_LANG)) {
            return yObject;
        }
        try {
            // The lookup is recursive, so base classes and interfaces of the y class are tried
            // when the class itself has no mapping.
            Class<?> implClass = getImplClass(yObject.getClass(), newClass, true);
            // When the target is plain Object, a missing implementation is not an error and the
            // raw y object comes back. WrappingMap and the proxies depend on this when they wrap
            // values of unknown type.
            if (implClass == null && newClass.equals(Object.class)) {
                return yObject;
            }

            //noinspection NonConstantStringShouldBeStringBuffer
            checkConditionMessage(implClass != null, () -> "can't wrap " + yObject);
            // A ViewMode target is built in two steps by wrapViewMode. Every other target is made
            // with the implementation's one-argument constructor, called with the y object.
            return ViewMode.class.isAssignableFrom(newClass) ?
                    wrapViewMode(yObject, implClass, newClass) :
                    getSingleArgumentConstructor(implClass, yObject.getClass()).newInstance(yObject);
        }
        catch (Exception e) {
            // Also catches the IllegalStateException thrown by checkConditionMessage and any
            // reflective failure, and rethrows them with both classes in the message.
            throw new IllegalArgumentException("Error while wrapping: " + yObject.getClass() + " into: " + newClass, e);
        }
    }

    /**
     * The cache keeps one result per y class, whatever target was asked for. A cached class is
     * used only if it is assignable to the current target. Otherwise, and always for a cached
     * empty result, the search runs again and its result replaces the entry. For example, if
     * NodeImpl is cached for a y class and the target is now EdgeCursor, the search repeats and
     * the new result overwrites NodeImpl.
     */
    @Nullable
    private static Class<?> getImplClass(@NotNull Class<?> yClass, @NotNull Class<?> targetClass, boolean recursive) {
        if (OUR_Y2IMPL_CACHE.containsKey(yClass)) {
            Optional<Class<?>> optional = OUR_Y2IMPL_CACHE.get(yClass);
            if (optional.isPresent() && targetClass.isAssignableFrom(optional.get())) {
                return optional.get();
            }
        }
        Class<?> implClass = findImplClass(yClass, targetClass, recursive);
        // A null result is stored as an empty Optional, because the concurrent map cannot hold
        // null values.
        OUR_Y2IMPL_CACHE.put(yClass, Optional.ofNullable(implClass));
        return implClass;
    }

    /**
     * Runs up to three stages in order: the direct Y2I_CLASSES mapping of yClass, then (only if
     * recursive) the same lookup on each base type, then a class name derived from targetClass.
     * Returns null when none of them finds a loadable class.
     */
    @Nullable
    private static Class<?> findImplClass(@NotNull Class<?> yClass, @NotNull Class<?> targetClass, boolean recursive) {
        // Stops the climb at the root class, so that Object is never looked up as a y type.
        if (yClass.getName().equals("java.lang.Object")) {
            return null;
        }

        Class<?> graphClass = getGraphImplClassFor(yClass, targetClass);
        if (graphClass != null) {
            String name = graphClass.getName();
            //noinspection ConstantConditions
            checkCondition(name.startsWith(GRAPH_OPENAPI_PACKAGE));

            // For example, a mapped com.intellij.openapi.graph.view.Graph2DView gives
            // com.intellij.openapi.graph.impl.view.Graph2DViewImpl. If that class is missing,
            // control falls through to the stages below.
            String className = GRAPH_IMPL_PACKAGE + name.substring(GRAPH_OPENAPI_PACKAGE.length()) + IMPL_SUFFIX;
            try {
                return Class.forName(className);
            }
            catch (ClassNotFoundException e) {
                // fallback
            }
        }

        if (recursive) {
            // The list starts with yClass itself, so the first candidate is yClass again in
            // non-recursive mode, which can reach the targetClass name rule. Each nested
            // getImplClass call also writes a cache entry for the type it visits, and the first
            // non-null result wins.
            Optional<Class<?>> optional = getBaseClassesAndInterfaces(yClass).stream().<Class<?>>map(baseClass -> getImplClass(baseClass, targetClass, false)).filter(foundClass -> foundClass != null).findFirst();
            if (optional.isPresent()) {
                return optional.get();
            }
        }

        String name = targetClass.getName();
        // Targets outside the openapi package, Object among them, cannot be mapped by name, so
        // null is returned here without any error being logged.
        if (!name.startsWith(GRAPH_OPENAPI_PACKAGE)) {
            return null;
        }


        // to handle inner classes
        String className = StringUtil.join(StringUtil.surround((GRAPH_IMPL_PACKAGE + "." + name.substring(GRAPH_OPENAPI_PACKAGE.length() + 1)).split("\\$"), "", IMPL_SUFFIX), "$");
        // Each part of a nested name gets the suffix. For example,
        // view.GenericNodeRealizer$UserDataHandler becomes
        // com.intellij.openapi.graph.impl.view.GenericNodeRealizerImpl$UserDataHandlerImpl.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            // The error is logged, not thrown. The caller then sees null: wrap returns the raw
            // object for an Object target and throws for any other target.
            Logger.getInstance(GraphBase.class).error("Cannot find class " + className);
            return null;
        }
    }

    /**
     * Returns the Y2I_CLASSES entry for yClass. The exception is an EdgeCursor target whose entry
     * is missing or not an EdgeCursor; in that case the entry for y.base.EdgeCursor is used.
     */
    @Nullable
    private static Class<?> getGraphImplClassFor(@NotNull Class<?> yClass, @NotNull Class<?> requiredClass) {
        Class<?> implClass = GraphManagerImpl.Y2I_CLASSES.get(yClass);
        if (!requiredClass.equals(EdgeCursor.class) || (implClass != null && EdgeCursor.class.isAssignableFrom(implClass))) {
            return implClass;
        }

        return GraphManagerImpl.Y2I_CLASSES.get(y.base.EdgeCursor.class);
    }

    /**
     * Walks the type hierarchy breadth-first. The class comes first, then each type's interfaces,
     * then its superclass. An interface that can be reached by two paths appears twice, which is
     * harmless because callers take the first match.
     */
    @NotNull
    private static List<Class<?>> getBaseClassesAndInterfaces(@NotNull Class<?> cls) {
        List<Class<?>> list = new ArrayList<>();
        list.add(cls);

        // The list grows while the loop runs, and the size is read again on each pass, so types
        // added during the walk get visited too. The loop ends after Object, whose superclass is
        // null, and after interfaces, which have no superclass.
        for (int i = 0; i < list.size(); i++) {
            Class<?> current = list.get(i);
            Collections.addAll(list, current.getInterfaces());

            Class<?> superclass = current.getSuperclass();
            if (superclass != null) {
                list.add(superclass);
            }
        }

        return list;
    }

    /**
     * Builds the peer from peerClass with the y object as argument, creates viewModeClass through
     * its no-argument constructor, and links the two by a reflective call to ViewMode._setPeer.
     * Any failure becomes an IllegalArgumentException.
     */
    @NotNull
    private static Object wrapViewMode(@NotNull Object yObject, @NotNull Class<?> peerClass, @NotNull Class<?> viewModeClass) {
        Constructor<?> constructor = getSingleArgumentConstructor(peerClass, yObject.getClass());
        try {
            Object peer = constructor.newInstance(yObject);
            Object result = ReflectionUtil.newInstance(viewModeClass);
            // _setPeer is looked up on ViewMode itself, so a subclass that is passed as
            // viewModeClass receives it through inheritance.
            Objects.requireNonNull(ReflectionUtil.getDeclaredMethod(ViewMode.class, "_setPeer", Object.class)).invoke(result, peer);
            return result;
        }
        catch (Exception e) {
            throw new IllegalArgumentException("Error while wrapping " + yObject.getClass() + " into view mode: " + viewModeClass, e);
        }
    }

    /**
     * Picks the first public one-parameter constructor whose parameter type can accept argClass,
     * with a null argClass accepting any one-parameter constructor. getConstructors returns
     * constructors in no particular order, so which match is first is not fixed.
     */
    @NotNull
    private static Constructor<?> getSingleArgumentConstructor(@NotNull Class<?> clazz, @Nullable Class<?> argClass) {
        Constructor<?> constructor = ContainerUtil.find(clazz.getConstructors(), candidate -> candidate.getParameterCount() == 1 &&
                (argClass == null || candidate.getParameterTypes()[0].isAssignableFrom(argClass)));

        //noinspection ConstantConditions
        checkConditionMessage(constructor != null, () -> "Cannot find appropriate constructor in " + clazz);
        return constructor;
    }

    /**
     * The result array has the component type of expectedArrayClass, and every element goes
     * through the single-object wrap. For example, a y node array with Node[].class as the
     * expected class gives a Node[] whose null elements stay null.
     */
    public static Object @NotNull [] wrap(Object @NotNull [] yObjects, @NotNull Class<?> expectedArrayClass) {
        Class componentType = expectedArrayClass.getComponentType();
        //noinspection unchecked
        Object[] result = ContainerUtil.map2Array(yObjects, componentType, o -> wrap(o, componentType));
        return result;
    }

    /**
     * The result depends only on the object, and expectedClass is not consulted. Null stays null.
     */
    @Nullable
    public static Object unwrap(@Nullable Object iObject, @Nullable Class<?> expectedClass) {
        return iObject != null ? unwrapObject(iObject) : null;
    }

    /**
     * Builds an array of expectedClass's component type, or an Object array when expectedClass is
     * null or not an array class. Each element is unwrapped one by one, and a null array gives
     * null.
     */
    @Nullable
    public static Object unwrap(Object @Nullable [] objects, @Nullable Class<?> expectedClass) {
        Class componentType = expectedClass != null ? expectedClass.getComponentType() : null;
        //noinspection unchecked
        return objects != null ? ContainerUtil.map2Array(objects, componentType != null ? componentType : Object.class, o -> unwrap(o, componentType)) : null;
    }

    /**
     * The checks run in order: PeerWrapper peer, GraphBase delegate, mapped y class for a Class,
     * the underlying map of a WrappingMap. Anything else goes to unwrapClass, which either turns
     * it into a proxy or returns it unchanged.
     */
    private static Object unwrapObject(@NotNull Object o) {
        if (o instanceof PeerWrapper) {
            return ((PeerWrapper) o)._getPeer();
        }
        if (o instanceof GraphBase) {
            return ((GraphBase) o).myDelegate;
        }
        if (o instanceof Class) {
            // An openapi class with no entry in I2Y_CLASSES fails here with a NullPointerException
            // that names the class.
            return Objects.requireNonNull(GraphManagerImpl.I2Y_CLASSES.get((Class<?>) o), "Can't unwrap: " + o);
        }
        if (o instanceof WrappingMap) {
            return ((WrappingMap) o).myDelegee;
        }

        return unwrapClass(o.getClass(), o);
    }

    /**
     * Finds the first openapi-package interface in the hierarchy of aClass and passes the object
     * to unwrapToInterface under that interface. An object that implements none of these
     * interfaces comes back unchanged, once the superclass chain reaches Object.
     */
    @NotNull
    private static Object unwrapClass(@NotNull Class<?> aClass, @NotNull Object o) {
        // Holds only on the first call, where aClass is the object's own class: an object whose
        // class name ends with UmlGraphBuilder is returned as it is.
        if (aClass == o.getClass() && aClass.getName().endsWith("UmlGraphBuilder")) {
            return o;
        }

        // Only the first interface found matters. An object that implements two openapi callback
        // interfaces gets a proxy for just the one that comes earlier in breadth-first order.
        Object result = ContainerUtil.filter(getBaseClassesAndInterfaces(aClass), anInterface -> anInterface.isInterface() && anInterface.getName().startsWith(GRAPH_OPENAPI_PACKAGE)).
                stream().
                findFirst().
                map(anInterface -> unwrapToInterface(anInterface, o)).
                orElseGet(() -> {
                    Class<?> superclass = aClass.getSuperclass();
                    return superclass != null ? unwrapClass(superclass, o) : o;
                });

        return result;
    }

    /**
     * Maps the openapi interface to its y interface and picks the proxy class that implements that
     * y interface. A mapped interface with no proxy class here raises IllegalArgumentException, so
     * adding a callback type needs a new branch and a new proxy.
     */
    @NotNull
    private static Object unwrapToInterface(@NotNull Class<?> anInterface, @NotNull Object iObject) {
        Class<?> iClass = getYClass(anInterface);
        // Guards the branches below, each of which compares iClass with a y interface.
        checkConditionMessage(iClass.isInterface(), () -> "Not an interface: " + iClass);

        if (iClass.equals(y.base.DataProvider.class)) {
            return new DataProviderProxy((com.intellij.openapi.graph.base.DataProvider) iObject);
        }

        if (iClass.equals(y.view.NodeCellRenderer.class)) {
            return new NodeCellRendererProxy((com.intellij.openapi.graph.view.NodeCellRenderer) iObject);
        }

        if (iClass.equals(y.view.NodeCellEditor.class)) {
            return new NodeCellEditorProxy((com.intellij.openapi.graph.view.NodeCellEditor) iObject);
        }

        if (iClass.equals(y.view.Graph2DUndoManager.UndoListener.class)) {
            return new Graph2dUndoManagerListenerProxy((com.intellij.openapi.graph.view.Graph2DUndoManager.UndoListener) iObject);
        }

        if (iClass.equals(y.base.Command.class)) {
            return new CommandProxy((com.intellij.openapi.graph.base.Command) iObject);
        }

        if (iClass.equals(y.view.Graph2DSelectionListener.class)) {
            return new Graph2DSelectionListenerProxy((com.intellij.openapi.graph.view.Graph2DSelectionListener) iObject);
        }

        if (iClass.equals(y.base.GraphListener.class)) {
            return new GraphListenerProxy((com.intellij.openapi.graph.base.GraphListener) iObject);
        }

        if (iClass.equals(y.view.Graph2DListener.class)) {
            return new Graph2DListenerProxy((com.intellij.openapi.graph.view.Graph2DListener) iObject);
        }

        if (iClass.equals(y.view.ViewChangeListener.class)) {
            return new ViewChangeListenerProxy((com.intellij.openapi.graph.view.ViewChangeListener) iObject);
        }

        if (iClass.equals(y.view.Drawable.class)) {
            return new DrawableProxy((com.intellij.openapi.graph.view.Drawable) iObject);
        }

        if (iClass.equals(y.layout.Layouter.class)) {
            return new LayouterProxy((com.intellij.openapi.graph.layout.Layouter) iObject);
        }

        if (iClass.equals(y.view.GenericNodeRealizer.UserDataHandler.class)) {
            return new GenericNodeRealizer_UserDataHandlerProxy((com.intellij.openapi.graph.view.GenericNodeRealizer.UserDataHandler) iObject);
        }

        if (iClass.equals(y.view.GenericNodeRealizer.GenericSizeConstraintProvider.class)) {
            return new GenericNodeRealizer_GenericSizeConstraintsProviderProxy((com.intellij.openapi.graph.view.GenericNodeRealizer.GenericSizeConstraintProvider) iObject);
        }


        if (iClass.equals(y.view.ModelViewManager.Filter.class)) {
            return new ModelViewManager_FilterProxy((com.intellij.openapi.graph.view.ModelViewManager.Filter) iObject);
        }

        if (iClass.equals(HierarchyManager.NodeVisitor.class)) {
            return new HierarchyManager_NodeVisitorProxy((com.intellij.openapi.graph.view.hierarchy.HierarchyManager.NodeVisitor) iObject);
        }

        // Also reached when I2Y_CLASSES maps the interface to an interface with no branch above.
        throw new IllegalArgumentException("Can't unwrap interface: " + iClass);
    }

    /**
     * Lookup in I2Y_CLASSES. The value is returned as stored, without a check of its own.
     */
    @NotNull
    private static Class<?> getYClass(@NotNull Class<?> iClass) {
        Class<?> yClass = GraphManagerImpl.I2Y_CLASSES.get(iClass);
        return yClass;
    }

    /**
     * Unwraps every element with no expected type, so the result is always an Object array.
     */
    public static Object @NotNull [] unwrap(Object @NotNull [] iObjects) {
        Object[] result = ContainerUtil.map2Array(iObjects, o -> unwrap(o, null));
        return result;
    }

    /**
     * The message is built only when the check fails, so the string concatenation costs nothing on
     * the normal path.
     */
    private static void checkConditionMessage(boolean condition, @NotNull Supplier<String> message) {
        if (!condition) {
            throw new IllegalStateException(message.get());
        }
    }

    private static void checkCondition(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * A Map view over a y-side map. Keys and values are unwrapped on the way in, and values read
     * back are wrapped with the Object target. Only the point operations and size, isEmpty and
     * clear are supported; putAll and the three collection views throw
     * UnsupportedOperationException.
     */
    private static class WrappingMap implements Map<Object, Object> {
        private final Map<Object, Object> myDelegee;

        WrappingMap(Map<Object, Object> m) {
            myDelegee = m;
        }

        @Override
        public int size() {
            return myDelegee.size();
        }

        @Override
        public boolean isEmpty() {
            return myDelegee.isEmpty();
        }

        @Override
        public boolean containsKey(Object key) {
            // An openapi key is turned into its y object before the lookup, so a wrapper key finds
            // the entry stored under the y node it wraps.
            return myDelegee.containsKey(unwrap(key, null));
        }

        @Override
        public boolean containsValue(Object value) {
            return myDelegee.containsValue(unwrap(value, null));
        }

        @Nullable
        @Override
        public Object get(Object key) {
            // The stored value is wrapped again on the way out; a value with no known
            // implementation class comes back raw.
            return wrap(myDelegee.get(unwrap(key, null)), Object.class);
        }

        @Nullable
        @Override
        public Object put(Object key, Object value) {
            // Returns the previous value, wrapped, or null when the key had no entry, as Map.put
            // requires.
            return wrap(myDelegee.put(unwrap(key, null), unwrap(value, null)), Object.class);
        }

        @Nullable
        @Override
        public Object remove(Object key) {
            return wrap(myDelegee.remove(unwrap(key, null)), Object.class);
        }

        @Override
        public void putAll(Map t) {
            throw new UnsupportedOperationException("putAll is not implemented in : " + getClass());
        }

        /**
         * Clears the underlying y map itself, not a copy of it.
         */
        @Override
        public void clear() {
            myDelegee.clear();
        }

        @Override
        public Set<Object> keySet() {
            throw new UnsupportedOperationException("keySet is not implemented in : " + getClass());
        }

        @Override
        public Collection<Object> values() {
            throw new UnsupportedOperationException("values is not implemented in : " + getClass());
        }

        @Override
        public Set<Entry<Object, Object>> entrySet() {
            throw new UnsupportedOperationException("entrySet is not implemented in : " + getClass());
        }
    }

    /**
     * Lets the y side call an openapi DataProvider. Each key is wrapped before the call. get also
     * unwraps its result, while the primitive getters return their value directly.
     */
    private static class DataProviderProxy implements PeerWrapper, DataProvider {
        @NotNull private final com.intellij.openapi.graph.base.DataProvider myDataProvider;

        DataProviderProxy(@NotNull com.intellij.openapi.graph.base.DataProvider dataProvider) {
            myDataProvider = dataProvider;
        }

        @Override
        public Object _getPeer() {
            return myDataProvider;
        }

        @Nullable
        @Override
        public Object get(Object object) {
            // The (Object) cast makes the call resolve to the single-object unwrap, not the array
            // overload.
            return unwrap((Object) myDataProvider.get(wrap(object, Object.class)), Object.class);
        }

        @Override
        public int getInt(Object object) {
            return myDataProvider.getInt(wrap(object, Object.class));
        }

        @Override
        public double getDouble(Object object) {
            return myDataProvider.getDouble(wrap(object, Object.class));
        }

        @Override
        public boolean getBool(Object object) {
            return myDataProvider.getBool(wrap(object, Object.class));
        }

        /**
         * Two proxies around the same provider are equal, so a proxy built by a later unwrap
         * matches one built earlier.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            return myDataProvider.equals(((DataProviderProxy) o).myDataProvider);
        }

        @Override
        public int hashCode() {
            return myDataProvider.hashCode();
        }
    }

    /**
     * Exposes an openapi NodeCellRenderer as a y NodeCellRenderer. The view and realizer are
     * wrapped into their openapi types, and the returned Swing component is passed back unchanged.
     */
    private static class NodeCellRendererProxy implements PeerWrapper, y.view.NodeCellRenderer {
        private final com.intellij.openapi.graph.view.NodeCellRenderer myNodeCellEditor;

        NodeCellRendererProxy(com.intellij.openapi.graph.view.NodeCellRenderer nodeCellEditor) {
            myNodeCellEditor = nodeCellEditor;
        }

        @Override
        public Object _getPeer() {
            return myNodeCellEditor;
        }

        @Override
        public JComponent getNodeCellRendererComponent(Graph2DView graph2DView, NodeRealizer nodeRealizer, Object object, boolean b) {
            return myNodeCellEditor.getNodeCellRendererComponent(
                    (com.intellij.openapi.graph.view.Graph2DView) wrap(graph2DView, com.intellij.openapi.graph.view.Graph2DView.class),
                    (com.intellij.openapi.graph.view.NodeRealizer) wrap(nodeRealizer, com.intellij.openapi.graph.view.NodeRealizer.class),
                    wrap(object, Object.class),
                    b
            );
        }
    }

    /**
     * Exposes an openapi NodeCellEditor as a y NodeCellEditor. Only the view, the realizer, the
     * cell value and the editor value are converted; the events and CellEditorListener objects are
     * Swing types and pass straight through.
     */
    private static class NodeCellEditorProxy implements PeerWrapper, y.view.NodeCellEditor {
        private final com.intellij.openapi.graph.view.NodeCellEditor myNodeCellEditor;

        NodeCellEditorProxy(com.intellij.openapi.graph.view.NodeCellEditor nodeCellEditor) {
            myNodeCellEditor = nodeCellEditor;
        }

        @Override
        public Object _getPeer() {
            return myNodeCellEditor;
        }

        @Override
        public JComponent getNodeCellEditorComponent(Graph2DView graph2DView, NodeRealizer nodeRealizer, Object object, boolean b) {
            return myNodeCellEditor.getNodeCellEditorComponent(
                    (com.intellij.openapi.graph.view.Graph2DView) wrap(graph2DView, com.intellij.openapi.graph.view.Graph2DView.class),
                    (com.intellij.openapi.graph.view.NodeRealizer) wrap(nodeRealizer, com.intellij.openapi.graph.view.NodeRealizer.class),
                    wrap(object, Object.class),
                    b
            );
        }

        @Nullable
        @Override
        public Object getCellEditorValue() {
            // The edited value goes back to the y side in its unwrapped form.
            return unwrap((Object) myNodeCellEditor.getCellEditorValue(), Object.class);
        }

        @Override
        public boolean isCellEditable(EventObject anEvent) {
            return myNodeCellEditor.isCellEditable(anEvent);
        }

        @Override
        public boolean shouldSelectCell(EventObject anEvent) {
            return myNodeCellEditor.shouldSelectCell(anEvent);
        }

        @Override
        public boolean stopCellEditing() {
            return myNodeCellEditor.stopCellEditing();
        }

        @Override
        public void cancelCellEditing() {
            myNodeCellEditor.cancelCellEditing();
        }

        @Override
        public void addCellEditorListener(CellEditorListener l) {
            myNodeCellEditor.addCellEditorListener(l);
        }

        @Override
        public void removeCellEditorListener(CellEditorListener l) {
            myNodeCellEditor.removeCellEditorListener(l);
        }
    }

    /**
     * Forwards y selection events to an openapi listener and wraps each event into the openapi
     * event type first.
     */
    private static class Graph2DSelectionListenerProxy implements PeerWrapper, Graph2DSelectionListener {
        private final com.intellij.openapi.graph.view.Graph2DSelectionListener mySelectionListener;

        Graph2DSelectionListenerProxy(com.intellij.openapi.graph.view.Graph2DSelectionListener nodeCellEditor) {
            mySelectionListener = nodeCellEditor;
        }

        @Override
        public Object _getPeer() {
            return mySelectionListener;
        }

        @Override
        public void onGraph2DSelectionEvent(Graph2DSelectionEvent graph2DSelectionEvent) {
            mySelectionListener.onGraph2DSelectionEvent(
                    (com.intellij.openapi.graph.view.Graph2DSelectionEvent) wrap(graph2DSelectionEvent, com.intellij.openapi.graph.view.Graph2DSelectionEvent.class)
            );
        }

        /**
         * Equality goes by the wrapped listener, so a proxy made by a later unwrap of the same
         * listener equals one made earlier.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            //noinspection UnnecessaryLocalVariable
            Graph2DSelectionListenerProxy that = (Graph2DSelectionListenerProxy) o;

            if (!mySelectionListener.equals(that.mySelectionListener)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return mySelectionListener.hashCode();
        }
    }

    /**
     * Paint calls and bounds pass through unchanged, because Graphics2D and Rectangle are AWT
     * types that both sides share.
     */
    private static class DrawableProxy implements PeerWrapper, Drawable {
        private final com.intellij.openapi.graph.view.Drawable myDrawable;

        DrawableProxy(com.intellij.openapi.graph.view.Drawable drawable) {
            myDrawable = drawable;
        }

        @Override
        public Object _getPeer() {
            return myDrawable;
        }

        @Override
        public void paint(Graphics2D graphics2D) {
            myDrawable.paint(graphics2D);
        }

        @Override
        public Rectangle getBounds() {
            return myDrawable.getBounds();
        }
    }

    /**
     * Lets the y side run an openapi Layouter. The LayoutGraph is wrapped for both canLayout and
     * doLayout. This proxy keeps the default identity equals.
     */
    private static class LayouterProxy implements PeerWrapper, y.layout.Layouter {
        private final com.intellij.openapi.graph.layout.Layouter myLayouter;

        LayouterProxy(com.intellij.openapi.graph.layout.Layouter layouter) {
            myLayouter = layouter;
        }

        @Override
        public boolean canLayout(LayoutGraph layoutGraph) {
            return myLayouter.canLayout((com.intellij.openapi.graph.layout.LayoutGraph) wrap(layoutGraph, com.intellij.openapi.graph.layout.LayoutGraph.class));
        }

        @Override
        public void doLayout(LayoutGraph layoutGraph) {
            myLayouter.doLayout((com.intellij.openapi.graph.layout.LayoutGraph) wrap(layoutGraph, com.intellij.openapi.graph.layout.LayoutGraph.class));
        }

        @Override
        public Object _getPeer() {
            return myLayouter;
        }
    }

    /**
     * Forwards y graph events to an openapi GraphListener, wrapping each event first. Equality and
     * hash go by the listener.
     */
    private static class GraphListenerProxy implements PeerWrapper, GraphListener {
        private final com.intellij.openapi.graph.base.GraphListener myListener;

        GraphListenerProxy(com.intellij.openapi.graph.base.GraphListener listener) {
            myListener = listener;
        }

        @Override
        public Object _getPeer() {
            return myListener;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            //noinspection UnnecessaryLocalVariable
            GraphListenerProxy that = (GraphListenerProxy) o;

            return myListener.equals(that.myListener);
        }

        @Override
        public int hashCode() {
            return myListener.hashCode();
        }

        @Override
        public void onGraphEvent(GraphEvent event) {
            myListener.onGraphEvent((com.intellij.openapi.graph.base.GraphEvent) wrap(event, com.intellij.openapi.graph.base.GraphEvent.class));
        }
    }

    /**
     * Forwards commandAdded to an openapi UndoListener through Futures.runInEdtAsync. The command
     * is wrapped inside the lambda, so it is converted when the runnable runs, not when the y side
     * calls.
     */
    private static class Graph2dUndoManagerListenerProxy implements PeerWrapper, Graph2DUndoManager.UndoListener {
        @NotNull private final com.intellij.openapi.graph.view.Graph2DUndoManager.UndoListener myListener;

        Graph2dUndoManagerListenerProxy(@NotNull com.intellij.openapi.graph.view.Graph2DUndoManager.UndoListener listener) {
            myListener = listener;
        }

        @Override
        public void commandAdded(Command command) {
            Futures.runInEdtAsync(() -> {
                myListener.commandAdded((com.intellij.openapi.graph.base.Command) wrap(command, com.intellij.openapi.graph.base.Command.class));
            });
        }

        @Override
        public Object _getPeer() {
            return myListener;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            //noinspection UnnecessaryLocalVariable
            Graph2dUndoManagerListenerProxy that = (Graph2dUndoManagerListenerProxy) o;

            return myListener.equals(that.myListener);
        }

        @Override
        public int hashCode() {
            return myListener.hashCode();
        }
    }

    /**
     * Each of the six accept overloads wraps its Node or Edge into the openapi type and returns
     * the openapi filter's answer unchanged.
     */
    private static class ModelViewManager_FilterProxy implements PeerWrapper, ModelViewManager.Filter {
        @NotNull private final com.intellij.openapi.graph.view.ModelViewManager.Filter myFilter;

        ModelViewManager_FilterProxy(@NotNull com.intellij.openapi.graph.view.ModelViewManager.Filter filter) {
            myFilter = filter;
        }

        @Override
        public boolean acceptInsertion(y.base.Node node) {
            return myFilter.acceptInsertion((com.intellij.openapi.graph.base.Node) wrap(node, com.intellij.openapi.graph.base.Node.class));
        }

        @Override
        public boolean acceptInsertion(y.base.Edge edge) {
            return myFilter.acceptInsertion((com.intellij.openapi.graph.base.Edge) wrap(edge, com.intellij.openapi.graph.base.Edge.class));
        }

        @Override
        public boolean acceptRemoval(y.base.Node node) {
            return myFilter.acceptRemoval((com.intellij.openapi.graph.base.Node) wrap(node, com.intellij.openapi.graph.base.Node.class));
        }

        @Override
        public boolean acceptRemoval(y.base.Edge edge) {
            return myFilter.acceptRemoval((com.intellij.openapi.graph.base.Edge) wrap(edge, com.intellij.openapi.graph.base.Edge.class));
        }

        @Override
        public boolean acceptRetention(y.base.Node node) {
            return myFilter.acceptRetention((com.intellij.openapi.graph.base.Node) wrap(node, com.intellij.openapi.graph.base.Node.class));
        }

        @Override
        public boolean acceptRetention(y.base.Edge edge) {
            return myFilter.acceptRetention((com.intellij.openapi.graph.base.Edge) wrap(edge, com.intellij.openapi.graph.base.Edge.class));
        }

        @Override
        public Object _getPeer() {
            return myFilter;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            //noinspection UnnecessaryLocalVariable
            ModelViewManager_FilterProxy that = (ModelViewManager_FilterProxy) o;

            return myFilter.equals(that.myFilter);
        }

        @Override
        public int hashCode() {
            return myFilter.hashCode();
        }
    }

    /**
     * Bridges user-data storage for generic node realizers. The realizers are wrapped, while the
     * user data object and the streams pass through unchanged.
     */
    private static class GenericNodeRealizer_UserDataHandlerProxy implements PeerWrapper, GenericNodeRealizer.UserDataHandler {
        @NotNull private final com.intellij.openapi.graph.view.GenericNodeRealizer.UserDataHandler myHandler;

        GenericNodeRealizer_UserDataHandlerProxy(@NotNull com.intellij.openapi.graph.view.GenericNodeRealizer.UserDataHandler handler) {
            myHandler = handler;
        }

        @Override
        public void storeUserData(NodeRealizer realizer, Object o, ObjectOutputStream dos) throws IOException {
            myHandler.storeUserData((com.intellij.openapi.graph.view.NodeRealizer) wrap(realizer, com.intellij.openapi.graph.view.NodeRealizer.class), o, dos);
        }

        @Override
        public Object readUserData(NodeRealizer realizer, ObjectInputStream dis) throws IOException {
            return myHandler.readUserData((com.intellij.openapi.graph.view.NodeRealizer) wrap(realizer, com.intellij.openapi.graph.view.NodeRealizer.class), dis);
        }

        @Override
        public Object copyUserData(NodeRealizer src, Object o, NodeRealizer dst) {
            // Both the source and the target realizer are wrapped. The copied data object comes
            // back to the y side without being unwrapped.
            return myHandler.copyUserData((com.intellij.openapi.graph.view.NodeRealizer) wrap(src, com.intellij.openapi.graph.view.NodeRealizer.class), o, (com.intellij.openapi.graph.view.NodeRealizer) wrap(dst, com.intellij.openapi.graph.view.NodeRealizer.class));
        }

        @Override
        public Object _getPeer() {
            return myHandler;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            //noinspection UnnecessaryLocalVariable
            GenericNodeRealizer_UserDataHandlerProxy that = (GenericNodeRealizer_UserDataHandlerProxy) o;

            return myHandler.equals(that.myHandler);
        }

        @Override
        public int hashCode() {
            return myHandler.hashCode();
        }
    }

    /**
     * Asks an openapi provider for size limits. The realizer is wrapped, and the returned openapi
     * dimension is unwrapped to a YDimension.
     */
    private static class GenericNodeRealizer_GenericSizeConstraintsProviderProxy implements PeerWrapper, GenericNodeRealizer.GenericSizeConstraintProvider {
        @NotNull private final com.intellij.openapi.graph.view.GenericNodeRealizer.GenericSizeConstraintProvider myHandler;

        GenericNodeRealizer_GenericSizeConstraintsProviderProxy(@NotNull com.intellij.openapi.graph.view.GenericNodeRealizer.GenericSizeConstraintProvider handler) {
            myHandler = handler;
        }

        @Override
        public Object _getPeer() {
            return myHandler;
        }

        @Override
        public YDimension getMinimumSize(NodeRealizer nodeRealizer) {
            return (YDimension) unwrap((Object) myHandler.getMinimumSize((com.intellij.openapi.graph.view.NodeRealizer) wrap(nodeRealizer, com.intellij.openapi.graph.view.NodeRealizer.class)), YDimension.class);
        }

        @Override
        public YDimension getMaximumSize(NodeRealizer nodeRealizer) {
            return (YDimension) unwrap((Object) myHandler.getMaximumSize((com.intellij.openapi.graph.view.NodeRealizer) wrap(nodeRealizer, com.intellij.openapi.graph.view.NodeRealizer.class)), YDimension.class);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            //noinspection UnnecessaryLocalVariable
            GenericNodeRealizer_GenericSizeConstraintsProviderProxy that = (GenericNodeRealizer_GenericSizeConstraintsProviderProxy) o;

            return myHandler.equals(that.myHandler);
        }

        @Override
        public int hashCode() {
            // Objects.hash of one value gives 31 plus that value's hash. It differs from the
            // handler's own hash but still agrees with equals.
            return Objects.hash(myHandler);
        }
    }

    /**
     * Lets the y side run an openapi Command. execute, undo and redo take no arguments, so they
     * forward with no conversion.
     */
    private static class CommandProxy implements PeerWrapper, Command {
        @NotNull private final com.intellij.openapi.graph.base.Command myCommand;

        CommandProxy(@NotNull com.intellij.openapi.graph.base.Command command) {
            myCommand = command;
        }

        @Override
        public void execute() {
            myCommand.execute();
        }

        @Override
        public void undo() {
            myCommand.undo();
        }

        @Override
        public void redo() {
            myCommand.redo();
        }

        @Override
        public Object _getPeer() {
            return myCommand;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            //noinspection UnnecessaryLocalVariable
            CommandProxy that = (CommandProxy) o;

            return myCommand.equals(that.myCommand);
        }

        @Override
        public int hashCode() {
            return myCommand.hashCode();
        }
    }

    /**
     * Forwards y Graph2D events to an openapi listener, wrapping each event first. Equality and
     * hash go by the listener.
     */
    private static class Graph2DListenerProxy implements PeerWrapper, Graph2DListener {
        private final com.intellij.openapi.graph.view.Graph2DListener myGraph2DListener;

        Graph2DListenerProxy(com.intellij.openapi.graph.view.Graph2DListener nodeCellEditor) {
            myGraph2DListener = nodeCellEditor;
        }

        @Override
        public void onGraph2DEvent(Graph2DEvent event) {
            myGraph2DListener.onGraph2DEvent(
                    (com.intellij.openapi.graph.view.Graph2DEvent) wrap(event, com.intellij.openapi.graph.view.Graph2DEvent.class)
            );
        }

        @Override
        public Object _getPeer() {
            return myGraph2DListener;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            //noinspection UnnecessaryLocalVariable
            Graph2DListenerProxy that = (Graph2DListenerProxy) o;

            return myGraph2DListener.equals(that.myGraph2DListener);
        }

        @Override
        public int hashCode() {
            return myGraph2DListener.hashCode();
        }
    }

    /**
     * Forwards view changes to an openapi listener, wrapping the view. equals and hashCode also
     * accept a null listener, for which the hash is 0.
     */
    private static class ViewChangeListenerProxy implements PeerWrapper, ViewChangeListener {
        private final com.intellij.openapi.graph.view.ViewChangeListener myViewChangeListener;

        ViewChangeListenerProxy(com.intellij.openapi.graph.view.ViewChangeListener viewChangeListener) {
            myViewChangeListener = viewChangeListener;
        }

        @Override
        public Object _getPeer() {
            return myViewChangeListener;
        }

        @Override
        public void currentViewChanged(View view) {
            myViewChangeListener.currentViewChanged((com.intellij.openapi.graph.view.View) wrap(view, com.intellij.openapi.graph.view.View.class));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            //noinspection UnnecessaryLocalVariable
            ViewChangeListenerProxy that = (ViewChangeListenerProxy) o;

            return Objects.equals(myViewChangeListener, that.myViewChangeListener);
        }

        @Override
        public int hashCode() {
            return myViewChangeListener != null ? myViewChangeListener.hashCode() : 0;
        }
    }

    /**
     * Lets y hierarchy traversal call an openapi NodeVisitor, wrapping each visited node into the
     * openapi Node type.
     */
    private static class HierarchyManager_NodeVisitorProxy implements PeerWrapper, HierarchyManager.NodeVisitor {
        private final com.intellij.openapi.graph.view.hierarchy.HierarchyManager.NodeVisitor myNodeVisitor;

        /**
         * Private, but the enclosing GraphBase can still call it, because nested classes share
         * access with their outer class.
         */
        private HierarchyManager_NodeVisitorProxy(com.intellij.openapi.graph.view.hierarchy.HierarchyManager.NodeVisitor nodeVisitor) {
            myNodeVisitor = nodeVisitor;
        }

        @Override
        public Object _getPeer() {
            return myNodeVisitor;
        }

        @Override
        public void visitNode(Node node) {
            myNodeVisitor.visitNode((com.intellij.openapi.graph.base.Node) wrap(node, com.intellij.openapi.graph.base.Node.class));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            //noinspection UnnecessaryLocalVariable
            HierarchyManager_NodeVisitorProxy that = (HierarchyManager_NodeVisitorProxy) o;

            return Objects.equals(myNodeVisitor, that.myNodeVisitor);
        }

        @Override
        public int hashCode() {
            // A null visitor gives 0, which agrees with the null-tolerant equals above.
            return myNodeVisitor != null ? Objects.hash(myNodeVisitor) : 0;
        }
    }
}
