// Stand-in for the game's mutable text component; the stand-in draws no styles.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record MutableComponent(String getString) implements Component {
    public MutableComponent withStyle(ChatFormatting format) {
        return this;
    }
}
