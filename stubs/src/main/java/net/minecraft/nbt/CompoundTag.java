// Stand-in for Minecraft's NBT CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

/**
 * Values are stored raw, so get gives null for keys set by putString, putInt or putBoolean.
 */
public class CompoundTag extends HashMap<String, Object> implements Tag {
	public void putString(String key, String value) { put(key, value); }
	public void putInt(String key, int value) { put(key, value); }
	public void putBoolean(String key, boolean value) { put(key, value); }
	public void put(String key, Tag value) { super.put(key, value); }
	public Tag get(String key) { return super.get(key) instanceof Tag tag ? tag : null; }
	public String getStringOr(String key, String fallback) { return super.get(key) instanceof String value ? value : fallback; }
	public int getIntOr(String key, int fallback) { return super.get(key) instanceof Integer value ? value : fallback; }
	public boolean getBooleanOr(String key, boolean fallback) { return super.get(key) instanceof Boolean value ? value : fallback; }
}
