/*
 * Works as a dynamic proxy for GL10 and GL11 that keeps the name of every call made on it. It
 * hands out increasing texture ids for glGenTextures and notes the ids passed to glDeleteTextures.
 * Calls that return a value get 0, false or null.
 */
package com.appspot.swisscodemonkeys.livewallpaper.cycleimages;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/** Test helper: a GL10/GL11 stand-in that records the calls made on it and hands out texture ids. */
final class RecordingGL implements InvocationHandler {
    /**
     * Synchronized, so adds and reads from different threads do not interleave.
     */
    final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
    final List<Integer> deletedTextures = Collections.synchronizedList(new ArrayList<Integer>());
    /**
     * The last id handed out: ids start at 1 and are never reused, even after a delete.
     */
    private int lastTextureId;

    /**
     * Listing GL11 as well lets code cast the same object to GL11.
     */
    final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class, GL11.class}, this);

    int count(String call) {
        return Collections.frequency(calls, call);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        calls.add(method.getName());
        if (method.getName().equals("glGenTextures") || method.getName().equals("glDeleteTextures")) {
            // Both calls take (count, int[] ids, offset), so ids[offset + i] is the i-th texture.
            // For example, glGenTextures(1, ids, 0) on a fresh recorder writes 1 into ids[0].
            int[] ids = (int[]) args[1];
            for (int i = 0; i < (Integer) args[0]; i++) {
                if (method.getName().equals("glGenTextures")) {
                    ids[(Integer) args[2] + i] = ++lastTextureId;
                } else {
                    deletedTextures.add(ids[(Integer) args[2] + i]);
                }
            }
        }
        Class<?> type = method.getReturnType();
        // Only int and boolean results get values; every other return type gets null.
        return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
    }
}
