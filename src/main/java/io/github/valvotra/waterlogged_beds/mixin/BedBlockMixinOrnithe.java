/*
 * Gives C_75957563 states a WATERLOGGED boolean unless the state builder passed to m_74806612
 * already holds it. The hook at the end of m_74806612 decides per instance whether this class
 * registers the property or sets managedExternally and defers. While the flag is clear, the
 * constructor's state starts with WATERLOGGED false, m_05287994 results are derived from the fluid
 * at the target position, and m_05745985 calls m_89989851 through world.m_83274062() for each
 * state with WATERLOGGED true.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.unmapped.C_06229646;
import net.minecraft.unmapped.C_13112583;
import net.minecraft.unmapped.C_15815210;
import net.minecraft.unmapped.C_28786548;
import net.minecraft.unmapped.C_32594356;
import net.minecraft.unmapped.C_37072611;
import net.minecraft.unmapped.C_41470581;
import net.minecraft.unmapped.C_46212859;
import net.minecraft.unmapped.C_48336468;
import net.minecraft.unmapped.C_49764715;
import net.minecraft.unmapped.C_75957563;
import net.minecraft.unmapped.C_81592558;
import net.minecraft.unmapped.C_89427668;
import net.minecraft.unmapped.C_95330409;
import net.minecraft.unmapped.C_97070247;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(C_75957563.class)
public abstract class BedBlockMixinOrnithe extends C_37072611 implements C_95330409 {

	/**
	 * Becomes true only when WATERLOGGED was already in the builder; every hook then hands back
	 * the target's own state or result.
	 */
	@Unique
	private boolean managedExternally;

	@Unique
	private static final C_48336468 WATERLOGGED = C_89427668.f_43470614;

	private BedBlockMixinOrnithe(C_81592558.C_71630942 properties) {
		super(properties);
	}

	/**
	 * Relies on m_74806612 having run earlier for this instance, both for the flag and for
	 * WATERLOGGED existing in the state.
	 */
	@ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/unmapped/C_75957563;m_12189543(Lnet/minecraft/unmapped/C_15815210;)V"))
	private C_15815210 setState(C_15815210 state) {
		if (managedExternally) {
			return state;
		}

		return state.m_44393176(WATERLOGGED, false);
	}

	// Add the waterlogged property
	@Inject(method = "m_74806612", at = @At("TAIL"))
	private void addWaterloggedDefinition(C_06229646.C_74484636<C_81592558, C_15815210> builder, CallbackInfo ci) {

		// containsValue matches the same static property object, so a WATERLOGGED registered
		// elsewhere is detected and never added twice.
		if ( ((StateDefinitionBuilderAccessorObfOrnithe)builder).getProperties().containsValue(WATERLOGGED) ) {
			// Don't add because it has already been added
			managedExternally = true;
			return;
		}

		builder.m_32502717(WATERLOGGED);
	}

	/**
	 * Runs at the head without cancelling, so the original m_05745985 still returns its own
	 * result.
	 */
	@Inject(method = "m_05745985", at = @At("HEAD"))
	private void updateShape(C_15815210 state, C_28786548 dir, C_15815210 neighborState, C_49764715 world, C_32594356 pos, C_32594356 neighborPos, CallbackInfoReturnable<C_15815210> cir) {
		if (managedExternally) {
			// Don't change because this class is no longer in charge of waterlogged logic
			return;
		}

		if (state.m_34203488(WATERLOGGED)) {
			// Passes pos, C_13112583.f_51371094 and that fluid's m_35833051 value for this world.
			world.m_83274062().m_89989851(pos, C_13112583.f_51371094, C_13112583.f_51371094.m_35833051(world));
		}
	}

	@WrapMethod(method = "m_05287994")
	private C_15815210 getStateForPlacement(C_46212859 ctx, Operation<C_15815210> original) {
		if (managedExternally) {
			// Don't change because this class is no longer in charge of waterlogged logic
			return original.call(ctx);
		}

		// The fluid is read from ctx.m_88787609() at ctx.m_55948963() before the original runs.
		C_41470581 fluidState = ctx.m_88787609().m_47578938(ctx.m_55948963());
		C_15815210 state = original.call(ctx);
		// Null stays null. WATERLOGGED is true only when the fluid matches C_97070247.f_06772146
		// and m_45041541() equals 8; a matching fluid at 7 gives false.
		return state == null ? null : state.m_44393176(
				WATERLOGGED,
				fluidState.m_16253015(C_97070247.f_06772146) && fluidState.m_45041541() == 8);
	}
}
