package com.elmetec.dawa33.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds code to the server class, which is not used by the client HUD above.
 */
@Mixin(MinecraftServer.class)
public class ExampleMixin {
	/**
	 * The callback runs on entry to method_3735 and has no effect.
	 */
	@Inject(at = @At("HEAD"), method = "method_3735")
	private void init(CallbackInfo info) {
		// Runs at the start of the target method; intentionally does nothing
	}
}
