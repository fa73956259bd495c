package utils;

import java.util.HashMap;

/**
 * Two-way map between a state's int index and the int code stored for it.
 */
public class IntHashMap {

    private final HashMap<Integer, Integer> objects;
    private final HashMap<Integer, Integer> keys;

    /**
     * dmatrix is the number of entries the caller expects, used as the initial capacity.
     */
    public IntHashMap(int dmatrix) {

        objects = new HashMap<Integer, Integer>(dmatrix);
        keys = new HashMap<Integer, Integer>(dmatrix);

    }

    /**
     * Setting an object a second time points it at the new key.
     */
    public void set(int key, int object) {

        objects.put(key, object);
        keys.put(object, key);

    }

    public boolean ExistObject(int object) {

        return (keys.containsKey(object));

    }

    public int getObject(int key) {

        return (objects.get(key));

    }

    /**
     * An unknown object makes get return null, and unboxing that throws NullPointerException.
     */
    public int getKey(int object) {

        return (keys.get(object));

    }

}
