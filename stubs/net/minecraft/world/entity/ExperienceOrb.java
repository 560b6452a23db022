// Stand-in for Minecraft's experience orb.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
	public final int value;

	public ExperienceOrb(ServerLevel level, Vec3 pos, int value) {
		super(level);
		setPos(pos.x(), pos.y(), pos.z());
		this.value = value;
	}

	/**
	 * One orb takes it all; Minecraft splits it.
	 */
	public static void award(ServerLevel level, Vec3 pos, int amount) {
		if (amount > 0) level.addFreshEntity(new ExperienceOrb(level, pos, amount));
	}
}
