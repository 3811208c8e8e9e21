// Stand-in for the JavaObject library: creates objects and calls their methods by name.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
    private Class<?> staticClass;

    /** A class by its name; a nested class may be named with a dot ("Outer.Inner"). */
    private static Class<?> classOf(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0)
                throw e;
            return classOf(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i].isPrimitive() ? primitiveBox(types[i]) : types[i];
            if (args[i] != null && !t.isInstance(args[i]))
                return false;
        }
        return true;
    }

    private static Class<?> primitiveBox(Class<?> c) {
        return Array.get(Array.newInstance(c, 1), 0).getClass();
    }

    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        staticClass = classOf(className);
        setObject(null);
        return this;
    }

    public JavaObject InitializeContext(BA ba) {
        setObject(ba.context);
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : classOf(className).getConstructors()) {
            if (fits(c.getParameterTypes(), a)) {
                setObject(c.newInstance(a));
                return this;
            }
        }
        throw new NoSuchMethodException("No constructor of " + className + " fits the arguments.");
    }

    public JavaObject InitializeArray(String className, Object[] values) throws ClassNotFoundException {
        Object array = Array.newInstance(classOf(className), values.length);
        for (int i = 0; i < values.length; i++)
            Array.set(array, i, values[i]);
        setObject(array);
        return this;
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Class<?> cls = getObject() != null ? getObject().getClass() : staticClass;
        for (Method m : cls.getMethods()) {
            if (m.getName().equals(method) && fits(m.getParameterTypes(), a)
                    && (getObject() != null || Modifier.isStatic(m.getModifiers())))
                return m.invoke(getObject(), a);
        }
        throw new NoSuchMethodException(cls.getName() + "." + method);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }
}
