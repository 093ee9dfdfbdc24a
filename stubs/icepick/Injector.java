// Stand-in for Icepick's Injector (icepick library): the base of the committed <class>$$Icepick helpers and their Helper.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class Injector {

    /**
     * Base of every <class>$$Icepick helper. The helpers call these as super, so they do nothing.
     */
    public static class Object<T> extends Injector {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /**
     * Reads and writes one helper's fields in the Bundle, each under keyPrefix + field name.
     */
    public static class Helper {
        private final String keyPrefix;

        /**
         * The bundlers map is taken for the helpers' constructor call only: no field here uses a
         * custom Bundler, so every value goes through a built-in Bundle type.
         */
        public Helper(String keyPrefix, Map<String, Bundler<?>> bundlers) {
            this.keyPrefix = keyPrefix;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(keyPrefix + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(keyPrefix + key, value);
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(keyPrefix + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(keyPrefix + key, value);
        }

        public String getString(Bundle state, String key) {
            return state.getString(keyPrefix + key);
        }

        public void putString(Bundle state, String key, String value) {
            state.putString(keyPrefix + key, value);
        }

        public ArrayList<String> getStringArrayList(Bundle state, String key) {
            return state.getStringArrayList(keyPrefix + key);
        }

        public void putStringArrayList(Bundle state, String key, ArrayList<String> value) {
            state.putStringArrayList(keyPrefix + key, value);
        }

        public ArrayList<Integer> getIntegerArrayList(Bundle state, String key) {
            return state.getIntegerArrayList(keyPrefix + key);
        }

        public void putIntegerArrayList(Bundle state, String key, ArrayList<Integer> value) {
            state.putIntegerArrayList(keyPrefix + key, value);
        }

        @SuppressWarnings("deprecation")
        public <T extends Parcelable> T getParcelable(Bundle state, String key) {
            return state.getParcelable(keyPrefix + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(keyPrefix + key, value);
        }

        @SuppressWarnings("deprecation")
        public <T extends Parcelable> ArrayList<T> getParcelableArrayList(Bundle state, String key) {
            return state.getParcelableArrayList(keyPrefix + key);
        }

        public void putParcelableArrayList(Bundle state, String key, ArrayList<? extends Parcelable> value) {
            state.putParcelableArrayList(keyPrefix + key, value);
        }

        @SuppressWarnings({"deprecation", "unchecked"})
        public <T extends Serializable> T getSerializable(Bundle state, String key) {
            return (T) state.getSerializable(keyPrefix + key);
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(keyPrefix + key, value);
        }
    }
}
