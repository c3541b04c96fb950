/*
 * String-to-string store contract, implemented by EncryptedPreferences over encrypted
 * SharedPreferences.
 */
package app.storage;

public interface KeyValueStore {
    void remove2(String key);
    void put(String key, String value);
    String get(String key);
    void clear2();
}
