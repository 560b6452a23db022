package com.renretra.ashbin.port;

import net.minecraft.world.entity.LivingEntity;

/**
 * Registry of custom (non-vanilla) Elytra implementations.
 */
public final class EntityElytraEvents {
    /** Fires when checking whether an entity should be treated as wearing a custom Elytra. */
    public static final Event<Custom> CUSTOM = new Event<>();

    /**
     * Returns true if any listener reports that the entity uses a custom Elytra.
     *
     * @param livingEntity the wearer
     * @param tickElytra   passed through to each listener
     */
    public static boolean custom(LivingEntity livingEntity, boolean tickElytra) {
        for (Custom listener : CUSTOM.all()) {
            // Stops at the first listener that returns true, so later listeners are not consulted
            // for this entity and cannot rely on being called for every check.
            if (listener.useCustomElytra(livingEntity, tickElytra)) {
                return true;
            }
        }
        // Reached only when no listener claimed the entity, including when none are registered.
        return false;
    }

    /** Listener for the {@link #CUSTOM} event. */
    public interface Custom {
        /**
         * @param livingEntity the wearer
         * @param tickElytra   whether this check happens during the elytra tick
         * @return true if the entity should be treated as wearing an Elytra
         */
        boolean useCustomElytra(LivingEntity livingEntity, boolean tickElytra);
    }
}
