package com.renretra.ashbin.port;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.renderer.MultiBufferSource;

/**
 * World render events.
 */
public final class WorldRenderEvents {
    /** Fired at the end of a world render. */
    public static final Event<Last> LAST = new Event<>();

    /**
     * Listener for the {@link #LAST} event.
     */
    public interface Last {
        /**
         * @param context the current render context for this frame
         */
        void onLast(Context context);
    }

    /**
     * Holds references to objects available during a world-render pass.
     *
     * @param matrixStack    the pose stack
     * @param camera         the active camera
     * @param consumers      the buffer source for the world render pass
     */
    public record Context(
        PoseStack matrixStack,
        Camera camera,
        MultiBufferSource consumers
    ) {}
}
