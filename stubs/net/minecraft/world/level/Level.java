// Stand-in for Minecraft's level.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;

import net.minecraft.core.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements BlockGetter {
	public final List<Entity> entities = new ArrayList<>();
	public final List<Identifier> sounds = new ArrayList<>();
	protected final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Set<BlockPos> powered = new HashSet<>();
	private final Random random = new Random(0L);
	protected long gameTime;

	public boolean isClientSide() { return !(this instanceof ServerLevel); }
	public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
	public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

	/**
	 * Unlike Minecraft, sends no neighbour or client updates.
	 */
	public void setBlockAndUpdate(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		blockEntities.remove(pos);
		if (state.getBlock() instanceof EntityBlock block) {
			var entity = block.newBlockEntity(pos, state);
			entity.setLevel(this);
			blockEntities.put(pos, entity);
		}
	}

	public void addFreshEntity(Entity entity) { entities.add(entity); }

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast)
				.filter(e -> e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}

	public long getGameTime() { return gameTime; }
	public Random getRandom() { return random; }

	public void setPowered(BlockPos pos, boolean on) {
		if (on) powered.add(pos);
		else powered.remove(pos);
	}

	/**
	 * Only sees positions marked by setPowered, not redstone power as in Minecraft.
	 */
	public boolean hasNeighborSignal(BlockPos pos) {
		return Arrays.stream(Direction.values()).anyMatch(d -> powered.contains(pos.relative(d)));
	}

	/**
	 * Only records the sound id; unlike Minecraft, plays nothing.
	 */
	public void playSound(Player player, BlockPos pos, Identifier sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}
}
