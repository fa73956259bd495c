package utils;

import java.math.BigInteger;
import java.util.HashMap;

/**
 * Two-way map between a state's int index and the BigInteger code stored for it.
 */
public class BigIntHashMap {

    private final HashMap<Integer, BigInteger> objects;
    private final HashMap<BigInteger, Integer> keys;

    public BigIntHashMap() {

        objects = new HashMap<Integer, BigInteger>();
        keys = new HashMap<BigInteger, Integer>();

    }

    /**
     * Setting an object a second time points it at the new key.
     */
    public void set(int key, BigInteger object) {

        objects.put(key, object);
        keys.put(object, key);

    }

    public boolean ExistObject(BigInteger object) {

        return (keys.containsKey(object));

    }

    public BigInteger getObject(int key) {

        return (objects.get(key));

    }

    /**
     * An unknown object makes get return null, and unboxing that throws NullPointerException.
     */
    public int getKey(BigInteger object) {

        return (keys.get(object));

    }

}
