/*
 * Process-wide map from position ID to its root touch view group, with every access wrapped so
 * that exceptions are swallowed.
 */
package ad.sdk.core;

import cn.hzjizhun.admin.view.RootTouchViewGroup;

import java.util.HashMap;

public abstract class RootViewGroupCache {
    /**
     * A plain HashMap with no synchronization. A later putGroup for the same ID replaces the
     * earlier group, and getGroup returns null for an unknown ID.
     */
    public static HashMap<String, RootTouchViewGroup> groups = new HashMap<String, RootTouchViewGroup>();

    public static void removeGroup(String posId) {
        try {
            groups.remove(posId);
        } catch (Throwable e) {
        }
    }

    public static RootTouchViewGroup getGroup(String posId) {
        RootTouchViewGroup group = null;
        try {
            group = groups.get(posId);
        } catch (Throwable e) {
        }
        return group;
    }

    public static void putGroup(String posId, RootTouchViewGroup group) {
        try {
            groups.put(posId, group);
        } catch (Throwable e) {
        }
    }

}
