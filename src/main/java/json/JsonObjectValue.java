/*
 * Wraps an org.json object with value semantics: equality compares the unwrapped value under each
 * key, and the hash comes from the compact JSON text. Reading methods run under the instance
 * monitor. equals first copies the other object's entries under the other monitor and only
 * afterwards locks this one, so it never holds both monitors at once. empty supplies the blank
 * host that SdkConfig uses and the map that BoundedQueue holds.
 */
package json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

import util.ObjectUtil;

@AnyThread
public final class JsonObjectValue implements JsonSerializable
{
    @NonNull
    public final JSONObject object;

    @NonNull
    @Contract(" -> new")
    public static JsonSerializable empty()
    {
        return new JsonObjectValue( new JSONObject() );
    }

    public JsonObjectValue( @NonNull final JSONObject jsonObject )
    {
        object = jsonObject;
    }

    @Override
    @Contract(pure = true, value = "null -> false")
    public final boolean equals( @Nullable final Object other )
    {
        if( this == other )
        {
            return true;
        }
        if( other == null || JsonObjectValue.class != other.getClass() )
        {
            return false;
        }

        final JsonObjectValue otherObject = (JsonObjectValue) other;

        // Copies the other object's entries under its monitor alone, so the two monitors are never
        // held together.
        final Map<String, Object> otherEntries = new HashMap<>();
        synchronized( otherObject )
        {
            final Iterator<String> otherKeys = otherObject.object.keys();
            while( otherKeys.hasNext() )
            {
                final String key = otherKeys.next();
                otherEntries.put( key, otherObject.object.opt( key ) );
            }
        }

        synchronized( this )
        {
            // Different key counts end the comparison, and two empty objects compare equal without
            // iterating.
            if( size() != otherEntries.size() )
            {
                return false;
            }
            else if( size() == 0 )
            {
                return true;
            }

            final Iterator<String> keys = object.keys();

            while( keys.hasNext() )
            {
                final String key = keys.next();
                final Object obj = object.opt( key );
                final Object unwrappedObj = obj == null ? null : ObjectUtil.unwrap( obj );

                // A key whose value is null on this side makes the objects unequal, whatever the
                // other side holds for it.
                if( unwrappedObj == null )
                {
                    return false;
                }

                // A key that is absent from the copied entries reads as null here and is then
                // compared like any other value.
                final Object otherObj = otherEntries.get( key );
                Object unwrappedOtherObj = otherObj == null ? null : ObjectUtil.unwrap( otherObj );

                // A marker on this side forces the other value through JsonValue.wrap; for
                // example, a null there becomes a JsonValue holding JSONObject.NULL before the
                // comparison.
                if( unwrappedObj instanceof JsonValueMarker )
                {
                    unwrappedOtherObj = JsonValue.wrap( unwrappedOtherObj );
                }

                if( !ObjectUtil.isEqual( unwrappedObj, unwrappedOtherObj ) )
                {
                    return false;
                }
            }

            return true;
        }
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final synchronized String toString()
    {
        final String out = object.toString();
        return out == null ? "{}" : out;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final synchronized String toJsonString()
    {
        try
        {
            // Uses two-space indentation, and any rendering exception falls back to the empty
            // object text.
            return object.toString( 2 );
        }
        catch( final Exception ignore )
        {
        }

        return "{}";
    }

    @Contract(pure = true)
    public final synchronized int size()
    {
        return object.length();
    }

    @Override
    @Contract(pure =  true)
    public final synchronized int hashCode()
    {
        // Matches toString, so objects that render the same compact JSON share a hash.
        return toString().hashCode();
    }
}
