/*
 * Adds a final class_2487 to each class_1297 through Attached, writes it under "ashbin$port" when
 * method_5647 returns, and refills the same object from that key at the end of method_5651.
 */
package com.renretra.ashbin.port.mixin;

import com.renretra.ashbin.port.Attached;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Carries a {@link Attached} attachment {@link class_2487} on every entity and persists it. */
@Mixin(class_1297.class)
public abstract class AttachedEntity implements Attached {

	@Unique
	private final class_2487 ashbin$data = new class_2487();

	@Override
	public class_2487 ashbin$attachments() {
		return this.ashbin$data;
	}

	@Inject(method = "method_5647", at = @At("RETURN"))
	private void ashbin$save(class_2487 nbt, CallbackInfoReturnable<class_2487> cir) {
		// The key is written only when method_33133 returns false for the field.
		if (!this.ashbin$data.method_33133()) {
			nbt.method_10566("ashbin$port", this.ashbin$data.method_10553());
		}
	}

	@Inject(method = "method_5651", at = @At("TAIL"))
	private void ashbin$load(class_2487 nbt, CallbackInfo ci) {
		// When this check fails, the existing entries are kept unchanged.
		if (nbt.method_10573("ashbin$port", 10)) {
			// Clearing first stops keys that are absent from the saved compound from lingering.
			this.ashbin$data.method_10541().clear();
			class_2487 saved = nbt.method_10562("ashbin$port");
			// Entries are copied key by key because the final field cannot be reassigned.
			for (String key : saved.method_10541()) {
				this.ashbin$data.method_10566(key, saved.method_10580(key));
			}
		}
	}
}
