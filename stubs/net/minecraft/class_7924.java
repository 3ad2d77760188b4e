// Stand-in for the game's registry keys.
package net.minecraft;

public class class_7924 {
    public static final RegistryKey<Registry<class_1959>> field_41236 = new RegistryKey<>();
}
