// Stand-in for the Minecraft/Forge host.
package com.mojang.math;

public record Quaternion(float i, float j, float k, float r) {
}
