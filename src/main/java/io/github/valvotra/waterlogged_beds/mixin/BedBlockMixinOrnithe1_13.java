/*
 * Always adds a WATERLOGGED boolean to C_75957563 states, with no check for whether another source
 * already added it. The constructor's default state starts with WATERLOGGED false. m_05287994 sets
 * the flag from the fluid at the target position, and m_05745985 calls m_89989851 while it is
 * true. The three overrides let a fluid check, enter and leave the block. m_29135858 reports
 * whether a fluid may enter, m_54802086 writes WATERLOGGED true, and m_26932205 writes it false
 * and returns the fluid it removed. Everything hinges on WATERLOGGED being registered, so
 * addWaterloggedDefinition must have run before any state is read.
 */
package io.github.valvotra.waterlogged_beds.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.unmapped.C_04168929;
import net.minecraft.unmapped.C_06229646;
import net.minecraft.unmapped.C_13112583;
import net.minecraft.unmapped.C_15815210;
import net.minecraft.unmapped.C_28786548;
import net.minecraft.unmapped.C_32594356;
import net.minecraft.unmapped.C_36544769;
import net.minecraft.unmapped.C_37072611;
import net.minecraft.unmapped.C_41470581;
import net.minecraft.unmapped.C_46212859;
import net.minecraft.unmapped.C_48336468;
import net.minecraft.unmapped.C_49764715;
import net.minecraft.unmapped.C_56864221;
import net.minecraft.unmapped.C_60377835;
import net.minecraft.unmapped.C_75957563;
import net.minecraft.unmapped.C_81592558;
import net.minecraft.unmapped.C_89427668;
import net.minecraft.unmapped.C_97070247;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Variant for versions before 1.14, where the bed also implements the fluid fill and drain callbacks itself.
 */
@Mixin(C_75957563.class)
public abstract class BedBlockMixinOrnithe1_13 extends C_37072611 implements C_04168929, C_36544769 {

	@Unique
	private static final C_48336468 WATERLOGGED = C_89427668.f_43470614;

	private BedBlockMixinOrnithe1_13(C_81592558.C_71630942 properties) {
		super(properties);
	}

	/**
	 * Unconditional, so it depends on m_74806612 having already added WATERLOGGED for this
	 * instance.
	 */
	@ModifyArg(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/unmapped/C_75957563;m_12189543(Lnet/minecraft/unmapped/C_15815210;)V"))
	private C_15815210 setState(C_15815210 state) {
		return state.m_44393176(WATERLOGGED, false);
	}

	// Add the waterlogged property
	@Inject(method = "m_74806612", at = @At("TAIL"))
	private void addWaterloggedDefinition(C_06229646.C_74484636<C_81592558, C_15815210> builder, CallbackInfo ci) {
		// No presence check is made here, so WATERLOGGED is added whatever the builder already
		// holds.
		builder.m_32502717(WATERLOGGED);
	}

	/**
	 * Head injection that never cancels; the original m_05745985 still produces the returned
	 * state.
	 */
	@Inject(method = "m_05745985", at = @At("HEAD"))
	private void updateShape(C_15815210 state, C_28786548 dir, C_15815210 neighborState, C_49764715 world, C_32594356 pos, C_32594356 neighborPos, CallbackInfoReturnable<C_15815210> cir) {
		if (state.m_34203488(WATERLOGGED)) {
			world.m_83274062().m_89989851(pos, C_13112583.f_51371094, C_13112583.f_51371094.m_35833051(world));
		}
	}

	@WrapMethod(method = "m_05287994")
	private C_15815210 getStateForPlacement(C_46212859 ctx, Operation<C_15815210> original) {
		// The fluid is read at ctx.m_55948963() before the original call.
		C_41470581 fluidState = ctx.m_88787609().m_47578938(ctx.m_55948963());
		C_15815210 state = original.call(ctx);
		// Null stays null. WATERLOGGED is true only for a fluid matching C_97070247.f_06772146
		// with m_45041541() exactly 8; for example, 7 gives false.
		return state == null ? null : state.m_44393176(
				WATERLOGGED,
				fluidState.m_16253015(C_97070247.f_06772146) && fluidState.m_45041541() == 8);
	}

	/**
	 * True only when the state is not yet WATERLOGGED and liquid is the exact object
	 * C_13112583.f_51371094; any other liquid or an already-true state gives false.
	 */
	@Override
	public boolean m_29135858(C_56864221 world, C_32594356 pos, C_15815210 blockState, C_60377835 liquid) {
		return !blockState.m_34203488(WATERLOGGED) && liquid == C_13112583.f_51371094;
	}

	@Override
	public boolean m_54802086(C_49764715 world, C_32594356 pos, C_15815210 blockState, C_41470581 liquid) {
		// Applies the same test as m_29135858, but against the fluid returned by
		// liquid.m_18264122().
		if (!blockState.m_34203488(WATERLOGGED) && liquid.m_18264122() == C_13112583.f_51371094) {
			// When m_96651858() is true, nothing is written, yet the method still returns true
			// because the result depends only on the outer test.
			if (!world.m_96651858()) {
				// The state is written before m_89989851 is called, so that call sees the
				// WATERLOGGED true state at pos.
				world.m_38188749(pos, blockState.m_44393176(WATERLOGGED, true), 3);
				world.m_83274062().m_89989851(pos, liquid.m_18264122(), liquid.m_18264122().m_35833051(world));
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public C_60377835 m_26932205(C_49764715 world, C_32594356 pos, C_15815210 state) {
		// Unlike m_54802086, this writes without checking m_96651858().
		if (state.m_34203488(WATERLOGGED)) {
			world.m_38188749(pos, state.m_44393176(WATERLOGGED, false), 3);
			// Returns the fluid that was held, after the state is cleared to WATERLOGGED false.
			return C_13112583.f_51371094;
		} else {
			// A state that is not WATERLOGGED is left untouched, and C_13112583.f_72207105 is
			// returned.
			return C_13112583.f_72207105;
		}
	}

}
