// Stand-in for the game's registries of a world, by registry key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class Registries {
    private final Map<RegistryKey<?>, Registry<?>> registries = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> Registry<T> method_30530(RegistryKey<Registry<T>> key) {
        return (Registry<T>) registries.computeIfAbsent(key, k -> new Registry<>());
    }
}
