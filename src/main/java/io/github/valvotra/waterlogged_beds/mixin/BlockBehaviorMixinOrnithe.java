/*
 * Injects at the head of C_81592558's m_41172137: when the target instance is a C_75957563 and the
 * passed state has C_89427668.f_43470614 set, the method returns
 * C_13112583.f_51371094.m_64041088(false) instead of running its own body.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import net.minecraft.unmapped.C_13112583;
import net.minecraft.unmapped.C_15815210;
import net.minecraft.unmapped.C_41470581;
import net.minecraft.unmapped.C_75957563;
import net.minecraft.unmapped.C_81592558;
import net.minecraft.unmapped.C_89427668;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(C_81592558.class)
public abstract class BlockBehaviorMixinOrnithe {

	// Waterlogged beds report water as their fluid state
	@Inject(method = "m_41172137", at = @At("HEAD"), cancellable = true)
	private void getBedFluidState(C_15815210 state, CallbackInfoReturnable<C_41470581> cir) {
		if ((Object) this instanceof C_75957563) {
			if (state.m_34203488(C_89427668.f_43470614)) {
				// Setting a return value on this cancellable callback ends the target method
				// early; states without the property fall through to the normal logic.
				cir.setReturnValue(C_13112583.f_51371094.m_64041088(false));
			}
		}
	}

}
