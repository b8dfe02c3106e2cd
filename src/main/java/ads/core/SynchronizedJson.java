/*
 * Wraps an org.json JSONObject and locks on that object around nearly every read and write, so
 * threads sharing one wrapper see whole operations. Getters come in strict forms that throw,
 * null-returning forms, and forms falling back to zero, a default or an empty value; checked
 * JSONExceptions are either declared or rethrown unchecked through sneakyThrow. Nested objects and
 * arrays come back in new wrappers around the stored values, so a child wrapper locks on the
 * nested object rather than on its parent.
 */
package ads.core;

import app.core.TypedHolder;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SynchronizedJson
{
    /**
     * Serves as both the data and the monitor for every synchronized block here.
     */
    public final JSONObject json;

    /**
     * Rejects null up front, since every later synchronized (json) would otherwise fail.
     */
    public SynchronizedJson(JSONObject json)
    {
        if (json == null)
            throw new NullPointerException();
        this.json = json;
    }

    public SynchronizedJson()
    {
        this.json = new JSONObject();
    }

    /**
     * Parses the text and throws JSONException when it is not a JSON object.
     */
    public SynchronizedJson(String data) throws JSONException
    {
        this.json = new JSONObject(data);
    }

    public SynchronizedJson(HashMap data)
    {
        this.json = new JSONObject(data);
    }

    public String getString(String name)
    {
        try
        {
            synchronized (json)
            {
                return json.getString(name);
            }
        }
        catch (JSONException ex)
        {
            // Callers read required keys without a throws clause: the JSONException escapes
            // unchecked, as in putString.
            throw sneakyThrow(ex);
        }
    }

    /**
     * Returns null both when the key is missing and when its value cannot be read as an int.
     */
    public Integer getIntOrNull(String name)
    {
        try
        {
            synchronized (json)
            {
                return json.getInt(name);
            }
        }
        catch (JSONException ex)
        {
            return null;
        }
    }

    /**
     * A stored 0 and a missing key both give 0 here.
     */
    public int getIntOrZero(String name)
    {
        synchronized (json)
        {
            return json.optInt(name);
        }
    }

    /**
     * Takes the default before the key name, like the put methods that place the value first.
     */
    public int getIntOrDefault(int def, String name)
    {
        synchronized (json)
        {
            return json.optInt(name, def);
        }
    }

    public int getInt(String name)
    {
        try
        {
            synchronized (json)
            {
                return json.getInt(name);
            }
        }
        catch (JSONException ex)
        {
            // Callers read required keys without a throws clause: the JSONException escapes
            // unchecked, as in putString.
            throw sneakyThrow(ex);
        }
    }

    public TypedHolder getArray(String name) throws JSONException
    {
        synchronized (json)
        {
            return new TypedHolder(json.getJSONArray(name));
        }
    }

    public TypedHolder getArrayOrNull(String name)
    {
        synchronized (json)
        {
            JSONArray result = json.optJSONArray(name);
            return result != null ? new TypedHolder(result) : null;
        }
    }

    /**
     * The empty wrapper is not stored under name, so writes into it never reach this object.
     */
    public SynchronizedJson getObjectOrEmpty(String name)
    {
        synchronized (json)
        {
            JSONObject result = json.optJSONObject(name);
            return result != null ? new SynchronizedJson(result) : new SynchronizedJson();
        }
    }

    public SynchronizedJson getObjectOrNull(String name)
    {
        synchronized (json)
        {
            JSONObject result = json.optJSONObject(name);
            return result != null ? new SynchronizedJson(result) : null;
        }
    }

    public String getStringOrEmpty(String name)
    {
        synchronized (json)
        {
            return json.optString(name);
        }
    }

    public void putString(String name, String val)
    {
        try
        {
            synchronized (json)
            {
                json.put(name, val);
            }
        }
        catch (JSONException ex)
        {
            throw sneakyThrow(ex);
        }
    }

    public void putDouble(String name, double val)
    {
        try
        {
            synchronized (json)
            {
                json.put(name, val);
            }
        }
        catch (JSONException ex)
        {
            throw sneakyThrow(ex);
        }
    }

    public void putInt(int val, String name) throws JSONException
    {
        synchronized (json)
        {
            json.put(name, val);
        }
    }

    /**
     * Throws ClassCastException when the holder's target is not a JSONArray.
     */
    public void putArray(TypedHolder val, String name)
    {
        try
        {
            synchronized (json)
            {
                json.put(name, (JSONArray) val.target);
            }
        }
        catch (JSONException ex)
        {
            throw sneakyThrow(ex);
        }
    }

    public void putObject(SynchronizedJson val, String name) throws JSONException
    {
        synchronized (json)
        {
            json.put(name, val.json);
        }
    }

    /**
     * Returns false when keys already contains name, else puts the value and returns true.
     */
    public boolean putIntIfAbsent(int val, String name) throws JSONException
    {
        // The presence check and the put share one lock, so two threads cannot both insert the
        // same key.
        synchronized (json)
        {
            if (json.has(name))
                return false;
            json.put(name, val);
        }
        return true;
    }

    public void filterKeys(TypedHolder permittedKeys)
    {
        synchronized (json)
        {
            // Keys are dropped through the iterator while the lock is held, so readers never see a
            // half-filtered object.
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext())
            {
                if (!permittedKeys.containsString(iterator.next()))
                    iterator.remove();
            }
        }
    }

    public void removeKey(String key)
    {
        synchronized (json)
        {
            json.remove(key);
        }
    }

    public boolean isEmpty()
    {
        return json.length() == 0;
    }

    /**
     * Every value is turned into a string through getStringOrEmpty, so {"a":1} yields "a" mapped
     * to "1"; calling it inside the lock works because Java monitors are reentrant.
     */
    public HashMap toMap()
    {
        HashMap map = new HashMap();
        synchronized (json)
        {
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext())
            {
                String key = iterator.next();
                map.put(key, getStringOrEmpty(key));
            }
        }
        return map;
    }

    /**
     * An explicit JSON null and a missing key both return null.
     */
    public Object getValue(String name)
    {
        synchronized (json)
        {
            return json.isNull(name) ? null : json.opt(name);
        }
    }

    /**
     * optDouble yields NaN when the key is absent or not numeric.
     */
    public double getThreadPoolScalingFactor()
    {
        synchronized (json)
        {
            return json.optDouble("thread_pool_scaling_factor");
        }
    }

    @Override
    public String toString()
    {
        synchronized (json)
        {
            return json.toString();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased, so the checked exception is rethrown unwrapped; the
        // RuntimeException return type only lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
