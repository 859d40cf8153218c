// stand-in for Minecraft 1.19.2: a source of random rolls, which a test may replace with its own
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int m_188503_(int bound);

	boolean m_188499_();

	static RandomSource create() {
		Random random = new Random();
		return new RandomSource() {
			@Override
			public int m_188503_(int bound) {
				return random.nextInt(bound);
			}

			@Override
			public boolean m_188499_() {
				return random.nextBoolean();
			}
		};
	}
}
