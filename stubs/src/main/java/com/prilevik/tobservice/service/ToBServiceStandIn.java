// STAND-IN for ToBService, the headset's system service: a device's service, not rebuilt here.
package com.prilevik.tobservice.service;

import android.content.ComponentName;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for ToBService, the headset's system service (a device's service, not rebuilt here).
 * One object serves the whole IToBService: a java.lang.reflect.Proxy attached to a Binder. It
 * records every call with its arguments. A getter returns, and a callback passed in receives, the
 * answer that the caller set for that method with answer(), else a neutral one (0, true, "", an
 * empty array or list, null). The Bundle channel (pbsCommonMessageLocked / Async) keeps one
 * device state into which each request's values are merged, and answers it with key_result_code 0,
 * unless an answer was set for that message name. What needs the device's own key or verifies a
 * licence is always refused: key_result_code 1 and no data, whatever was set. kill() makes the
 * binder dead and tells its death recipients.
 */
public class ToBServiceStandIn {
    public static final ComponentName COMPONENT = new ComponentName("com.prilevik.tobservice",
            "com.prilevik.tobservice.service.ToBService");
    private static final String DESCRIPTOR = "com.prilevik.tobservice.interfaces.IToBService";
    private static final String RESULT_CODE = "key_result_code";
    private static final List<String> REFUSED = Arrays.asList("APP_COPYRIGHT_VERIFY", "decrypt_license", "decrypt_data");

    private final Map<String, List<Object[]>> calls = new HashMap<>();
    private final Map<String, Object> answers = new HashMap<>();
    private final Map<String, Bundle> messageAnswers = new HashMap<>();
    private final Bundle state = new Bundle();
    private final List<IBinder.DeathRecipient> recipients = new ArrayList<>();
    private boolean alive = true;

    /**
     * A local android.os.Binder ignores linkToDeath and always reports itself alive, while these
     * overrides keep the recipients and read the alive flag so kill() can imitate a dead remote
     * service.
     */
    private final Binder binder = new Binder() {
        @Override
        public boolean isBinderAlive() {
            return alive;
        }

        @Override
        public boolean pingBinder() {
            return alive;
        }

        @Override
        public void linkToDeath(DeathRecipient recipient, int flags) {
            recipients.add(recipient);
        }

        @Override
        public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
            return recipients.remove(recipient);
        }
    };

    public ToBServiceStandIn() {
        try {
            Class<?> service = Class.forName(DESCRIPTOR);
            Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                    (self, method, args) -> serve(method, args == null ? new Object[0] : args));
            binder.attachInterface((IInterface) proxy, DESCRIPTOR);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("IToBService is not on the class path", e);
        }
    }

    /** The binder to register as ToBService. */
    public IBinder binder() {
        return binder;
    }

    /** What the method named returns, or what its callback receives (an Object[] for several values). */
    public void answer(String method, Object value) {
        answers.put(method, value);
    }

    /** The reply to the Bundle message named, in place of the device state. */
    public void answerMessage(String name, Bundle reply) {
        messageAnswers.put(name, reply);
    }

    /** The arguments of each call made to the method named, oldest first. */
    public List<Object[]> calls(String method) {
        return calls.getOrDefault(method, Collections.emptyList());
    }

    /** The device state that the Bundle messages have built up. */
    public Bundle state() {
        return state;
    }

    /** Kills the service: the binder dies, and each death recipient is told. */
    public void kill() {
        alive = false;
        for (IBinder.DeathRecipient recipient : new ArrayList<>(recipients)) {
            recipient.binderDied();
        }
    }

    private Object serve(Method method, Object[] args) throws Exception {
        String name = method.getName();
        if (name.equals("asBinder")) {
            return binder;
        }
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(this, args);
        }
        if (!alive) {
            throw new DeadObjectException();
        }
        calls.computeIfAbsent(name, key -> new ArrayList<>()).add(args);
        if (name.equals("pbsCommonMessageLocked") || name.equals("pbsCommonMessageAsync")) {
            Bundle reply = message((String) args[0], (Bundle) args[1]);
            if (args.length > 2 && args[2] != null) {
                deliver((IInterface) args[2], new Object[]{reply});
            }
            return name.equals("pbsCommonMessageLocked") ? reply : true;
        }
        Object answer = answers.get(name);
        for (Object arg : args) {
            if (arg instanceof IInterface) {
                deliver((IInterface) arg, answer instanceof Object[] ? (Object[]) answer : new Object[]{answer});
            }
        }
        return answer != null && method.getReturnType() != void.class ? answer : neutral(method.getReturnType());
    }

    private Bundle message(String name, Bundle request) {
        Bundle reply = new Bundle();
        if (REFUSED.contains(name)) {
            reply.putInt(RESULT_CODE, 1);
            return reply;
        }
        if (request != null) {
            state.putAll(request);
        }
        if (messageAnswers.containsKey(name)) {
            return messageAnswers.get(name);
        }
        reply.putAll(state);
        reply.putInt(RESULT_CODE, 0);
        return reply;
    }

    /** Calls the callback's one method with the values given, a neutral value where one is null. */
    private static void deliver(IInterface callback, Object[] values) throws Exception {
        for (Class<?> type = callback.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> face : type.getInterfaces()) {
                if (face == IInterface.class || !IInterface.class.isAssignableFrom(face)) {
                    continue;
                }
                for (Method method : face.getDeclaredMethods()) {
                    if (Modifier.isAbstract(method.getModifiers())) {
                        Class<?>[] types = method.getParameterTypes();
                        Object[] args = new Object[types.length];
                        for (int i = 0; i < types.length; i++) {
                            args[i] = i < values.length && values[i] != null ? values[i] : neutral(types[i]);
                        }
                        try {
                            method.invoke(callback, args);
                        } catch (InvocationTargetException e) {
                            if (e.getCause() instanceof Error) {
                                throw (Error) e.getCause();
                            }
                            throw (Exception) e.getCause();
                        }
                        return;
                    }
                }
            }
        }
    }

    private static Object neutral(Class<?> type) {
        if (type == boolean.class) {
            return true;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        } else if (type == String.class) {
            return "";
        } else if (type.isArray()) {
            return Array.newInstance(type.getComponentType(), 0);
        } else if (type == List.class) {
            return Collections.emptyList();
        }
        return null;
    }
}
