/*
 * Adds a WATERLOGGED boolean to class_2244 states and keeps it updated, unless the state builder
 * already has that property. addWaterloggedDefinition, run at the end of method_9515, either
 * registers WATERLOGGED or sets managedExternally. All other hooks test that flag first and defer
 * to the target when it is set. Otherwise the constructor's default state starts with WATERLOGGED
 * false, method_9605 sets it from the fluid at the target position, and method_9559 reaches
 * method_8676 through levelAccessor.method_8405() whenever WATERLOGGED is true.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_1750;
import net.minecraft.class_1936;
import net.minecraft.class_2244;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_3486;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3737;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_2244.class)
public abstract class BedBlockMixinObfOld extends class_2383 implements class_3737 {

	/**
	 * Per-instance switch, set once WATERLOGGED is found already registered; after that no hook
	 * here alters states or results.
	 */
	@Unique
	private boolean managedExternally;

	@Unique
	private static final class_2746 WATERLOGGED = class_2741.field_12508;

	private BedBlockMixinObfOld(class_4970.class_2251 properties) {
		super(properties);
	}

	/**
	 * Depends on method_9515 having run first for this instance, both for the flag check and for
	 * WATERLOGGED being part of the state.
	 */
	@ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_2244;method_9590(Lnet/minecraft/class_2680;)V"))
	private class_2680 setDefaultState(class_2680 state) {
		if (managedExternally) {
			return state;
		}

		return state.method_11657(WATERLOGGED, false);
	}

	// Add the waterlogged property
	@Inject(method = "method_9515", at = @At("TAIL"))
	private void addWaterloggedDefinition(class_2689.class_2690<class_2248, class_2680> builder, CallbackInfo ci) {

		// containsValue finds the same static property object if other code registered it, so it
		// is never registered twice.
		if ( ((StateDefinitionBuilderAccessorObf)builder).getProperties().containsValue(WATERLOGGED) ) {
			// Don't add because it has already been added
			managedExternally = true;
			return;
		}

		builder.method_11667(WATERLOGGED);
	}

	/**
	 * Head injection that never cancels; the original method_9559 still runs and supplies the
	 * return value.
	 */
	@Inject(method = "method_9559", at = @At("HEAD"))
	private void updateShape(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 levelAccessor, class_2338 blockPos, class_2338 neighborPos, CallbackInfoReturnable<class_2680> cir) {
		if (managedExternally) {
			// Don't change because this class is no longer in charge of waterlogged logic
			return;
		}

		if (state.method_11654(WATERLOGGED)) {
			// Reached through levelAccessor.method_8405(), passing blockPos,
			// class_3612.field_15910 and that fluid's method_15789 value for the level.
			levelAccessor.method_8405().method_8676(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));
		}
	}

	@WrapMethod(method = "method_9605")
	private class_2680 getStateForPlacement(class_1750 context, Operation<class_2680> original) {
		if (managedExternally) {
			// Don't change because this class is no longer in charge of waterlogged logic
			return original.call(context);
		}

		// The fluid is read at context.method_8037() before the original call.
		class_3610 fluidState = context.method_8045().method_8316(context.method_8037());
		class_2680 state = original.call(context);
		// Null stays null. WATERLOGGED is set true only for a fluid matching
		// class_3486.field_15517 whose method_15761() is exactly 8; 7 gives false.
		return state == null ? null : state.method_11657(WATERLOGGED, fluidState.method_15767(class_3486.field_15517) && (fluidState.method_15761() == 8));
	}
}
