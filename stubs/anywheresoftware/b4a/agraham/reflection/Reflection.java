// Stand-in for the Reflection library: fields and methods reached by name on Target.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import anywheresoftware.b4a.BA;

import java.lang.reflect.Field;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    public Object GetStaticField(String className, String field) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        return f.get(null);
    }

    public Object GetField(String field) throws ReflectiveOperationException {
        return Target.getClass().getField(field).get(Target);
    }

    public Object RunMethod(String method) throws ReflectiveOperationException {
        return Target.getClass().getMethod(method).invoke(Target);
    }

    /** One argument given as text, with its type: "java.lang.int" and the like are primitives. */
    public Object RunMethod2(String method, String arg, String type) throws ReflectiveOperationException {
        // Only "java.lang.int" becomes a primitive and has its text converted to a number. Any
        // other type gets the argument as an unchanged String. The Reflection library also maps
        // the other primitive type names.
        Class<?> cls = type.equals("java.lang.int") ? int.class : Class.forName(type);
        Object value = cls == int.class ? Integer.valueOf(arg) : arg;
        return Target.getClass().getMethod(method, cls).invoke(Target, value);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws ReflectiveOperationException {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = Class.forName(types[i]);
        return Class.forName(className).getMethod(method, classes).invoke(null, args);
    }
}
