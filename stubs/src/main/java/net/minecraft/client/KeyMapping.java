// Stand-in for the game's key mapping, on a letter key.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public class KeyMapping {
    public final String name;
    public final int key;
    public final Category category;
    private int clicks;

    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.name = name;
        this.key = key;
        this.category = category;
    }

    public void click() {
        clicks++;
    }

    public boolean consumeClick() {
        return clicks > 0 && clicks-- > 0;
    }

    public Component getTranslatedKeyMessage() {
        // Casts the code to a character, which fits letter keys only; the game gives the key's
        // localized name.
        return Component.literal(String.valueOf((char) key));
    }

    public record Category(String name) {
        public static Category register(Identifier id) {
            return new Category("key.category." + id.namespace() + "." + id.path());
        }
    }
}
