/*
 * Inflates a ViewBinding by reflection: it finds the binding class among the type arguments of a
 * class's generic superclass, then calls that binding class's static inflate(LayoutInflater,
 * ViewGroup, boolean). The shorter create overloads pass a null parent and false, and they all end
 * in the four-argument version.
 */
package com.brarevio.lotteryman.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ViewBindingUtils {


    public static  <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater inflater) {
        return create(clazz, inflater,null);
    }

    // Picks the ViewBinding type argument of the class's generic superclass
    private static Class<?> getBindingClass(Class<?> clazz) {
        // Stays null when no type argument is a ViewBinding subclass; the loop does not stop
        // early, so if several match, the last one is returned.
        Class<?> bindingClass = null;
        Type type = clazz.getGenericSuperclass();
        // The superclass must be parameterized, as in a class declared with extends
        // Base<SomeBinding>; a raw superclass makes this cast throw.
        final Type[] types = Objects.requireNonNull((ParameterizedType) type).getActualTypeArguments();
        for (Type t : types) {
            if (t instanceof Class) {
                Class<?> cls = (Class<?>) t;
                if (ViewBinding.class.isAssignableFrom(cls)) {
                    bindingClass = cls;
                }
            }
        }
        return bindingClass;
    }

    public static  <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater inflater, ViewGroup group) {
        return create(clazz, inflater, group,false);
    }

    public static  <Binding extends ViewBinding> Binding create(Class<?> clazz, LayoutInflater inflater, ViewGroup group, boolean isGroup) {
        final Class<?> bindingClass = getBindingClass(clazz);
        ViewBinding binding = null;
        if (bindingClass != null) {
            try {
                // The generated inflate is static, so it is invoked with a null receiver; isGroup
                // is passed through as its attach-to-parent flag.
                Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (ViewBinding) inflate.invoke(null, inflater, group, isGroup);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If no binding class was found or the reflective call failed (its stack trace is only
        // printed), binding is null and requireNonNull throws here, so callers never receive null.
        return (Binding) Objects.requireNonNull(binding);
    }
}
