/*
 * Mixin that runs at the head of class_4970's method_9545 and, when the block is a class_2244
 * whose passed state has field_12508 set, returns field_15910.method_15729(false) so the method's
 * own body is skipped.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import net.minecraft.class_2244;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class)
public abstract class BlockBehaviorMixinObf {

	// Waterlogged beds report water as their fluid state
	@Inject(method = "method_9545", at = @At("HEAD"), cancellable = true)
	private void getBedFluidState(class_2680 state, CallbackInfoReturnable<class_3610> cir) {
		// The cast through Object lets the check see the target instance the mixin is merged into
		// at runtime.
		if ((Object) this instanceof class_2244) {
			if (state.method_11654(class_2741.field_12508)) {
				cir.setReturnValue(class_3612.field_15910.method_15729(false));
			}
		}
	}

}
