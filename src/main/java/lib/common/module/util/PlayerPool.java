package lib.common.module.util;

import com.google.android.exoplayer2.Player;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The video players the lists have made: a row's player is added when it is set and released
 * when its row is recycled; {@link #releaseAll} frees those still held.
 */
public final class PlayerPool {
    public static final PlayerPool INSTANCE = new PlayerPool();
    /**
     * Insertion order is kept, so releaseAll frees the oldest players first. Adding a player twice
     * keeps one entry.
     */
    private final Set<Player> players = new LinkedHashSet<>();

    private PlayerPool() {
    }

    public synchronized void add(Player player) {
        if (player != null) {
            players.add(player);
        }
    }

    public synchronized void release(Player player) {
        // Only a player still held gets released, so a second release or a player never added does
        // nothing.
        if (player != null && players.remove(player)) {
            player.release();
        }
    }

    public synchronized void releaseAll() {
        // The set is cleared after the loop, not during it, so the iteration stays valid.
        for (Player player : players) {
            player.release();
        }
        players.clear();
    }

    public synchronized int size() {
        return players.size();
    }
}
