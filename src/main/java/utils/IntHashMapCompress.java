package utils;

import java.util.HashMap;

/**
 * Two-way map between a state's int index and the long code stored for it.
 */
public class IntHashMapCompress {

    private final HashMap<Integer, Long> objects;
    private final HashMap<Long, Integer> keys;

    public IntHashMapCompress() {

        objects = new HashMap<Integer, Long>();
        keys = new HashMap<Long, Integer>();

    }

    /**
     * Setting an object a second time points it at the new key.
     */
    public void set(int key, long object) {

        objects.put(key, object);
        keys.put(object, key);

    }

    public boolean ExistObject(long object) {

        return (keys.containsKey(object));

    }

    public long getObject(int key) {

        return (objects.get(key));

    }

    /**
     * An unknown object makes get return null, and unboxing that throws NullPointerException.
     */
    public int getKey(long object) {

        return (keys.get(object));

    }

}
