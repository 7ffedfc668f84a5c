package net.mcreator.morewithless;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import standin.Loader;

/**
 * Loads the mod once for all the tests, as Forge would, and reads what the jobs leave behind.
 */
final class TestMod {
	private static boolean loaded;

	static synchronized void load() throws Exception {
		if (!loaded)
			Loader.load(BowsBagsAndBootsMod.class);
		loaded = true;
	}

	/** Each active effect of the mod's three, with its amplifier. */
	static Map<Effect, Integer> amplifiers(LivingEntity entity) {
		Map<Effect, Integer> amplifiers = new HashMap<>();
		for (Effect effect : new Effect[]{Effects.field_76424_c, Effects.field_76430_j, Effects.field_76421_d}) {
			EffectInstance instance = entity.func_70660_b(effect);
			if (instance != null)
				amplifiers.put(effect, instance.func_76458_c());
		}
		return amplifiers;
	}

	static String stderrOf(Runnable action) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setErr(err);
		}
		return out.toString().trim();
	}
}
