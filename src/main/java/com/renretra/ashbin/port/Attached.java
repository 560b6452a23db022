/*
 * Gives implementers one class_2487 of attachments, returned by ashbin$attachments.
 */
package com.renretra.ashbin.port;

import net.minecraft.class_2487;

public interface Attached {
    class_2487 ashbin$attachments();
}
