// Stand-in for Aria's DownloadReceiver: keeps the set of registered owners (register / unRegister),
// which is all the app asks of it.
package com.arialyy.aria.core.download;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class DownloadReceiver {
    private static final Set<Object> REGISTERED = Collections.newSetFromMap(new IdentityHashMap<>());

    private final Object owner;

    public DownloadReceiver(Object owner) {
        this.owner = owner;
    }

    public void register() {
        synchronized (REGISTERED) {
            REGISTERED.add(owner);
        }
    }

    public void unRegister() {
        synchronized (REGISTERED) {
            REGISTERED.remove(owner);
        }
    }

    public static boolean isRegistered(Object owner) {
        synchronized (REGISTERED) {
            return REGISTERED.contains(owner);
        }
    }
}
