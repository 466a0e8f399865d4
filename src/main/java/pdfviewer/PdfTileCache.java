/*
 * Holds rendered page tiles in three bounded groups. pendingTiles and availableTiles are guarded
 * by lock and share a combined capacity of CACHE_SIZE. cachedTiles is guarded by its own monitor,
 * capped at CACHED_TILES_SIZE, and evicts its oldest entry. Tiles enter pending,
 * moveAllToAvailable shifts them to available, and reuseTile can pull a matching available tile
 * back into pending. Every eviction recycles the tile's bitmap.
 */
package pdfviewer;

import android.graphics.RectF;

import androidx.annotation.Nullable;

import config.PdfConstants;
import model.PageTile;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.PriorityQueue;

public class PdfTileCache {
    public final Object lock = new Object();
    public final TileComparator comparator = new TileComparator();
    public final PriorityQueue<PageTile> pendingTiles = new PriorityQueue<>(PdfConstants.Cache.CACHE_SIZE, comparator);
    public final PriorityQueue<PageTile> availableTiles = new PriorityQueue<>(PdfConstants.Cache.CACHE_SIZE, comparator);
    public final List<PageTile> cachedTiles = new ArrayList<>();

    /**
     * Orders by ascending priority, so each queue's head, which poll removes and recycles first,
     * is the tile with the smallest priority value. Equal priorities compare as 0.
     */
    public class TileComparator implements Comparator<PageTile> {
        @Override
        public int compare(PageTile a, PageTile b) {
            if (a.getPriority() == b.getPriority()) {
                return 0;
            }
            return a.getPriority() > b.getPriority() ? 1 : -1;
        }
    }
    public void addPendingTile(PageTile tile) {
        synchronized (lock) {
            // Trimming first brings the combined size below CACHE_SIZE when any tile can be
            // dropped, so the offered tile fits within capacity.
            trimToCapacity();
            pendingTiles.offer(tile);
        }
    }

    public void cacheTile(PageTile tile) {
        synchronized (cachedTiles) {
            // Index 0 is the oldest addition, so the list evicts first-in-first-out and recycles
            // the evicted bitmap.
            if (cachedTiles.size() >= PdfConstants.Cache.CACHED_TILES_SIZE) {
                cachedTiles.remove(0).getBitmap().recycle();
            }
            cachedTiles.add(tile);
        }
    }

    public boolean containsTile(int page, int tileLevel, float left, float top, RectF rect) {
        // A probe tile with no bitmap; whether it matches depends only on what PageTile.equals
        // compares.
        PageTile tile = new PageTile(page, tileLevel, null, left, top, rect, true, 0);

        synchronized (cachedTiles) {
            for (PageTile aTile : cachedTiles) {
                if (aTile.equals(tile)) {
                    return true;
                }
            }
            return false;
        }
    }

    public List<PageTile> getAllTiles() {
        synchronized (lock) {
            // A new list copied under the lock, holding available tiles and then pending ones,
            // each in queue iteration order, which is not sorted.
            List<PageTile> list = new ArrayList<>(availableTiles);
            list.addAll(pendingTiles);
            return list;
        }
    }

    public List<PageTile> getCachedTiles() {
        synchronized (cachedTiles) {
            // Returns the live list, the same object the other methods synchronize on, rather than
            // a copy.
            return cachedTiles;
        }
    }

    // Recycles available tiles first, then pending ones, until there is room for a new tile
    public final void trimToCapacity() {
        synchronized (lock) {
            // With a capacity of 3, two available tiles and one pending, the first loop recycles
            // one available tile and stops at a combined size of 2. The second loop touches
            // pending tiles only after available is empty.
            while (pendingTiles.size() + availableTiles.size() >= PdfConstants.Cache.CACHE_SIZE && !availableTiles.isEmpty()) {
                availableTiles.poll().getBitmap().recycle();
            }
            while (pendingTiles.size() + availableTiles.size() >= PdfConstants.Cache.CACHE_SIZE && !pendingTiles.isEmpty()) {
                pendingTiles.poll().getBitmap().recycle();
            }
        }
    }

    public void moveAllToAvailable() {
        synchronized (lock) {
            availableTiles.addAll(pendingTiles);
            pendingTiles.clear();
        }
    }

    public void recycleAll() {
        synchronized (lock) {
            for (PageTile tile : availableTiles) {
                tile.getBitmap().recycle();
            }
            availableTiles.clear();
            for (PageTile tile : pendingTiles) {
                tile.getBitmap().recycle();
            }
            pendingTiles.clear();
        }

        synchronized (cachedTiles) {
            for (PageTile tile : cachedTiles) {
                tile.getBitmap().recycle();
            }
            cachedTiles.clear();
        }
    }

    @Nullable
    public static PageTile findTile(PriorityQueue<PageTile> tiles, PageTile target) {
        for (PageTile tile : tiles) {
            if (tile.equals(target)) {
                return tile;
            }
        }
        return null;
    }

    // Moves a matching available tile back to the pending queue with the new priority
    public boolean reuseTile(int page, int tileLevel, float left, float top, RectF rect,
                             int priority) {
        PageTile toLoad = new PageTile(page, tileLevel, null, left, top, rect, false, 0);

        synchronized (lock) {
            PageTile tile = findTile(availableTiles, toLoad);
            if (tile != null) {
                // The tile is removed before setPriority because a PriorityQueue does not reorder
                // an element changed in place; offering it again places it by its new priority.
                availableTiles.remove(tile);
                tile.setPriority(priority);
                pendingTiles.offer(tile);
                return true;
            } else {
                // A pending match counts as found but keeps its old priority.
                tile = findTile(pendingTiles, toLoad);
                return tile != null;
            }
        }
    }
}
