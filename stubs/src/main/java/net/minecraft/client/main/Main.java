// Stand-in for the Fabric loader and the game's start: loads the mod, then runs commands (README).
package net.minecraft.client.main;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    private record Injection(String point, Method handler, Object mixin) {}

    private static final List<Injection> INJECTIONS = new ArrayList<>();
    private static JsonObject lang;
    private static ModMenuApi modMenu;

    public static void main(String[] args) throws Exception {
        load();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) command(in.nextLine());
    }

    public static void load() throws Exception {
        JsonObject mod = json("fabric.mod.json");
        lang = json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
        for (JsonElement name : mod.getAsJsonArray("mixins")) {
            JsonObject config = json(name.getAsString());
            // Only each config's client list is applied; the Mixin library also applies the
            // configs' mixins list.
            for (JsonElement mixin : config.getAsJsonArray("client")) applyMixin(config.get("package").getAsString() + "." + mixin.getAsString());
        }
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main.getAsString())).onInitialize();
        for (JsonElement client : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(client.getAsString())).onInitializeClient();
        modMenu = (ModMenuApi) create(entrypoints.getAsJsonArray("modmenu").get(0).getAsString());
    }

    private static JsonObject json(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getClassLoader().getResourceAsStream(resource))).getAsJsonObject();
    }

    private static Object create(String className) throws ReflectiveOperationException {
        // Takes only a plain class name; Fabric's default adapter also accepts Class::field and
        // Class::method references.
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    // @Mixin, the one annotation, stays in the class file only, so ASM reads its target.
    private static void applyMixin(String name) throws Exception {
        Object mixin = create(name);
        ClassNode node = new ClassNode();
        new ClassReader(mixin.getClass().getResourceAsStream(mixin.getClass().getSimpleName() + ".class")).accept(node, 0);
        for (Object target : (List<?>) node.invisibleAnnotations.get(0).values.get(1)) {
            for (Method handler : mixin.getClass().getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null) continue;
                handler.setAccessible(true);
                for (String method : inject.method()) {
                    // Points are keyed by target class, raw method string and At value alone;
                    // Mixin also honours method descriptors and the At target, ordinal and shift.
                    for (At at : inject.at()) INJECTIONS.add(new Injection(((Type) target).getClassName() + "." + method + "@" + at.value(), handler, mixin));
                }
            }
        }
    }

    // Runs the handlers injected at this point; true when one cancels the method.
    public static boolean inject(Object target, String method, String at, Object... args) {
        // Handlers run by reflection only where a stubbed method calls this; Mixin instead weaves
        // the handler calls into the target's bytecode at load.
        for (Injection injection : INJECTIONS) {
            if (!injection.point.equals(target.getClass().getName() + "." + method + "@" + at)) continue;
            CallbackInfo ci = new CallbackInfo(method, injection.handler.getAnnotation(Inject.class).cancellable());
            Object[] handlerArgs = Arrays.copyOf(args, args.length + 1);
            handlerArgs[args.length] = ci;
            try {
                injection.handler.invoke(injection.mixin, handlerArgs);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (ci.isCancelled()) return true;
        }
        return false;
    }

    public static void command(String line) throws Exception {
        String arg = line.replaceFirst("\\S+ ?", "");
        Minecraft mc = Minecraft.getInstance();
        switch (line.split(" ")[0]) {
            case "key" -> {
                int key = arg.length() == 1 ? Character.toUpperCase(arg.charAt(0)) : Integer.parseInt(arg);
                if (mc.screen != null && key == 256) mc.screen.onClose();
                else if (key == 290) mc.options.hideGui = !mc.options.hideGui;
                else for (KeyMapping mapping : mc.options.keyMappings) if (mapping.key == key) mapping.click();
            }
            case "tick" -> {
                ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(mc));
                GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                HudElementRegistry.ELEMENTS.forEach(element -> element.extractRenderState(graphics, null));
                if (mc.screen != null) mc.screen.extractRenderState(graphics, 0, 0, 0);
            }
            case "hold" -> mc.player.mainHand = arg.equals("air") ? ItemStack.EMPTY : new ItemStack(arg.endsWith("sign") ? new SignItem() : new Item());
            case "use" -> mc.startUseItem();
            case "open" -> mc.setScreen(switch (arg) {
                case "sign" -> new SignEditScreen();
                case "hanging_sign" -> new HangingSignEditScreen();
                default -> modMenu.getModConfigScreenFactory().create(new Screen(Component.literal("Mods")) {});
            });
            case "click" -> {
                for (Button button : mc.screen.buttons) if (button.message().getString().equals(arg)) button.onPress().onPress(button);
            }
            case "controls" -> {
                for (KeyMapping mapping : mc.options.keyMappings) {
                    String label = lang.get(mapping.category.name()).getAsString() + " / " + lang.get(mapping.name).getAsString();
                    System.out.println(label + ": " + mapping.getTranslatedKeyMessage().getString());
                }
            }
            case "wait" -> Thread.sleep(Long.parseLong(arg));
        }
    }
}
