// Stand-in for one of the game's registries: ids by value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class Registry<T> {
    private final Map<T, class_2960> ids = new HashMap<>();

    public void register(class_2960 id, T value) {
        ids.put(value, id);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }
}
