// Stand-in for the Minecraft/Forge host.
package com.mojang.serialization;

/**
 * Stand-in for DataFixerUpper's Codec, which no registry here serves; the mod only passes one on.
 */
public interface Codec<A> {
}
