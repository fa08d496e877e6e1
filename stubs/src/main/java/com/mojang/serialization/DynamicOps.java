// Stand-in for Mojang's DynamicOps: the format a codec writes to.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T emptyMap();
}
