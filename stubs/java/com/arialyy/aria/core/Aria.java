// Stand-in for the Aria download library (com.arialyy.aria:core): only the entry point the app calls,
// Aria.download(owner) returning a receiver that the owner registers and unregisters.
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {
    private Aria() {
    }

    public static DownloadReceiver download(Object owner) {
        return new DownloadReceiver(owner);
    }
}
