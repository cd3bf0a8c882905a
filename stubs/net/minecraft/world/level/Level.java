// Stand-in for the Minecraft/Forge host.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

/**
 * Blocks by position (unset positions answer the block given at construction), the entities added
 * and not discarded, and the sounds played, kept so they can be read back.
 */
public abstract class Level implements LevelAccessor {
    public RandomSource f_46441_ = RandomSource.create();
    public final boolean f_46443_;
    public final List<PlayedSound> sounds = new ArrayList<>();
    private final BlockState defaultState;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private long gameTime;

    protected Level(boolean isClientSide, BlockState defaultState) {
        this.f_46443_ = isClientSide;
        this.defaultState = defaultState;
    }

    public long m_46467_() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, defaultState);
    }

    /**
     * Stores the state whatever the flags and always returns true; the host can refuse
     * out-of-world positions and acts on the flags.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Always accepts; the host can refuse an entity, such as one with a duplicate UUID.
     */
    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    public List<Entity> getEntities() {
        return List.copyOf(entities);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> entityClass, AABB area) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (entityClass.isInstance(entity) && entity.m_20191_().intersects(area)) {
                found.add(entityClass.cast(entity));
            }
        }
        return found;
    }

    /**
     * Only records the sound and ignores except.
     */
    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
    }

    public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
    }
}
