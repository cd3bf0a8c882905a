// Stand-in for the Minecraft/Forge host.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListTag extends AbstractList<Tag> implements Tag {
    private final List<Tag> list = new ArrayList<>();

    @Override
    public Tag get(int index) {
        return list.get(index);
    }

    @Override
    public void add(int index, Tag tag) {
        // No element-type check here; Minecraft throws on a mismatched tag.
        list.add(index, tag);
    }

    @Override
    public int size() {
        return list.size();
    }

    public String m_128778_(int index) {
        return index < list.size() && list.get(index) instanceof StringTag tag ? tag.toString() : "";
    }

    public byte getElementType() {
        return list.isEmpty() ? 0 : list.get(0).getId();
    }

    @Override
    public byte getId() {
        return 9;
    }
}
