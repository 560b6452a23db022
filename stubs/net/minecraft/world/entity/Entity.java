// Stand-in for Minecraft's entity, with Fabric API's attachments.
package net.minecraft.world.entity;

import java.util.*;

import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	private Vec3 position = new Vec3(0, 0, 0);
	private boolean removed, shiftKeyDown;

	public Entity(Level level) { this.level = level; }
	public Level level() { return level; }
	public UUID getUUID() { return uuid; }
	public Vec3 position() { return position; }
	public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

	/**
	 * A fixed 0.25-block box for every entity; Minecraft sizes it by type.
	 */
	public AABB getBoundingBox() {
		return new AABB(position.x() - 0.125, position.y(), position.z() - 0.125, position.x() + 0.125, position.y() + 0.25,
				position.z() + 0.125);
	}

	public boolean isAlive() { return !removed; }

	public void discard() {
		removed = true;
		level.entities.remove(this);
	}

	public boolean isShiftKeyDown() { return shiftKeyDown; }
	public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
	public <A> A getAttached(AttachmentType<A> type) { return (A) attachments.get(type); }

	public <A> A getAttachedOrElse(AttachmentType<A> type, A fallback) {
		return attachments.containsKey(type) ? getAttached(type) : fallback;
	}

	/**
	 * Storing null keeps the key, so getAttachedOrElse gives null; Fabric API removes it.
	 */
	public <A> A setAttached(AttachmentType<A> type, A value) { return (A) attachments.put(type, value); }
	public <A> A removeAttached(AttachmentType<A> type) { return (A) attachments.remove(type); }
}
